/*
 * Registration result: OAuth token, token secret and a `wp_scope` string.
 */
package com.pellator.me2korea.network.entities;

public class RegisterPasswordResponse {

    public String oauth_token;
    public String oauth_token_secret;
    public String wp_scope;

    public RegisterPasswordResponse(String oauth_token, String oauth_token_secret, String wp_scope) {
        this.oauth_token = oauth_token;
        this.oauth_token_secret = oauth_token_secret;
        this.wp_scope = wp_scope;
    }

    /**
     * Prints the three fields, quoted, for logging.
     */
    @Override
    public String toString() {
        return "RegisterPasswordResponse{" +
                "oauth_token='" + oauth_token + '\'' +
                ", oauth_token_secret='" + oauth_token_secret + '\'' +
                ", wp_scope='" + wp_scope + '\'' +
                '}';
    }
}
