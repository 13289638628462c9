/*
 * Value holder pairing an ad image URL with the page link it opens, with plain getters and setters
 * and no checks.
 */
package com.pellator.me2korea.api;

public class AdListHolder {
	
	
	private String pageUrl;
	private String pageImageUrl;
	
	
	/**
	 * The image URL comes first and the link second, which is the reverse of the field order
	 * below.
	 */
	public AdListHolder(String adImageUrl, String adLink){
		this.pageUrl = adLink;
		this.pageImageUrl = adImageUrl;
	}
	
	public String getPageImageUrl() {
		return pageImageUrl;
	}
	public String getPageUrl() {
		return pageUrl;
	}
	public void setPageImageUrl(String pageImageUrl) {
		this.pageImageUrl = pageImageUrl;
	}
	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	

}
