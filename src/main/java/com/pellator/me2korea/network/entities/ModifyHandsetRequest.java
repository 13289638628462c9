package com.pellator.me2korea.network.entities;

/**
 * Request to change the handset of `username` to `user_handset`, with the verification code sent
 * to it. The constructor sets the fields in that order.
 */
public class ModifyHandsetRequest {
	
	public String username;
	public String user_handset;
	public String verify_code;
	
	public ModifyHandsetRequest(String username, String user_handset,
			String verify_code) {
		super();
		this.username = username;
		this.user_handset = user_handset;
		this.verify_code = verify_code;
	}	
	
}
