package com.pellator.me2korea.domain.sidebar.register_login.thirdpart;

/**
 * Told when a sign-in at QQ or Weibo is done, to go on with the app's account.
 */
public interface ThirdPartLoginCallback {

    /** The user signed in at from ("qq" or "weibo") as id, with that service's access token. */
    void onThirdPartLogin(String from, String id, String accessToken);

    void onThirdPartLoginError(String message);
}
