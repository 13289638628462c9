package com.pellator.me2korea.domain.main.video;

import android.widget.TextView;

import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.domain.main.home.PostListPresenter;
import com.pellator.me2korea.network.entities.ZanPostRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The video list's presenter: its pages, and likes of its posts by the signed-in user.
 */
public class VideoListPresenter extends PostListPresenter {

    public VideoListPresenter(VideoFragment fragment) {
        super(fragment);
    }

    /** Likes post; its new count goes into the post and countView. */
    public void zanPost(final Post post, final TextView countView) {
        addDisposable(ServiceFactory.oauthService().zanPost(new ZanPostRequest(post.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    post.zan_count = String.valueOf(response.count);
                    countView.setText(post.zan_count);
                }, error -> view.showToast("点赞失败")));
    }
}
