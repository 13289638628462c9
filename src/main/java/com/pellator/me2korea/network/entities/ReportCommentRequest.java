/*
 * Request reporting a comment. It has the same seven fields as comment creation: author, target,
 * post and parent ids, then name, email and content.
 */
package com.pellator.me2korea.network.entities;

public class ReportCommentRequest {

	int author_id;
	int target_id;
	int post;
	int parent;
	String author_name;
	String author_email;
	String content;

	public ReportCommentRequest(int author_id, int target_id, int post,
			int parent, String author_name, String author_email, String content) {
		super();
		this.author_id = author_id;
		this.target_id = target_id;
		this.post = post;
		this.parent = parent;
		this.author_name = author_name;
		this.author_email = author_email;
		this.content = content;
	}
}
