package com.pellator.me2korea.network.entities;

/**
 * Token fields returned by the OAuth call, all held as Strings.
 */
public class OauthResponseToken {
	
	public String oauth_token;
	public String oauth_token_secret;
	public String oauth_callback_confirmed;
	public String z_for_remove_return_int_url;

}
