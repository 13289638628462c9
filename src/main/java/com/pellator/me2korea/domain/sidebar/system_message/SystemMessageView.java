/*
 * The system message screen: the presenter shows either the list of messages or an empty state.
 */
package com.pellator.me2korea.domain.sidebar.system_message;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.remote.system_message.SystemMessage;

import java.util.List;

public interface SystemMessageView extends BaseView {

    void showMessages(List<SystemMessage> messages);

    void showEmptyState();
}
