/*
 * Request marking system messages as read. The list of message ids and an int `to` are wrapped in
 * an inner value object stored in a field also named `ReadMessageRequestVO`.
 */
package com.pellator.me2korea.network.entities;

import java.util.List;

public class ReadSystemMessageRequest {

	ReadMessageRequestVO ReadMessageRequestVO;
	
	public ReadSystemMessageRequest(List<Integer> messageIDs, int to) {
		super();
		// The caller's list is stored by reference, not copied.
		ReadMessageRequestVO = new ReadMessageRequestVO(messageIDs, to);
	}

	public class ReadMessageRequestVO {
		public List<Integer> messageID;
		public int to;
		
		public ReadMessageRequestVO(List<Integer> messageID, int to) {
			super();
			this.messageID = messageID;
			this.to = to;
		}
	}
}
