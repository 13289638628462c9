package com.pellator.me2korea.network.entities;

/**
 * Response to the handset verification-code request: a count, a code and a message, all included
 * in `toString`.
 */
public class ModifyHandsetVerifyCodeResponse {
	
	public int count;
	public int code;
	public String message;
	@Override
	public String toString() {
		return "ModifyHandsetVerifyCodeResponse [count=" + count + ", code="
				+ code + ", message=" + message + "]";
	}
	

}
