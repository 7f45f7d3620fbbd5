/*
 * Builds a personal-center screen with a title bar and a two-tab FragmentTabHost; the title's
 * right button opens the personal-info detail screen. Three parallel arrays drive the tabs: index
 * i pairs a fragment class with its icon and title, and the title also serves as the tab's tag.
 */
package com.fenlalia.fanmeimei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.fragment.FragmentAccout;
import com.fenlalia.fanmeimei.fragment.FragmentSetting;
import com.fenlalia.fanmeimei.personcenter.PersonalInfoDetail;

public class PersonalCenterActivity extends FragmentActivity implements
		android.view.View.OnClickListener {
	private TextView titleView;
	private ImageView avatarView;
	private LayoutInflater inflater;

	private FragmentTabHost tabHost;
	@SuppressWarnings("rawtypes")
	private Class fragments[] = { FragmentAccout.class,
			FragmentSetting.class };
	/**
	 * This array must stay in step with fragments and tabTitles, because initViews reads all three
	 * at the same index.
	 */
	private int tabIcons[] =  {
			R.drawable.tab_acount,
			R.drawable.tab_setting};
	private String tabTitles[]={"账号","设置"};
	
	private View createTabView(int index) {
		// Inflated with a null parent, which gives a new standalone view for each tab indicator.
		View tabView = inflater.inflate(R.layout.item_tabhost_menu, null);
		ImageView menuIcon = (ImageView) tabView.findViewById(R.id.item_tabhost_menu_icon);
		menuIcon.setImageResource(tabIcons[index]);
		((TextView) tabView.findViewById(R.id.tab_title_tv)).setText(tabTitles[index]);
		return tabView;
	}
	
	private void initViews() {
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("我的饭美美");
		avatarView = (ImageView) findViewById(R.id.title_right_btn);
		avatarView.setBackgroundResource(R.drawable.default_avatar);
		avatarView.setOnClickListener(this);
		
		inflater = LayoutInflater.from(this);
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab call. The container id is where the selected tab's
		// fragment is placed.
		tabHost.setup(this, getSupportFragmentManager(),
				R.id.activity_personalcenter_container);

		// The loop count comes from fragments, so tabIcons and tabTitles must be at least as long,
		// or createTabView or newTabSpec throws.
		int fragmentCount = fragments.length;
		for (int i = 0; i < fragmentCount; i++) {
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]).setIndicator(
					createTabView(i));
			tabHost.addTab(tabSpec, fragments[i], null);
		}
		tabHost.getTabWidget().setDividerDrawable(
				R.color.transparent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_right_btn:
			startActivity(new Intent(this, PersonalInfoDetail.class));
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This is called before super.onCreate and setContentView, because a window feature cannot
		// be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalcenter);
		initViews();
	}
}
