/*
 * Models a fetched list of TV-series items with a time stamp and an isEnd flag, serialized through
 * Me2Model and stored through VideoTVDao. Each VideoTVItem keeps its play links in playLinks and,
 * in parallel, the same keys in sortLinksKey, ordered by a date-like number in each key.
 * getJsonLinks and getMapLinks rebuild both together, and getPlayLink reads links through that
 * order. Items are written to and read from a Parcel field by field, in one fixed order.
 */
package com.pellator.me2korea.api;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pellator.me2korea.application.Me2Application;
import com.pellator.me2korea.repository.VideoTVDao;
import com.pellator.me2korea.repository.VideoTVStoreHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
public class VideoTV extends Me2Model{
	 
	@Expose
	public String time;
	@Expose
	public String isEnd;
    @Expose
    public LinkedList<VideoTVItem> mItems = new LinkedList<VideoTVItem>();

    public void removeAllItems() {
        // Empties mItems in place, keeping the same list instance.
        LinkedList<VideoTVItem> cache = (LinkedList<VideoTVItem>) this.mItems.clone();
        this.mItems.removeAll(cache);
    }

    public void saveToDb(){
        if (mItems != null && mItems.size() > 0) {
            ContentResolver resolver = Me2Application.getInstance().getContentResolver();
            VideoTVDao videoTVDao = VideoTVStoreHolder.getVideoTVStore();
            // The delete uses the first item's type and the current isEnd, so call setEndFlag
            // before saveToDb to delete the intended rows.
            videoTVDao.delete(resolver,mItems.get(0).type,isEnd);
            videoTVDao.save(resolver,this);
        }
    }

    public void setEndFlag(String isEnd) {
    	this.isEnd = isEnd;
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

	public static class VideoTVItem implements Parcelable{

		public String alias;
		public String imgSrc;
		public String actor;
		public String area;
		public String titleCn;
		public String titleEn;
		public String director;
		public String tvStation;
		public String writer;
		public String totalCount;
		public String update_time;
		public HashMap<String, String> playLinks;
		public String firstTime;
		public String last_update_time;
		public String type;
		public String info;
		/**
		 * Holds the keys of playLinks in compareKey order, but only after getJsonLinks or
		 * getMapLinks has run.
		 */
		public ArrayList<String> sortLinksKey = new ArrayList<String>();
		
		// compares the first run of at least 8 digits (e.g. a date) found in each key
		final int compareKey(String o1, String o2) {
			String num1 = null;
			String num2 = null;
			String[] s1 = o1.split(" ");
			String[] s2 = o2.split(" ");
			// Each space-separated token is stripped of non-digits, and the first token left with
			// 8 or more digits wins; otherwise the last token's digits are used. For example, 'Ep
			// 3 2014-03-15' gives 20140315 and 'Ep 12' gives 12.
			for (String s : s1) {
				num1 = s.replaceAll("\\D+", "");
				if (num1.length() >= 8)
					break;
			}
			for (String s : s2) {
				num2 = s.replaceAll("\\D+", "");
				if (num2.length() >= 8)
					break;
			}
			
			int key1 = 0;
			int key2 = 0;
			
			try {
				// num stays null only when the key splits into no tokens. An empty digit string,
				// or one too large for an int, throws NumberFormatException, and the two keys then
				// compare as equal.
				if (num1 != null && num2 != null) {
					key1 = Integer.parseInt(num1);
					key2 = Integer.parseInt(num2);
					// Both values are non-negative, so the subtraction cannot overflow. For
					// example, 20140315 against 20140316 gives -1, so the earlier date sorts
					// first.
					return key1 - key2;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return 0;
		}
		
		private Comparator<String> mComparator =new Comparator<String>(){
			public int compare(String o1, String o2) {
				return compareKey(o1, o2);
			}
		};
		
		private void sortLinksKey() {
			// Sorts in place, ascending by compareKey.
			Collections.sort(sortLinksKey, mComparator);
		}
		
		@Override
		public int describeContents() {
			return 0;
		}
		/**
		 * 将playLinks中含有http的播放地址转换成JSON字符串，不含http的条目从playLinks中移除
		 * @return 播放地址信息的JSON字符串
		 */
		public String getJsonLinks(){
			JSONObject obj = new JSONObject();
			// Cleared first so the key list ends up holding only the keys kept below.
			sortLinksKey.clear();
			// playLinks must be non-null. Iterator.remove lets entries be dropped mid-loop without
			// a ConcurrentModificationException.
			for(Iterator<Map.Entry<String, String>> it = playLinks.entrySet().iterator(); it.hasNext();){
				String key = null;
				String value = null;
				Map.Entry<String, String> item = it.next();
				 key = item.getKey();
				value = item.getValue();
				try {
					// A value such as 'none' is removed from playLinks itself, not just left out
					// of the JSON.
					if (value.contains("http")) {
						obj.put(key, value);
						sortLinksKey.add(key);
					}
					else
						it.remove();
					} 
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
			sortLinksKey();
			return obj.toString();
		}
		
		/**
		 * 从JSON字符串中获取相关的影讯播放地址信息，并存储于hashmap中
		 * @param jsons 保存有播放地址信息的JSON字符串
		 * @return 播放地址信息保存后的Map
		 */
		public HashMap<String, String> getMapLinks(String jsons){
			 // Replaces playLinks with a new map, so entries from earlier calls are dropped. If
			 // jsons does not parse, the empty map is returned.
			 playLinks = new HashMap<String, String>();
			sortLinksKey.clear();
			try {
				JSONObject JALinks = new JSONObject(jsons);
				for (Iterator<String> iterator = JALinks.keys();iterator.hasNext();) {
					String key = null;
					key = iterator.next();
					String value = null;
					value = JALinks.getString(key);
					if (value.contains("http")) {
						playLinks.put(key, value);
						sortLinksKey.add(key);
					}
				}
				sortLinksKey();

			} catch (JSONException e) {
				e.printStackTrace();
			}
		    return playLinks;
		}
		
		/**
		 * Equals sortLinksKey's size only after getJsonLinks or getMapLinks has filled both.
		 */
		public int getPlayCount() {
			return playLinks.size();
		}
		
		public String getPlayLink(int which) {
			// which indexes the sorted key list and must be below its size, so the link returned
			// follows compareKey order.
			String key = sortLinksKey.get(which);
			return playLinks.get(key);
		}
		
		@Override
		public String toString() {
			return alias + " " + imgSrc + " " + titleCn + " " + titleEn + " " + actor + " " + director 
					+ " " + tvStation + " " + writer + " " + totalCount + " " + playLinks + " " + area 
					+ " " + firstTime + " " + update_time + " " ;
		}

	    public static final Parcelable.Creator<VideoTVItem> CREATOR = new Parcelable.Creator<VideoTVItem>() {
	        @Override
	        public VideoTVItem createFromParcel(Parcel source) {
	            // Reads must follow exactly the order writeToParcel writes. last_update_time is
	            // not parceled and comes back null.
	            VideoTVItem videotvitem = new VideoTVItem();
	            videotvitem.actor = source.readString();
	            videotvitem.alias = source.readString();
	            videotvitem.titleCn = source.readString();
	            videotvitem.titleEn = source.readString();
	            videotvitem.director = source.readString();
	            videotvitem.tvStation = source.readString();
	            videotvitem.writer = source.readString();
	            videotvitem.imgSrc =source.readString();
	            videotvitem.area = source.readString();
	            videotvitem.firstTime = source.readString();
	            videotvitem.update_time = source.readString();
	            videotvitem.totalCount  = source.readString();
	            videotvitem.playLinks = source.readHashMap(java.util.Map.class.getClassLoader());
	            // The key list is restored as written and is not sorted again.
	            videotvitem.sortLinksKey = source.readArrayList(java.util.ArrayList.class.getClassLoader());
	            videotvitem.info = source.readString();
	            videotvitem.type =source.readString();
	            return videotvitem;
	        }

	        @Override
	        public VideoTVItem[] newArray(int size) {
	            return new VideoTVItem[size];
	        }

	    };

	    @Override
	    public void writeToParcel(Parcel parcel, int i) {
	        // The write order here must match the read order in createFromParcel.
	        parcel.writeString(actor);
	        parcel.writeString(alias);
	        parcel.writeString(titleCn);
	        parcel.writeString(titleEn);
	        parcel.writeString(director);
	        parcel.writeString(tvStation);
	        parcel.writeString(writer);
	        parcel.writeString(imgSrc);
	        parcel.writeString(area);
	        parcel.writeString(firstTime);
	        parcel.writeString(update_time);
	        parcel.writeString(totalCount);
	        parcel.writeMap(playLinks);
	        parcel.writeList(sortLinksKey);
	        parcel.writeString(info);
	        parcel.writeString(type);
	    }
	}
}
