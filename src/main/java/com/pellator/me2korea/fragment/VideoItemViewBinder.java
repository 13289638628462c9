/*
 * Custom row binding for the video list. The image column goes to the fragment's image loader
 * along with its display options and fade-in listener. The author, play count and create time
 * columns get a localized label prefix and a fixed text colour. Any other view, such as the title,
 * returns false and keeps the adapter's default binding.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

class VideoItemViewBinder implements SimpleCursorAdapter.ViewBinder {
    final VideoListFragment fragment;
    VideoItemViewBinder(VideoListFragment fragment) {
    	this.fragment = fragment;
    }
    
	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

        // equals is called on the column value, so the image column has to be non-null. An empty
        // string hides the view, but displayImage is still called with it.
        if (view.getId() == R.id.img_src) {
        	
        	//If img not set
        	if(cursor.getString(columnIndex).equals(""))
        		view.setVisibility(View.GONE);
        	else
        		view.setVisibility(View.VISIBLE);

            ImageView imageView = (ImageView)view;
            
            fragment.imageLoader.displayImage(cursor.getString(columnIndex), imageView, fragment.displayOptions, fragment.imageListener);

            return true;

        }  
        else if (view.getId() == R.id.author) {
            // Label and value are joined by two spaces; for example, label "Author:" and value
            // "abc" give "Author:  abc".
            String author = cursor.getString(columnIndex);
            String label = fragment.activity.getResources().getString(R.string.currentTab_author);
            ((TextView)view).setText( label + "  " + author);
            ((TextView)view).setTextColor(fragment.getResources().getColor(R.color.jwTipsBtnTxt));
            return true;
        }  
        else if (view.getId() == R.id.play_count) {
            // The value is read with getInt, so the play count column has to hold an integer.
            int count = cursor.getInt(columnIndex);
            String label = fragment.activity.getResources().getString(R.string.currentTab_playCount);
            ((TextView)view).setText( label + "  " + count);
            ((TextView)view).setTextColor(fragment.getResources().getColor(R.color.jwTipsBtnTxt));
            return true;
        } 
        else if(view.getId() == R.id.create_time) {
            // The stored time string is shown unchanged after the label.
            String time = cursor.getString(columnIndex);
            String label = fragment.activity.getResources().getString(R.string.currentTab_createTime);
            ((TextView)view).setText( label + "  " + time);
            ((TextView)view).setTextColor(fragment.getResources().getColor(R.color.jwTipsBtnTxt));
            return true;
        }

        // Let Android handle TextView binding
        return false;
    }
}
