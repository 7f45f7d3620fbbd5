/*
 * Runs a four-page introduction in a ViewPager and then opens MachineListActivity. onCreate
 * requests a window without a title, sets the layout and calls initViews, which builds the four
 * page views into a list for HelpViewPagerAdapter and wires the skip, next and start buttons to
 * onClick. Next calls showPage with currentPage, which scrolls one page forward or, from the last
 * page, leaves. Skip and start leave at once. Page changes scroll through a FixedSpeedScroller set
 * to 1000 ms.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.HelpViewPagerAdapter;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends Activity implements View.OnClickListener {

	private ViewPager mViewPager;
	private PagerAdapter pagerAdapter;
	private Intent mIntent;
	private Handler mHandler;
	
	private View helpPage1;
	private View helpPage2;
	private View helpPage3;
	private View helpPage4;
	/**
	 * Page views in display order; a view's index in this list is the pager position that showPage
	 * and currentPage refer to.
	 */
	ArrayList<View> helpPages;
	ImageButton skipButton;
	private ImageButton nextButton;
	ImageButton startButton;
	
	// View indicator position
	private View indicatorView;  
	private List<Integer> indicatorPositions;
	/**
	 * One quarter of the screen width, one slot for each of the four pages; a 1080 px wide screen
	 * gives 270.
	 */
	int pageWidth; 
	// page index
	int currentPage = 0;
	
	// Initialize views
	private void initViews(){
		
		// find ViewPager
		mViewPager = (ViewPager) findViewById(R.id.help_container);
		indicatorView = findViewById(R.id.help_indicator);
		
		// get loader to laod resource
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		
		// Inflated without a parent, so the root layout attributes of each page are not applied
		// here; the adapter attaches the views when the pager asks for them.
		helpPage1 = layoutInflater.inflate(R.layout.help_page_1, null);
		helpPage2 = layoutInflater.inflate(R.layout.help_page_2, null);
		helpPage3 = layoutInflater.inflate(R.layout.help_page_3, null);
		helpPage4 = layoutInflater.inflate(R.layout.help_page_4, null);
		
		helpPages = new ArrayList<View>();
		helpPages.add(helpPage1);
		helpPages.add(helpPage2);
		helpPages.add(helpPage3);
		helpPages.add(helpPage4);
		
		// use custom adapter
		pagerAdapter = new HelpViewPagerAdapter(helpPages);
		mViewPager.setAdapter(pagerAdapter);
		
		// The touch and page-change listeners are given this activity rather than separate state.
		mViewPager.setOnTouchListener(new HelpTouchListener(this));
		
		// get views in view contents
		skipButton = (ImageButton) findViewById(R.id.help_bt_skip);
		nextButton = (ImageButton) findViewById(R.id.help_bt_next);
		startButton = (ImageButton) findViewById(R.id.help_bt_start);
		
		skipButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		
		mViewPager.setOnPageChangeListener(new HelpPageChangeListener(this));
	}
	
	// Move from the given page to the next one
	private void showPage(int fromPage){
		
		// Cases 0 to 2 move one page forward with a smooth scroll, so 0 shows index 1. Index 3 is
		// the last page, so there the activity leaves instead. Any other value does nothing.
		switch (fromPage) {
		case 0:
			// show page 2
			startButton.setVisibility(View.GONE);
			mViewPager.setCurrentItem(fromPage+1, true);
			break;
		case 1:
			// show page 3
			startButton.setVisibility(View.GONE);
			skipButton.setVisibility(View.VISIBLE);
			mViewPager.setCurrentItem(fromPage+1, true);
			break;
		case 2:
			// show page 4
			startButton.setVisibility(View.GONE);
			mViewPager.setCurrentItem(fromPage+1, true);
			// Hidden and then shown in the same case, so the start button ends up visible once the
			// last page is reached.
			startButton.setVisibility(View.VISIBLE);
			break;
		case 3:
			// finish() removes this screen from the back stack, so Back from the machine list does
			// not return to the help pages.
			mIntent = new Intent(this, MachineListActivity.class);
			startActivity(mIntent);
			finish();
			break;

		default:
			break;
		}
	}
	
	// Run next activity, here is MachineListActivity
	final void goToMachineList(){
		mIntent = new Intent(this, MachineListActivity.class);
		startActivity(mIntent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Advances from currentPage; its value picks which case of showPage runs.
		case R.id.help_bt_next:
			showPage(currentPage);
			break;
		case R.id.help_bt_skip:
		case R.id.help_bt_start:
			mIntent = new Intent(this, MachineListActivity.class);
			startActivity(mIntent);
			finish();
			break;
		default:
			break;
		}
	}
	
	GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because Android rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		initViews();
		// Created after initViews because attachToPager needs mViewPager to exist.
		FixedSpeedScroller scroller = new FixedSpeedScroller(this, this);
		scroller.setScrollDuration(1000);
		scroller.attachToPager(mViewPager);
		indicatorPositions = new ArrayList<Integer>();
		mHandler = new Handler();
		pageWidth = Tools.getScreenWidth(this)/4;
		gestureDetector = new GestureDetector(this, new HelpFlingListener(this));
	}

}
