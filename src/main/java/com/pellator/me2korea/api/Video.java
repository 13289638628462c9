/*
 * Models a fetched list of video items with a time stamp, serialized through Me2Model and stored
 * through VideoDao. saveToDb deletes the stored rows for the first item's type and then saves the
 * whole list. setTime takes the first item's update_time.
 */
package com.pellator.me2korea.api;

import android.content.ContentResolver;

import com.google.gson.annotations.Expose;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.VideoDao;
import com.pellator.me2korea.repository.VideoDaoFactory;

import java.util.LinkedList;

public class Video extends Me2Model{
	 
	@Expose
	public String time;
    @Expose
    public LinkedList<VideoItem> mItems = new LinkedList<VideoItem>();

    public void removeAllItems() {
        // Empties mItems in place, keeping the same list instance.
        LinkedList<VideoItem> cache = (LinkedList<VideoItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        // A null or empty list leaves the store untouched.
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            VideoDao videoDao = VideoDaoFactory.getVideoDao();
            // Only the first item's type selects the rows deleted.
            videoDao.delete(resolver,mItems.get(0).type);
            videoDao.save(resolver,this);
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
		return mItems.toString() + time;
	}

	public static class VideoItem{
		
		@Expose
		public String type;
		@Expose
		public String link;
		@Expose
		public String imgSrc;
		@Expose
		public String title;
		@Expose
		public String author;
		@Expose
		public int playCount;
		@Expose
		public String createTime;
		@Expose
		public String update_time;
		
		@Override
		public String toString() {
			return type + " " + link + " " + imgSrc + " " + title + " " + author + " " + playCount + " " + createTime;
		}

	}
    
}
