package com.pellator.me2korea.network.entities;

/**
 * Paged query for comments written by `author_id`. It also carries `page`, `per_page`, search,
 * karma, status and type strings, and an int `post_title`. All eight values go through the
 * constructor in field order.
 */
public class MyCommentsRequest {
	
	int author_id;
	int page;
	int per_page;
	String search;
	String karma;
	String status;
	String type;
	int post_title;
	public MyCommentsRequest(int author_id, int page, int per_page,
			String search, String karma, String status, String type,
			int post_title) {
		super();
		this.author_id = author_id;
		this.page = page;
		this.per_page = per_page;
		this.search = search;
		this.karma = karma;
		this.status = status;
		this.type = type;
		this.post_title = post_title;
	}

}
