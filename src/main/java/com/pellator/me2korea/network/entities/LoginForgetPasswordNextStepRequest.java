package com.pellator.me2korea.network.entities;

/**
 * First step of the forgotten-password flow: sends the handset, the received verification code and
 * an OAuth consumer key, all given to the constructor in this order.
 */
public class LoginForgetPasswordNextStepRequest {
	
	String user_handset;
	String verify_code;
	String oauth_consumer_key;
	
	public LoginForgetPasswordNextStepRequest(String user_handset,
			String verify_code, String oauth_consumer_key) {
		super();
		this.user_handset = user_handset;
		this.verify_code = verify_code;
		this.oauth_consumer_key = oauth_consumer_key;
	}

}
