package com.pellator.me2korea.network.entities;

/**
 * Request asking for a verification code for a new email or handset value.
 */
public class ModifyHandsetVerifyCodeRequest {
	
	public String email_handset;

	public ModifyHandsetVerifyCodeRequest(String email_handset) {
		super();
		this.email_handset = email_handset;
	}

	

}
