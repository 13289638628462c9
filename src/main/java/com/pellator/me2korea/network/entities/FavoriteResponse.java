package com.pellator.me2korea.network.entities;

/**
 * Favorite-call response: status `code`, a `count` and a `message`.
 */
public class FavoriteResponse {
    public int code;
    public int count;
    public String message;
}
