/*
 * Requests system messages with 0 and LIMIT, shows them, then marks the unread ones as read. The
 * list is handled on the main thread. The mark-read call runs on the IO scheduler without
 * reporting back: its response is only closed, and failures are logged. An error, a false status,
 * a null result or an empty result all show the empty state.
 */
package com.pellator.me2korea.domain.sidebar.system_message;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.cache.remote.system_message.SystemMessage;
import com.pellator.me2korea.network.entities.ReadSystemMessageRequest;
import com.pellator.me2korea.network.entities.SystemMessageRequest;
import com.pellator.me2korea.network.service.ServiceFactory;
import com.pellator.me2korea.util.AppLog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's system messages (the first page of the inbox); those shown unread are then
 * marked read.
 */
public class SystemMessagePresenter extends ActivityPresenter<SystemMessageView> {

    /**
     * At most this many messages are requested, and only one request is made.
     */
    private static final int LIMIT = 20;

    public SystemMessagePresenter(SystemMessageView view) {
        attachView(view);
    }

    public void loadMessages() {
        addDisposable(ServiceFactory.oauthService().getSystemMessage(new SystemMessageRequest(0, LIMIT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if (!reply.status || reply.result == null || reply.result.isEmpty()) {
                        view.showEmptyState();
                    } else {
                        view.showMessages(reply.result);
                        // Runs after showMessages, so the list is shown with its unread markers
                        // before they are reported as read.
                        markRead(reply.result);
                    }
                }, error -> view.showEmptyState()));
    }

    /**
     * Collects the ids of messages whose msgRead is 0. For example, three messages with msgRead 0,
     * 1, 0 send the first and third ids. The recipient is taken from the first message, so every
     * shown message is treated as belonging to that user.
     */
    private void markRead(List<SystemMessage> messages) {
        List<Integer> unread = new ArrayList<>();
        for (SystemMessage message : messages) {
            if (message.msgRead == 0) {
                unread.add(message.id);
            }
        }
        // Skipped when every message is already read, so no empty request is sent.
        if (!unread.isEmpty()) {
            // There is no observeOn, because nothing here touches the view. The body is closed
            // without being read, which releases the response.
            addDisposable(ServiceFactory.oauthService()
                    .readSystemMessage(new ReadSystemMessageRequest(unread, messages.get(0).toUser))
                    .subscribeOn(Schedulers.io())
                    .subscribe(body -> body.close(), error -> AppLog.log("readSystemMessage: " + error)));
        }
    }
}
