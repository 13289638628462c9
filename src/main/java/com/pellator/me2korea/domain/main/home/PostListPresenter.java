package com.pellator.me2korea.domain.main.home;

import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.data.repository.DataRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a category's posts page by page. One presenter may serve several categories (a list and its
 * banner), each with its own page count.
 */
public class PostListPresenter extends ActivityPresenter<PostListView> {

    protected DataRepository repository = DataRepository.getInstance(Me2Application.getAppContext());

    /** The last page shown of each category. */
    private final Map<String, Integer> pages = new HashMap<>();

    public PostListPresenter(PostListView view) {
        attachView(view);
    }

    /**
     * The first page (shown in place of the rows) when firstPage holds, else the page after the last
     * one shown (added below them).
     */
    public void loadPosts(final boolean firstPage, final String category) {
        Integer shown = pages.get(category);
        final int page = firstPage || shown == null ? 1 : shown + 1;
        addDisposable(repository.getPosts(category, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posts -> showPage(category, page, posts), error -> view.onLoadFailed()));
    }

    public void refreshPosts(String category) {
        loadPosts(true, category);
    }

    private void showPage(String category, int page, List<Post> posts) {
        pages.put(category, page);
        if (page == 1) {
            view.showPosts(posts);
        } else {
            view.appendPosts(posts);
        }
    }
}
