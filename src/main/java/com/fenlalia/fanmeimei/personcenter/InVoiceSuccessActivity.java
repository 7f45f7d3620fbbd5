/*
 * Shows a confirmation screen titled with the invoice label, with a home button that opens
 * HomeActivity. The title bar's left view gets its own InvoiceSuccessClickListener, which receives
 * this activity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class InVoiceSuccessActivity extends BaseActivity implements View.OnClickListener {
	private ImageButton homeButton;
	private RequestQueue requestQueue;

	private void initViews() {
		requestQueue = Volley.newRequestQueue(InVoiceSuccessActivity.this);
		setTitleText(getString(R.string.set_invoice_label));
		setTitleColor(Color.BLACK);// 设置标题的颜色
		homeButton = (ImageButton) findViewById(R.id.invoice_home);
		homeButton.setOnClickListener(this);
		
		findViewById(R.id.view_base_title_left).setOnClickListener(new InvoiceSuccessClickListener(this));
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.invoice_home:
			// HomeActivity is started without finishing this activity, so this screen is not
			// closed here.
			Intent intent = new Intent(InVoiceSuccessActivity.this, HomeActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.view_invoice_success);
		initViews();
		addActivity(this);
	}

}
