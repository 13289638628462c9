package com.pellator.me2korea.network.entities;

/**
 * Password change for `username` from `old_password` to `password`.
 */
public class ResetPasswordRequest {

	public String username;
	public String old_password;
	public String password;

	public ResetPasswordRequest(String username, String old_password,
			String password) {
		super();
		this.username = username;
		this.old_password = old_password;
		this.password = password;
	}

}
