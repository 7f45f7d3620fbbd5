/*
 * Confirmation screen shown after a cooperation application succeeds. The home text opens
 * HomeActivity, and the title-bar action button is handed to ApplySuccessClickListener.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;

/**
 * 合作申请成功
 * 
 */
public class ApplySuccessActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView homeButton;
	private TextView titleView;

	private void initViews() {
		titleView = (TextView) findViewById(R.id.center_text);
		titleView.setText(getString(R.string.contact_us_hint));
		titleView.setTextColor(getResources().getColor(R.color.cancel_gray));
		homeButton = (TextView) findViewById(R.id.home_text);
		homeButton.setOnClickListener(this);
		findViewById(R.id.right_image_action).setOnClickListener(
				new ApplySuccessClickListener(ApplySuccessActivity.this));
	}

	/**
	 * Goes through onClick with the home button, so it has exactly the effect of tapping the home
	 * text.
	 */
	void goHome() {
		onClick(homeButton);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.home_text:
			// HomeActivity is started without finishing this screen, so this screen stays in the
			// back stack.
			startActivity(new Intent(this, HomeActivity.class));
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_apply_success);
		initViews();
		addActivity(this);
		getDrawerLayout()
				.setBackgroundResource(
						R.drawable.homepage_background_no_statusbar);

	}
}
