/*
 * A ViewPager whose swiping can be switched off, and which starts with swiping disabled. While
 * disabled, it neither intercepts nor consumes touch events, so page changes come only from code.
 */
package com.zentevio.qdmetro.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

@SuppressLint({"RtlHardcoded","ClickableViewAccessibility"})
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// true表示禁止滑动
	private boolean scrollDisabled;
	
	{
		scrollDisabled = true;
	}
	
	// Passing true disables swiping and passing false enables it, whatever the parameter name
	// suggests.
	public void setNoScroll(boolean scroll){
		this.scrollDisabled = scroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(scrollDisabled){
			// Returning false lets touches reach the child pages instead of starting a drag.
			return false;
		}else{
		return super.onInterceptTouchEvent(event);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(scrollDisabled){
			return false;
		}else{
		return super.onTouchEvent(event);
		}
	}
}
