/*
 * Shows the user's coupons in one of two ways. By default they appear as two tabs, available and
 * expired. When the launching intent carries an "isUse" extra, the available-coupon fragment
 * appears alone. The tab path builds a FragmentTabHost from two parallel arrays of fragment
 * classes and titles and wires the back controls; the "isUse" path only swaps FragmentAvailable
 * into the content container and skips that setup, back listeners included.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.fragment.FragmentAvailable;
import com.fenlalia.fanmeimei.fragment.FragmentExpired;

public class MyCouponActivity extends BaseActivity implements OnClickListener {

	private FragmentTabHost tabHost;
	private LayoutInflater inflater;
	Handler handler = new Handler();

	/**
	 * Parallel to tabTitles: entry i of each array describes the same tab. initTabs counts tabs by
	 * this array's length, so both arrays must stay the same size.
	 */
	private Class<?>[] fragmentClasses = { FragmentAvailable.class,
			FragmentExpired.class };

	private String[] tabTitles = { "可用券", "过期券" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.my_coupon_collection);
		addActivity(this);
		setTitleText(getString(R.string.my_wallet));
		setTitleColor(Color.BLACK);

		if (getIntent().hasExtra("isUse")) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			// replace rather than add, so any fragment already in the container is removed first.
			ft.replace(R.id.fragement_coupon_content, new FragmentAvailable());
			ft.commit();
		} else {
			initTabs();
		}
	}

	private void initTabs() {

		inflater = LayoutInflater.from(this);

		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontents);

		int size = fragmentClasses.length;
		for (int i = 0; i < size; i++) {
			// The title doubles as the tab's tag, which FragmentTabHost also uses as the
			// fragment's tag.
			TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(
					createTabIndicator(i));

			// Passing null means each fragment is created without arguments.
			tabHost.addTab(tabSpec, fragmentClasses[i], null);
		}
		tabHost.getTabWidget().setDividerDrawable(R.color.Transparent);

		findViewById(R.id.top_view_back)
				.setOnClickListener(new CouponClickListener(this));
		// The top-bar back view goes to CouponClickListener, while clicks on getBackView reach
		// onClick, which finishes only for nav_back.
		getBackView().setOnClickListener(this);
	}

	// The first tab uses the left-hand indicator layout, the others the right-hand one
	private View createTabIndicator(int index) {
		View view = null;
		if (index == 0) {
			view = inflater.inflate(R.layout.tab_item_container_left_selector,
					null);
		} else {
			view = inflater.inflate(R.layout.tab_item_container_right_selector,
					null);
		}

		TextView tabTextView = (TextView) view
				.findViewById(R.id.tab_item_title);
		tabTextView.setText(tabTitles[index]);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_back:
			finish();
			break;
		}
	}
}
