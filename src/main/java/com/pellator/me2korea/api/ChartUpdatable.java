/*
 * Serializable list of update entries, each pairing a has_new flag with an update_item string.
 */
package com.pellator.me2korea.api;

import com.google.gson.annotations.Expose;

import java.util.LinkedList;

public class ChartUpdatable extends Me2Model{
	
	@Expose
    public LinkedList<UpdateItem> mItems = new LinkedList<UpdateItem>();

	public static class UpdateItem {
		@Expose
		public boolean has_new;
		@Expose
		public String update_item;
		

	}

}
