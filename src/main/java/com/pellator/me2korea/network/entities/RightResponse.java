package com.pellator.me2korea.network.entities;

/**
 * Generic response holding a status code, a count and a message, all printed by `toString`.
 */
public class RightResponse {
	
	public int code;
	public int count;
	public String message;
	public RightResponse() {
		this.code = code;
		this.count = count;
		this.message = message;
	}
	@Override
	public String toString() {
		return "RightResponse{" +
				"code=" + code +
				", count=" + count +
				", message='" + message + '\'' +
				'}';
	}
}
