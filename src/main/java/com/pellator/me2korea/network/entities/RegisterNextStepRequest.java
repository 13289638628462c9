/*
 * Second registration step: OAuth consumer key, handset, username and verification code.
 */
package com.pellator.me2korea.network.entities;

public class RegisterNextStepRequest {

    public String oauth_consumer_key;
    public String user_handset;
    public String username;
    public String verify_code;

    /**
     * The four String parameters share one type, so passing them out of order still compiles;
     * callers must follow the declared order.
     */
    public RegisterNextStepRequest(String oauth_consumer_key, String user_handset, String username, String verify_code) {
        this.oauth_consumer_key = oauth_consumer_key;
        this.user_handset = user_handset;
        this.username = username;
        this.verify_code = verify_code;
    }

    /**
     * Prints all four fields, quoted, for logging.
     */
    @Override
    public String toString() {
        return "RegisterNextStepRequest{" +
                "oauth_consumer_key='" + oauth_consumer_key + '\'' +
                ", user_handset='" + user_handset + '\'' +
                ", username='" + username + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
