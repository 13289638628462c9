package com.pellator.me2korea.network.entities;

/**
 * Login response: status `code`, `message` and a nested user record.
 */
public class LoginResponse {

	public int code;
	public String message;
	public LoginResponseUser data;

}
