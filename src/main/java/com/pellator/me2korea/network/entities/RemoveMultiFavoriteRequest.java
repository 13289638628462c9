/*
 * Request removing several favorites at once by their long post ids.
 */
package com.pellator.me2korea.network.entities;

public class RemoveMultiFavoriteRequest {

    public long[] post_ids;

    public RemoveMultiFavoriteRequest(long[] post_ids) {
        this.post_ids = post_ids;
    }
}
