/*
 * Models a fetched list of product items with a time stamp, serialized through Me2Model and stored
 * through TaobaoDao. The first item stands for the whole list: setTime copies its update_time into
 * time, and saveToDb uses its taobao_type and store to pick the rows to delete before saving.
 */
package com.pellator.me2korea.api;

import android.content.ContentResolver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.TaobaoDao;
import com.pellator.me2korea.repository.TaobaoDaoFactory;

import java.util.LinkedList;

public class Taobao extends Me2Model{
	
	@Expose
	public String time;
    @Expose
    public LinkedList<TaobaoItem> mItems = new LinkedList<TaobaoItem>();

    public void removeAllItems() {
        // Empties mItems in place, so references to the same list see the change.
        LinkedList<TaobaoItem> cache = (LinkedList<TaobaoItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        // A null or empty list skips both the delete and the save.
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            TaobaoDao taobaoDao = TaobaoDaoFactory.getTaobaoDao();
            String taobaoType = mItems.get(0).taobao_type;
            taobaoDao.delete(resolver, taobaoType, mItems.get(0).store);
            // taobao_type is passed again, so the save receives the same type the delete used.
            taobaoDao.save(resolver,this,taobaoType);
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

	public static class TaobaoItem{
		@Expose
		public String link;
		@Expose
		@SerializedName("imgSrc")
		public String thumbnail_pic;
		@Expose
		public String name;
		@Expose
		public float price;
		@Expose
		@SerializedName("saleCount")
		public int sold_quantity;
		@Expose
		@SerializedName("commentCount")
		public int evaluate_count;
		@Expose
		@SerializedName("type")
		public String taobao_type;
		@Expose
		public String store;
		@Expose
		public String update_time;

		@Override
		public String toString() {
			return	link + " " + thumbnail_pic + " " + name + " " + price + " " + sold_quantity + " " + evaluate_count + " " + taobao_type + " " + store +" " + update_time ;
		}

	}

}
