package com.pellator.me2korea.network.entities;

/**
 * Password-reset confirmation body: two password entries, an `rp_key` and the user's handset, set
 * in that order by the constructor.
 */
public class LoginForgetPasswordConfirmRequest {
	
	String pass1;
	String pass2;
	String rp_key;
	String user_handset;
	
	public LoginForgetPasswordConfirmRequest(String pass1, String pass2,
			String rp_key, String user_handset) {
		super();
		this.pass1 = pass1;
		this.pass2 = pass2;
		this.rp_key = rp_key;
		this.user_handset = user_handset;
	}

}
