/*
 * Requests page 1 of the signed-in user's favourite posts, 20 per page, and converts each returned
 * item into a Post. The list goes to the view, or the empty state shows when none come back or the
 * request fails. No later page is requested.
 */
package com.pellator.me2korea.domain.sidebar.my_favorite;

import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostAdapter;
import com.pellator.me2korea.network.entities.MyFavoriteRequest;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's favourite posts (getMyFavoritePosts), newest first.
 */
public class MyFavoritePresenter extends ActivityPresenter<MyFavoriteView> {

    /**
     * The page size sent with the request.
     */
    private static final int PER_PAGE = 20;

    public MyFavoritePresenter(MyFavoriteView view) {
        attachView(view);
    }

    public void loadData() {
        addDisposable(ServiceFactory.oauthService().getMyFavoritePosts(new MyFavoriteRequest(1, PER_PAGE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    List<Post> posts = new ArrayList<>();
                    for (JsonPost jsonPost : reply.items) {
                        // Each post is marked as having more when the server reports more than one
                        // page in total. The category argument is left empty.
                        posts.add(new PostAdapter(jsonPost, "", 1 < reply.X_WP_TotalPages).getPost(new Post()));
                    }
                    if (posts.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showPosts(posts);
                    }
                }, error -> view.showEmpty()));
    }
}
