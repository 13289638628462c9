/*
 * Search result: success flag, error code and message, and the post list payload.
 */
package com.pellator.me2korea.network.entities;

import com.pellator.me2korea.cache.remote.post.list.PostResp;

public class SearchResponse {
	public boolean status;
	public String errorCode;
	public String errorMsg;
	public PostResp result;
}
