package com.pellator.me2korea.network.entities;

/**
 * Status `code` and `message` for the bulk favorite removal.
 */
public class RemoveMultiFavoriteResponse {

    public int code;
    public String message;
}
