/*
 * A ViewPager that stops intercepting touches while isLocked is set, and that swallows
 * IllegalArgumentException from the parent's interception, returning false.
 */
package com.norveza.myviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
	public HackyViewPager(Context context) {
		super(context);
	}
	
	/**
	 * Static, so setting it locks paging in every instance at once.
	 */
	public static boolean isLocked;
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			if (!isLocked){
				return super.onInterceptTouchEvent(ev);	
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			
		}
		
		return false;	
	}
	
	
}
