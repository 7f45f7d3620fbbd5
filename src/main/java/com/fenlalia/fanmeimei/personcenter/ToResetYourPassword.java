/*
 * First step of password recovery: next opens RetrievePasswordSuccessActivity and keeps this
 * screen beneath it. goBack simply finishes this screen, and the header's cancel view gets
 * ResetPasswordClickListener.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class ToResetYourPassword extends BaseActivity implements OnClickListener {

	private TextView resetNextText ;
	private void initViews() {
		setTitleText("密码找回");
		resetNextText = (TextView) findViewById(R.id.reset_next_text) ;
		resetNextText.setOnClickListener(this) ;
		
		findViewById(R.id.cancle_text).setOnClickListener(new ResetPasswordClickListener(this));
	}
	
	void goBack() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_next_text:
			Intent intent = new Intent(
	                this, RetrievePasswordSuccessActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.to_reset_your_password);
		// The layout must be added before initViews looks up reset_next_text.
		initViews();
		getHeaderView().setBackgroundResource(R.drawable.ic_background);
		bindClickListeners(this);
	}

}
