/*
 * Launch screen that hides the title bar and shows the logo layout. It then posts a
 * SplashDelayTask on a LogoHandler to run 2000 ms later. requestWindowFeature must come before
 * setContentView.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.fenlalia.fanmeimei.R;

/**
 * The launcher: shows the logo, then LogoHandler picks the first screen.
 */
public class LogoActivity extends Activity {

	LogoHandler handler;
	String firstLaunchMark = "";
	Intent launchIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		handler = new LogoHandler(this);
		handler.postDelayed(new SplashDelayTask(this), 2000);
	}
}
