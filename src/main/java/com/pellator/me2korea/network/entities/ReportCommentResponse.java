package com.pellator.me2korea.network.entities;

/**
 * Status `code` and `message` returned after reporting a comment.
 */
public class ReportCommentResponse {
	public int code;
	public String message;
	
}
