/*
 * Stands in for JsBridge's (lzyzsd) CallBackFunction: sends the answer to a message back to the page.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
