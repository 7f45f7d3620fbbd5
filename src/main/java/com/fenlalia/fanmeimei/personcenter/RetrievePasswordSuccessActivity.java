/*
 * Shows the screen confirming that the password was recovered, with a link to the machine list.
 * goHome opens the home screen but leaves this screen on the back stack, and the header's cancel
 * view gets RetrievePasswordClickListener.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class RetrievePasswordSuccessActivity extends BaseActivity implements OnClickListener {
	
	private TextView machineListText;
	
	private void initViews() {
		setTitleText("密码找回");
		machineListText = (TextView) findViewById(R.id.see_machine_list_text);
		machineListText.setOnClickListener(this);
		findViewById(R.id.cancle_text).setOnClickListener(new RetrievePasswordClickListener(this));
	}

	void goHome() {
		// Unlike similar screens, this one does not call finish after starting HomeActivity.
		startActivity(new Intent(this, HomeActivity.class));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.see_machine_list_text:
			// Opens the machine list on top of this screen; this screen stays open.
			Intent intent = new Intent(this, MachineListActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.retrieve_password_success_activity);
		// The views are set up before the header background and bindClickListeners.
		initViews();
		getHeaderView().setBackgroundResource(R.drawable.ic_background);
		bindClickListeners(this);
	}

}
