package com.pellator.me2korea.network.entities;

/**
 * Login body with the `log` and `pwd` strings.
 */
public class LoginRequest {
	String log;
	String pwd;

	public LoginRequest(String log, String pwd) {
		super();
		this.log = log;
		this.pwd = pwd;
	}

}
