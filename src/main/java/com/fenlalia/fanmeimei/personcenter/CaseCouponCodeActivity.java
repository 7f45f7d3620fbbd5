/*
 * Coupon-code exchange screen. The exchange button posts the entered code together with the stored
 * user id to the ExchangeCoup endpoint; ExchangeResponseListener and ExchangeErrorListener handle
 * the reply. The rules button opens AboutUsActivity in rules mode.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * 使用优惠券代码
 * 
 */
public class CaseCouponCodeActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView titleView;  //标题
	private RequestQueue requestQueue; // 优惠码请求队列
	private TextView infoView; //优惠码对应信息显示
	private TextView exchangeButton;  //兑换按钮
	private EditText couponEdit;  //优惠码EDitText
	private TextView rulesButton;   //兑换规则按钮
	private String userId = "";  //用户ID
	private String couponCode = "";  //优惠码

	private void initViews() {
		titleView = (TextView) findViewById(R.id.center_text);
		setTitleText(getString(R.string.my_balance));
		setTitleColor(Color.BLACK);
		userId = Tools.getPref(this, "User", "USER_ID");
		// 优惠券兑换规则
		rulesButton = (TextView) findViewById(R.id.btn_rules);
		rulesButton.setOnClickListener(this);
		infoView = (TextView) findViewById(R.id.txt_info);
		couponEdit = (EditText) findViewById(R.id.edit_coupon_code);
		exchangeButton = (TextView) findViewById(R.id.btn_exchange);
		exchangeButton.setOnClickListener(this);
		rulesButton.setOnClickListener(this);
		findViewById(R.id.right_image_action).setOnClickListener(
				new BackButtonClickListener(CaseCouponCodeActivity.this));
		userId = Tools.getPref(this, "User", "USER_ID");
	}

	/**
	 * 兑换优惠券
	 */
	private void exchangeCoupon() {
		// A new Volley queue is created on every exchange tap; the field keeps only the latest
		// one.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start(); // 开始请求
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.vending.example/app/ExchangeCoup",
				new ExchangeResponseListener(this),
				new ExchangeErrorListener(this),
				RequestParamBuilder.buildCodeVerifyParams(userId, couponCode));
		requestQueue.add(request);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_rules:
			Intent intent = new Intent(CaseCouponCodeActivity.this,
					AboutUsActivity.class);
			// false selects the exchange-rules page in AboutUsActivity instead of the about page.
			intent.putExtra("isAboutUs", false);
			startActivity(intent);
			break;

		case R.id.btn_exchange: //兑换按钮点击事件
			couponCode = couponEdit.getText().toString();//获取编辑框内的优惠码
			// Only an empty box is rejected; a code of spaces is sent as is.
			if (couponEdit.getText().toString().equals("")) //判断空值
			{
				Toast.makeText(this, "优惠券代码不能为空！", Toast.LENGTH_SHORT).show();

			} else
				exchangeCoupon(); //判断不为空的情况下，请求兑换优惠券
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_case_coupon);
		initViews();
		addActivity(this);
	}

}// end class..
