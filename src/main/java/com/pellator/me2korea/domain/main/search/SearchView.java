package com.pellator.me2korea.domain.main.search;

import com.pellator.me2korea.base.BaseView;
import com.pellator.me2korea.cache.db.Post;

import java.util.List;

/**
 * What SearchPresenter asks of the search screen.
 */
public interface SearchView extends BaseView {

    void onSearchCleared();

    void showSearch();

    List<String> getHistory();

    /** Results mode: the result list shows, the history list hides. */
    void showHistory();

    void showHistoryView();

    void displayPosts(List<Post> posts);

    void onSearchError(int messageId);

    void appendPosts(List<Post> posts);
}
