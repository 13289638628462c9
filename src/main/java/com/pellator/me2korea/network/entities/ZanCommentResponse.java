/*
 * Reply to OauthService.zanComment with count, code and message, printable through toString.
 */
package com.pellator.me2korea.network.entities;

public class ZanCommentResponse {

    public int count;
    public int code;
    public String message;

    @Override
    public String toString() {
        return "ZanCommentResponse [count=" + count + ", code=" + code
                + ", message=" + message + "]";
    }
}
