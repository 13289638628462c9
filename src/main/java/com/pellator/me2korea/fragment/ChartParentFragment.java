/*
 * Hosts a ViewPager of chart pages, one per tab of the Me2MainTabSubject passed in the arguments
 * under "subject". onCreate reads that subject. onCreateView then builds a ChartPagerAdapter over
 * its tabs with the child fragment manager and attaches a ChartPageChangeListener, which reads the
 * package-private subject and chartAdapter fields on each page change. On detach it clears the
 * support Fragment's private child fragment manager field by reflection.
 */
package com.pellator.me2korea.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.pellator.me2korea.R;
import com.pellator.me2korea.uiconfig.Me2MainTabSubject;

import java.lang.reflect.Field;

public class ChartParentFragment extends SherlockFragment {
	
	Me2MainTabSubject subject;
	ChartPagerAdapter chartAdapter;
	private ViewPager viewPager;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d("ChartParentFragment", "ChartParentFragment onActivityCreated");
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onAttach(Activity activity) {
		Log.d("ChartParentFragment", "ChartParentFragment onAttach");
		super.onAttach(activity);
	}
	  
	@Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d("ChartParentFragment", "ChartParentFragment onCreate");
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
    	// If there are no arguments, subject stays null, and onCreateView throws when it calls
    	// subject.getTabs().
    	subject = (Me2MainTabSubject) args.get("subject");
    }
  }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("ChartParentFragment", "ChartParentFragment onCreateView");
		View pagerView = inflater.inflate(R.layout.view_pager, container, false);
		viewPager = (ViewPager) pagerView.findViewById(R.id.pager);
		// The adapter uses the child fragment manager, so the chart pages belong to this fragment
		// rather than to the activity.
		chartAdapter = new ChartPagerAdapter(getChildFragmentManager(), subject.getTabs());
		viewPager.setOnPageChangeListener(new ChartPageChangeListener(this));
		viewPager.setAdapter(chartAdapter);	 
		return pagerView;
	}
	
	@Override
	public void onDetach() {
		Log.d("ChartParentFragment", "ChartParentFragment onDetach");
		super.onDetach();
		 // This relies on the support Fragment class declaring a field named
		 // mChildFragmentManager. If the field is missing or cannot be set, detaching throws a
		 // RuntimeException.
		 try {
	        Field childFragmentManager = Fragment.class .getDeclaredField("mChildFragmentManager");
	        childFragmentManager.setAccessible(true);
	        childFragmentManager.set(this, null);
	    } catch (NoSuchFieldException e) {
	        throw new RuntimeException(e);
	    } catch (IllegalAccessException e) {
	        throw new RuntimeException(e);
	    }
	}
}
