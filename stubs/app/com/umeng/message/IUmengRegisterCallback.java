/*
 * Stand-in for Umeng push's com.umeng.message.IUmengRegisterCallback (not served by any registry).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String registrationId);
}
