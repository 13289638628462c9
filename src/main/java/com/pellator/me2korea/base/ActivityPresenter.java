package com.pellator.me2korea.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the attached view, and the subscriptions that end when it detaches.
 * @param <V> view인터페이스
 */
public abstract class ActivityPresenter<V> {

    protected V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** Called when the view resumes; a presenter that refreshes then overrides it. */
    public void resume() {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
