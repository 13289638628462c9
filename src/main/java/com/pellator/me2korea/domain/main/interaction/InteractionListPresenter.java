/*
 * Holds back the normal paged loading until the interaction categories are in. The first call
 * fetches them on an io thread, hands them to the fragment on the main thread, and only then runs
 * the parent's load. Later calls go straight through to the parent.
 */
package com.pellator.me2korea.domain.main.interaction;

import com.pellator.me2korea.domain.main.home.PostListPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The interaction list's presenter: before the first page it gets the interaction categories (name,
 * colour) that the rows show.
 */
public class InteractionListPresenter extends PostListPresenter {

    private final InteractionFragment fragment;
    /**
     * This is set only after a successful fetch, so after a failed fetch the next load tries the
     * categories again.
     */
    private boolean infosLoaded;

    public InteractionListPresenter(InteractionFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void loadPosts(final boolean firstPage, final String category) {
        if (infosLoaded) {
            super.loadPosts(firstPage, category);
            return;
        }
        addDisposable(repository.getInteractionInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> {
                    fragment.setInteractionInfos(infos);
                    infosLoaded = true;
                    super.loadPosts(firstPage, category);
                }, error -> view.onLoadFailed()));
    }
}
