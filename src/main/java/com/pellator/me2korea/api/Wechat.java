/*
 * Models a fetched list of article items with a time stamp, serialized through Me2Model and stored
 * through WechatDao. saveToDb deletes the stored rows for the first item's cat_name and then saves
 * the whole list. setTime takes the first item's update_time.
 */
package com.pellator.me2korea.api;

import android.content.ContentResolver;

import com.google.gson.annotations.Expose;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.WechatDao;
import com.pellator.me2korea.repository.WechatStoreHolder;

import java.util.LinkedList;

public class Wechat extends Me2Model{

	@Expose
	public String time;
    @Expose
    public LinkedList<WechatItem> mItems = new LinkedList<WechatItem>();

    public void removeAllItems() {
        // Empties mItems in place, keeping the same list instance.
        LinkedList<WechatItem> cache = (LinkedList<WechatItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        // A null or empty list leaves the store untouched.
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            WechatDao wechatDao = WechatStoreHolder.getWechatStore();
            wechatDao.delete(resolver,mItems.get(0).cat_name);
            wechatDao.save(resolver,this);
        }
    }
    
    public void setTime(){
    	if(mItems != null && mItems.size() > 0){
    		this.time = mItems.get(0).update_time;
    	}
    }

    public int size(){
    	return this.mItems.size();
    }
    
    @Override
	public String toString() {
		// Only the items are printed; time is not included.
		return mItems.toString();

	}

	public static class WechatItem{

		@Expose
		public String msgId;
		@Expose
		public String cat_name;
		@Expose
		public String title;
		@Expose
		public String thumbLink;
		@Expose
		public String detailPageLink;
		@Expose
		public String createTime;
		@Expose
		public String update_time;

	    @Override
		public String toString() {
			// Leaves out thumbLink, detailPageLink and update_time.
			return msgId + " " + cat_name + " " + title + " " + createTime ;
		}

	}

}
