package com.pellator.me2korea.network.entities;

/**
 * OAuth response: status `code`, `message` and a nested token record.
 */
public class OauthResponse {
	int code;
	String message;
	OauthResponseToken data;
}
