package com.pellator.me2korea.network.entities;

/**
 * Paged search query with a text, a page, a page size and a category.
 */
public class SearchRequest {
	public String content;
	public int page;
	public int per_page;
	public int category;
	public SearchRequest(String content, int page, int per_page, int category) {
		super();
		this.content = content;
		this.page = page;
		this.per_page = per_page;
		this.category = category;
	}
	/**
	 * Without a category argument, `category` is 0. For example, ("k", 1, 10) gives category 0.
	 */
	public SearchRequest(String content, int page, int per_page) {
		super();
		this.content = content;
		this.page = page;
		this.per_page = per_page;
		this.category = 0;
	}

}
