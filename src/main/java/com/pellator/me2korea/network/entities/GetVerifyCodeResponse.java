package com.pellator.me2korea.network.entities;

/**
 * Verification-code response holding a status code, a count and a message. It can be built
 * directly through the three-value constructor, and `toString` prints all three fields for
 * logging.
 */
public class GetVerifyCodeResponse {

    public int code;
    public int count;
    public String message;

	public GetVerifyCodeResponse(int code, int count, String message) {
		super();
		this.code = code;
		this.count = count;
		this.message = message;
	}

	@Override
	public String toString() {
		return "GetVerifyCodeResponse{" +
				"code=" + code +
				", count=" + count +
				", message='" + message + '\'' +
				'}';
	}
}
