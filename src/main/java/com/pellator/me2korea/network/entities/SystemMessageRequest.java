/*
 * Paging request for system messages, with offset and limit nested in an inner value object.
 */
package com.pellator.me2korea.network.entities;

public class SystemMessageRequest {

	public ReadBoxRequestVO ReadBoxRequestVO;
	
	public SystemMessageRequest(int offset, int limit) {
		ReadBoxRequestVO = new ReadBoxRequestVO(offset, limit);
		
	}

	public class ReadBoxRequestVO {
		public int offset;
		public int limit;
		
		public ReadBoxRequestVO(int offset, int limit) {
			super();
			this.offset = offset;
			this.limit = limit;
		}
		
	}
}
