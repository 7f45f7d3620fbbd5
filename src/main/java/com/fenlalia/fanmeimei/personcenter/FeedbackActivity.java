/*
 * Collects a feedback message with a contact phone and email and posts it to the feedback service.
 * initViews binds the inputs, prefills the phone from the "User" preferences and reads the stored
 * user id. A submit click copies the three inputs into fields and checks them in order. Only when
 * every check passes does it call submitFeedback, which sends those fields with the user id
 * through JsonResponseRequest. Success and failure are handled by the listener classes that
 * receive this activity.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import java.util.Map;

public class FeedbackActivity extends BaseActivity implements android.view.View.OnClickListener {

	private TextView submitButton;
	private RequestQueue requestQueue;

	private String userId = "";
	private String phone = "";
	private String email = "";
	private String content = "";
	private EditText phoneInput;
	private EditText emailInput;
	EditText commentInput;

	private void initViews() {
		setTitleText(getString(R.string.feedback_label));
		setTitleColor(Color.BLACK);// 设置标题的颜色
		submitButton = (TextView) findViewById(R.id.feedback_submit);
		submitButton.setOnClickListener(this);
		commentInput = (EditText) findViewById(R.id.feedback_content);
		phoneInput = (EditText) findViewById(R.id.feedback_phone);
		emailInput = (EditText) findViewById(R.id.feedback_email);

		userId = Tools.getPref(FeedbackActivity.this, "User", "USER_ID");
		// The stored phone only prefills the input; the value actually sent is re-read from the
		// input when submit is clicked.
		phone = Tools.getPref(FeedbackActivity.this, "User", "phone");
		phoneInput.setText(phone);
		Log.d("MyLog", "打印打印" + userId);

		commentInput.addTextChangedListener(new FeedbackTextWatcher(this));

		findViewById(R.id.view_base_title_left).setOnClickListener(new FeedbackBackListener(this));
	}

	/**
	 * Reads content, phone and email from the fields that onClick sets, not from the views, so
	 * onClick must fill them first. A new request queue is created for every submission.
	 */
	private void submitFeedback() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		Tools.showLoadingDialog(this);
		Map<String, String> params = RequestParamBuilder.buildFeedbackParams(userId, content, phone, email);
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/FeedBackSubmit",
				new FeedbackResponseListener(this), new FeedbackErrorListener(this), params);
		requestQueue.add(request);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击后退按钮
		case R.id.title_back:
			finish();
			break;
		// 点击进入提交评论按钮
		case R.id.feedback_submit:
			// Copied before validation so submitFeedback sees the current text; when a check fails
			// these fields are still updated, but nothing is sent.
			content = commentInput.getText().toString();
			email = emailInput.getText().toString();
			phone = phoneInput.getText().toString();
			// Only the first failing check is reported; for example, an empty comment with a bad
			// phone shows just the empty-comment toast.
			if (commentInput.getText().toString().equals("")) {
				Toast.makeText(FeedbackActivity.this, "评论内容不能为空！", Toast.LENGTH_SHORT).show();

			} else if (!Tools.isChinaMobile(phone)) {
				Toast.makeText(FeedbackActivity.this, "请填写正确的电话号码！", Toast.LENGTH_SHORT).show();

			} else if (!Tools.isEmail(email)) {
				Toast.makeText(FeedbackActivity.this, "请填写正确的邮箱！", Toast.LENGTH_SHORT).show();

			} else {
				submitFeedback();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.view_feedback);
		initViews();
		addActivity(this);
	}

}
