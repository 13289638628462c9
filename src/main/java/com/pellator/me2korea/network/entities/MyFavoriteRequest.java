package com.pellator.me2korea.network.entities;

/**
 * Paging parameters, page number and page size, for the favorites list.
 */
public class MyFavoriteRequest {

    public int page;
    public int per_page;

    public MyFavoriteRequest(int page, int per_page) {
        this.page = page;
        this.per_page = per_page;
    }
}
