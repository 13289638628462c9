package com.pellator.me2korea.network.entities;

/**
 * Logged-in user's id string and a long `expiration` value.
 */
public class LoginResponseUser {

	public String user_id;
	public long expiration;

}
