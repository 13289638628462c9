/*
 * Models a fetched list of post items with a time stamp, serialized through Me2Model and stored
 * through WeiboDao. saveToDb deletes the stored rows for the first item's weibo_type and then
 * saves the whole list. setTime takes the first item's update_time.
 */
package com.pellator.me2korea.api;

import android.content.ContentResolver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.WeiboDao;
import com.pellator.me2korea.repository.WeiboStoreHolder;

import java.util.LinkedList;

public class Weibo extends Me2Model{

	@Expose
	public String time;
    @Expose
    public LinkedList<WeiboItem> mItems = new LinkedList<WeiboItem>();

    public void removeAllItems() {
        // Empties mItems in place, keeping the same list instance.
        LinkedList<WeiboItem> cache = (LinkedList<WeiboItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        // A null or empty list leaves the store untouched.
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            WeiboDao weiboDao = WeiboStoreHolder.getWeiboStore();
            // Only the first item's weibo_type selects the rows deleted.
            weiboDao.delete(resolver,mItems.get(0).weibo_type);
            weiboDao.save(resolver,this);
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

	public static class WeiboItem{
		
		@Expose
		public String idstr;
		@Expose
		@SerializedName("type")
		public String weibo_type;
		@Expose
		public String uid;
		@Expose
		public String screenName;
		@Expose
		public String created_at;
		@Expose
		public int attitudes_count;
		@Expose
		public String text;
		public int reposts_count;
		@Expose
		public int comments_count;
		@Expose
		public String sourceName;
		@Expose
		public String profileImageUrl;
		@Expose
		public String thumbnail_pic;
		@Expose
		public String update_time;
		

		@Override
		public String toString() {
			return	idstr + " " + thumbnail_pic + " " + text + " " + reposts_count + " " + comments_count + " " 
		           + attitudes_count + " "+ created_at + " " + weibo_type + " " + sourceName;
		}

	}

}
