/*
 * Combines the presenter lifecycle with the BaseView operations. Toasts go through ToastUtil or
 * Toast, close finishes the activity, and loading is shown with a LoadingDialog kept in a field
 * until hideLoading dismisses it. The presenter is created and attached in onCreate, and detached
 * and nulled in onDestroy, so it is only usable between those two callbacks.
 */
package com.pellator.me2korea.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.pellator.me2korea.util.ToastUtil;
import com.pellator.me2korea.base.dialog.LoadingDialog;

public abstract class BaseAppCompatActitvity<V, P extends ActivityPresenter<V>>
        extends AppCompatActivity implements BaseView{

    protected abstract P createPresenter();
    private LoadingDialog loadingDialog;

    public P presenter;

    @Override
    public void showToast(String message) {
        ToastUtil.show(this,message);
    }

    /**
     * Takes a string resource id rather than text and always uses the short duration.
     */
    public void showToastRes(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(String message) {
        ToastUtil.show(this,message);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must implement V for the presenter to use it.
            presenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();

            presenter = null;
        }
    }


    @Override
    public void close() {
        finish();
    }

    /**
     * Keeps the new dialog in loadingDialog so that hideLoading can dismiss it later.
     */
    public void showLoading(CharSequence message) {
        loadingDialog = new LoadingDialog(this, message);
    }

    @Override
    public void showLoading() {
        // Passes a null message, so the dialog gets no text of its own.
        showLoading(null);
    }

    @Override
    public void hideLoading() {
        // The null check makes hideLoading a no-op before any showLoading call or when called
        // twice, and clearing the field afterwards keeps the second call harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
