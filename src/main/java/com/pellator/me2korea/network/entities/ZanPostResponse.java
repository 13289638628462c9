/*
 * Reply to OauthService.zanPost with count, code and message, printable through toString.
 */
package com.pellator.me2korea.network.entities;

public class ZanPostResponse {

    public int count;
    public int code;
    public String message;

    @Override
    public String toString() {
        return "ZanPostResponse [count=" + count + ", code=" + code
                + ", message=" + message + "]";
    }
}
