/*
 * Pairs an integer status code with an untyped response object, which callers must cast.
 */
package com.pellator.me2korea.api;

public class NetworkResponse {

    public int mStatusCode;

    public Object mResponse;

    public NetworkResponse(int statusCode, Object response) {
        this.mStatusCode = statusCode;
        this.mResponse = response;
    }
    
}
