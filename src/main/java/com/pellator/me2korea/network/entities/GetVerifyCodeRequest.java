/*
 * Request asking for a verification code for an email or handset value.
 */
package com.pellator.me2korea.network.entities;

public class GetVerifyCodeRequest {
    public String email_handset;

    public GetVerifyCodeRequest(String email_handset) {
        this.email_handset = email_handset;
    }
}
