/*
 * Shows a single reminder toggle whose changes go to PushSwitchListener; the title bar's left view
 * is handled by MessageReminderClickListener. Both listeners receive this activity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class MessageReminderActivity extends BaseActivity implements View.OnClickListener {

	private ToggleButton reminderSwitch;

	private void initViews() {
		reminderSwitch = (ToggleButton) findViewById(R.id.message_reminder_switch);
		TextView titleText = (TextView) findViewById(R.id.input_information_title_text);
		titleText.setText("消息提醒");
		reminderSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
		findViewById(R.id.view_base_title_left).setOnClickListener(new MessageReminderClickListener(this));
	}

	/**
	 * Package-visible, so classes in this package can close the screen.
	 */
	void goBack() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_message_reminder);
		initViews();
		addActivity(this);
	}
}
