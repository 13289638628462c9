/* Stand-in for the Tencent QQ Open SDK's IUiListener (the SDK is served by no registry). */
package com.tencent.tauth;

/** Told the outcome of a QQ request such as a sign-in. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
