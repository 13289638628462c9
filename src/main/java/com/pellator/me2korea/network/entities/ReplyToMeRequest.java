package com.pellator.me2korea.network.entities;

/**
 * Paged query for comments aimed at `target_id`. It has the same page, size, filter and
 * `post_title` fields as the query for a user's own comments.
 */
public class ReplyToMeRequest {
	
	int target_id;
	int page;
	int per_page;
	String search;
	String karma;
	String status;
	String type;
	int post_title;	
	
	public ReplyToMeRequest(int target_id, int page, int per_page,
			String search, String karma, String status, String type,
			int post_title) {
		super();
		this.target_id = target_id;
		this.page = page;
		this.per_page = per_page;
		this.search = search;
		this.karma = karma;
		this.status = status;
		this.type = type;
		this.post_title = post_title;
	}

}
