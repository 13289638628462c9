package com.pellator.me2korea.network.entities;

/**
 * Handset-change response with a status code and a message, both printed by `toString`.
 */
public class ModifyHandsetResponse {
	
	public int code;
	public String message;
	
	@Override
	public String toString() {
		return "ModifyHandsetResponse [code=" + code + ", message="
				+ message + "]";
	}	

}
