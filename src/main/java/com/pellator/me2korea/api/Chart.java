/*
 * Models one fetched chart as a list of ranked items plus a time stamp, serialized to JSON through
 * Me2Model and persisted through ChartDao. The first item stands for the whole list: setTime
 * copies its update_time into time, and saveToDb deletes the stored rows for its sid before saving
 * the whole chart.
 */
package com.pellator.me2korea.api;

import android.content.ContentResolver;

import com.google.gson.annotations.Expose;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.ChartDao;
import com.pellator.me2korea.repository.ChartDaoFactory;

import java.util.LinkedList;

public class Chart extends Me2Model{

	@Expose
    public String time;
	@Expose
    public LinkedList<ChartItem> mItems = new LinkedList<ChartItem>();

    public void removeAllItems() {
        // removeAll with a copy of every element empties the list while keeping the same list
        // instance, so any holder of mItems sees it emptied.
        LinkedList<ChartItem> cache = (LinkedList<ChartItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        // A null or empty list skips both the delete and the save, leaving stored rows untouched.
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            ChartDao chartDao = ChartDaoFactory.getChartDao();
            // Only the first item's sid selects which rows are deleted before the save.
            chartDao.delete(resolver, mItems.get(0).sid);
            chartDao.save(resolver,this);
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

	public static class ChartItem{
		
		@Expose
		public int sid;
		@Expose
		public int rank;
		@Expose
		public String avatar;
		@Expose
		public String title;
		@Expose
		public String artist;
		@Expose
		public String album;
		@Expose
		public String update_time;
		@Expose
		public String extern_link;
	    @Expose
	    public int type;
	    @Expose
	    public String title_cn;
	    @Expose
	    public String artist_cn;
	    @Expose
	    public String album_cn;
	    @Expose
	    public int translate;

	    public int currentLanguage = 0;
		
		@Override
		public String toString() {
			
			return rank + " " + sid + " " + avatar + " " + title + " " + artist + " "
		               + album + " " + update_time + " " + extern_link + " " + type + " " +
	                    title_cn + " " + artist_cn + " " + album_cn;
		}


	}
}
