/*
 * Response to binding a third-party account: status code and message.
 */
package com.pellator.me2korea.network.entities;

public class ThirdPartBindingResponse {
	
	public int code;
	public String message;
	
	public ThirdPartBindingResponse() {
		this.code = code;
		this.message = message;
	}
	
	@Override
	public String toString() {
		return "ThirdPartBindingResponse{" +
				"code=" + code +
				", message='" + message + '\'' +
				'}';
	}
}
