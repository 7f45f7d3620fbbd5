/*
 * Shows a three-page first-run guide in a ViewPager. onCreate inflates the three page layouts into
 * pages, then gives the pager an adapter and a page-change listener. The listener holds an Intent
 * for MachineListActivity. A LocalActivityManager is also created and sent the create event with
 * the saved state.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlalia.fanmeimei.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePager extends Activity {
	// Activity启动的上下文
	Context context = null;
	// 是否显示指导界面
	boolean showGuide = true;
	// 本地Activity管理器
	LocalActivityManager activityManager = null;

	// 显示滚动页卡的页卡视图容器
	private ViewPager pager;
	private View firstPage;
	private View secondPage;
	private View thirdPage;

	// 活动页卡视图列表
	List<View> pages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		context = this;
		// The second argument puts the manager in single-activity mode.
		activityManager = new LocalActivityManager(this, true);
		activityManager.dispatchCreate(savedInstanceState);

		pager = (ViewPager) findViewById(R.id.guide_viewpager);

		LayoutInflater inflater = getLayoutInflater();
		// 初始化页卡
		firstPage = inflater.inflate(R.layout.guide_first_page, null);
		secondPage = inflater.inflate(R.layout.guide_second_page, null);
		thirdPage = inflater.inflate(R.layout.guide_third_page, null);

		// 初始化页卡 添加页卡
		pages = new ArrayList<View>();
		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);

		// 页卡跳转Intent

		final Intent intent = new Intent(context, MachineListActivity.class);
		// 滑动页卡监听器
		pager.setOnPageChangeListener(new GuidePageChangeListener(this, intent));
		pager.setAdapter(new GuidePagerAdapter(GuidePager.this));
	}

}
