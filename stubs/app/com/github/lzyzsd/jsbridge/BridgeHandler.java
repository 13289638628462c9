/*
 * Stands in for JsBridge's (lzyzsd) BridgeHandler, served by no registry: answers one message of the page.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
