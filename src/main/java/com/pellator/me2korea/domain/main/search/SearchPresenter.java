package com.pellator.me2korea.domain.main.search;

import com.google.gson.Gson;
import com.pellator.me2korea.R;
import com.pellator.me2korea.base.ActivityPresenter;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostAdapter;
import com.pellator.me2korea.network.entities.SearchRequest;
import com.pellator.me2korea.network.entities.SearchResponse;
import com.pellator.me2korea.network.service.ServiceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Asks the server's search (DefaultService.search) for the posts matching a query, a page of limit
 * posts at a time, and gives them to the screen with the query as their keyword.
 */
public class SearchPresenter extends ActivityPresenter<SearchView> {

    private String query;
    private int limit;
    private int page;

    public SearchPresenter(SearchView view) {
        attachView(view);
    }

    public void search(String query, int limit) {
        this.query = query;
        this.limit = limit;
        page = 1;
        view.showHistory();
        load();
    }

    /** The next page of the last query. */
    public void loadMore() {
        page++;
        load();
    }

    /** The last query again from its first page; without one, only the spinner stops. */
    public void refresh() {
        if (query == null) {
            view.hideLoading();
        } else {
            search(query, limit);
        }
    }

    private void load() {
        final int current = page;
        final String keyword = query;
        addDisposable(ServiceFactory.defaultService().search(new SearchRequest(keyword, current, limit))
                .map(body -> toPosts(body, keyword, current))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posts -> {
                    view.hideLoading();
                    if (current > 1) {
                        view.appendPosts(posts);
                    } else if (posts.isEmpty()) {
                        view.displayPosts(posts);
                        view.onSearchError(R.string.search_no_result);
                    } else {
                        view.displayPosts(posts);
                    }
                }, error -> view.onSearchError(R.string.search_failed)));
    }

    /** The reply's posts, each with the keyword and whether later pages exist. */
    static List<Post> toPosts(ResponseBody body, String keyword, int page) throws IOException {
        SearchResponse response = new Gson().fromJson(body.string(), SearchResponse.class);
        if (!response.status) {
            throw new IOException(response.errorMsg);
        }
        List<Post> posts = new ArrayList<>();
        for (JsonPost jsonPost : response.result.items) {
            boolean hasMore = page < response.result.X_WP_TotalPages;
            posts.add(new PostAdapter(jsonPost, "", hasMore).getPostHighLight(new Post(), keyword));
        }
        return posts;
    }
}
