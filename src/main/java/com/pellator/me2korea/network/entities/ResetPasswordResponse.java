package com.pellator.me2korea.network.entities;

/**
 * Password-change response with a status code and a message.
 */
public class ResetPasswordResponse {
	
	public int code;
	public String message;
	
	@Override
	public String toString() {
		return "ZanPostResponse [code=" + code + ", message=" + message + "]";
	}
}
