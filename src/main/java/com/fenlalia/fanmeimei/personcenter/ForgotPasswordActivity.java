/*
 * Drives a phone-based password reset in three steps: match a picture captcha, get and verify an
 * SMS code, then enter and confirm a new password and log in with it. onClick reads the inputs,
 * validates them and chooses one of several JsonResponseRequest calls; their results go to
 * listener classes that receive this activity. Further steps run in handleMessage, the callback of
 * handler. Two Timer-driven countdowns share countdownTimer: one re-enables the send-code button,
 * the other counts down to an automatic login. The show and hide helpers switch which step's
 * layouts and icons are visible.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgotPasswordActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {
	/**
	 * Message codes for handleMessage, which also handles the literal codes 6, 7, 66 and 1999, so
	 * these values must stay distinct from those.
	 */
	private final int msgCheckPhone = 200;
	private final int msgShowCaptcha = 201;
	private final int msgStartCountdown = 202;
	private final int msgStartSecondCountdown = 203;

	private TextView passwordHintText;
	private TextView phoneErrorText;
	private TextView confirmErrorText;
	ImageView captchaIcon;
	TextView captchaText;// 验证码
	private ImageView stepIconOne;
	private ImageView secondIcon;
	private ImageView stepIconTwo;
	private ImageView closeIcon;// 关闭再次输入图标
	private TextView confirmButton;
	private TextView countdownText;
	private LinearLayout phoneLayout;
	private LinearLayout resetLayout;
	private LinearLayout codeLayout;
	private TextView loginButton;
	private TextView nextButton;
	private ImageButton refreshCodeButton;
	private TextView sendCodeButton;
	TextView stepTextOne;
	TextView hintText;
	TextView stepTextTwo;
	TextView stepTextThree;
	private TimerTask countdownTask;
	private Timer countdownTimer;
	private RequestQueue requestQueue;
	private String deviceId;
	String newPassword = "";
	String confirmPassword = "";
	String phoneNumber = "";
	String msgCode = "";
	/**
	 * SMS countdown value; reset to 60 before each send and lowered by one on every case 6 tick.
	 */
	private int countdownSeconds = 60;
	Handler handler;
	/**
	 * Auto-login countdown, lowered by case 7 until it reaches 0, at which point login runs.
	 */
	private int secondsLeft = 6;
	String logTag = "MyLog";
	EditText phoneInput;
	EditText msgCodeInput;
	EditText imageCodeInput;
	/**
	 * Expected picture-captcha text, compared case-insensitively with the typed code before an SMS
	 * code is sent or verified.
	 */
	String captchaCode = "";
	String imageCode = "";
	String captchaStream = "";
	ImageView slideImageView;
	int slideIndex = 0;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	private String nickname = "";
	private String loginPassword = "";
	private String loginType = "1";
	List<Bitmap> slideBitmaps;
	boolean pending;
	boolean verified;
	String userId = "";
	/**
	 * Posted to handler when the captcha images arrive (case 66) and again with a 20 s delay on
	 * message 1999.
	 */
	Runnable slideshowTask = new CaptchaRunnable(this);

	/**
	 * Requests a new picture captcha for phoneNumber behind a loading dialog, and replaces
	 * requestQueue with a new started queue that later requests reuse.
	 */
	private void loadCaptcha() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(this);
		Map<String, String> params = RequestParamBuilder.buildPhoneParams(phoneNumber);
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/RandImage",
				new CaptchaResponseListener(this), new CaptchaRefreshErrorListener(this), params);
		requestQueue.add(request);
	}

	/**
	 * handler is created in initViews on the UI thread, so this runs there and may update views.
	 * Returning false also lets the Handler's own handleMessage run, which does nothing for a
	 * plain Handler.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// 短信验证码倒计时
		case 6:
			// Example: after a send, countdownSeconds is 60, so the button shows 59, 58, … down to
			// 2; on the tick that reaches 1, the branch below restores the button before 1 can be
			// seen.
			countdownSeconds--;
			sendCodeButton.setGravity(Gravity.CENTER);
			sendCodeButton.setBackgroundResource(R.drawable.code_button_counting);
			sendCodeButton.setText(String.valueOf(countdownSeconds));
			// A cancelled Timer takes no new tasks, which is why the get-code click creates a new
			// Timer before every send.
			if (countdownSeconds == 1) {
				countdownTimer.cancel();
				sendCodeButton.setClickable(true);
				sendCodeButton.setGravity(Gravity.CENTER);
				sendCodeButton.setText("重新获取");
				sendCodeButton.setBackgroundResource(R.drawable.code_button_normal);
			}
			break;
		// 倒计时结束后自动登录
		case 7:
			// Shows 5, 4, … 0 on one-second ticks; at 0 the timer stops and login uses the new
			// password.
			secondsLeft--;
			countdownText.setText(String.valueOf(secondsLeft));
			countdownText.setGravity(Gravity.CENTER);
			if (secondsLeft == 0) {
				countdownTimer.cancel();
				login();
			}
			break;
		// 图形验证码图片已加载
		case 66:
			// msg.obj must be a map whose "PicB" entry is a list of bitmaps, or these casts fail.
			Map<String, Object> map = (Map<String, Object>) msg.obj;
			slideBitmaps = (List<Bitmap>) map.get("PicB");
			handler.post(slideshowTask);
			break;
		case msgCheckPhone:

			// 手机号无效时显示错误提示
			if (!Tools.isChinaMobile(phoneNumber)) {
				showPhoneError();
			} else {
				hidePhoneError();
				showConfirmError();
			}
			break;
		case msgShowCaptcha:
			showCaptchaImage();
			break;
		case msgStartCountdown:
			// Disabling the button stops a second send during the countdown. countdownTimer must
			// already exist, and the get-code click creates it just before sending. Ticks start
			// after 1 s and repeat every second.
			sendCodeButton.setClickable(false);
			countdownTask = new CountdownTask(this);
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		case msgStartSecondCountdown:
			// Marks the final step by recolouring the step labels and swapping the phone and code
			// layouts for the reset layout.
			stepTextTwo.setTextColor(getResources().getColor(R.color.iconColorSelected));
			stepTextOne.setTextColor(getResources().getColor(R.color.iconColorSelected));
			stepTextThree.setTextColor(getResources().getColor(R.color.grayColor));
			hidePhoneLayout();
			hideCodeLayout();
			showResetLayout();
			// Any running countdown is cancelled and replaced with a new Timer, because a
			// cancelled one can't be scheduled again.
			if (countdownTimer != null) {
				countdownTimer.cancel();
			}
			countdownTimer = new Timer();
			phoneNumber = phoneInput.getText().toString();

			countdownTask = new ResendCountdownTask(this);
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		// 20秒后再次执行
		case 1999:
			handler.postDelayed(slideshowTask, 20000);
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Uses the queue created by initViews or the latest captcha load, so it must not run before
	 * initViews.
	 */
	final void checkPhoneRegistered() {
		requestQueue.start();
		Map<String, String> params = RequestParamBuilder.buildPhoneOnlyParams(phoneNumber);
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/PhoneCheck",
				new VerifyResultListener(this), new VerifyCodeErrorListener(this), params);
		requestQueue.add(request);
	}

	/**
	 * Same endpoint as loadCaptcha, but without the loading dialog or rapid-click call, and with
	 * other listeners for the result.
	 */
	final void reloadCaptcha() {
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		Map<String, String> params = RequestParamBuilder.buildPhoneParams(phoneNumber);
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/RandImage",
				new CaptchaImageListener(this), new CaptchaFetchErrorListener(this), params);
		requestQueue.add(request);
	}

	/**
	 * Sends phoneNumber and imageCode, which onClick re-reads from the inputs right before this
	 * call.
	 */
	private void sendMsgCode() {
		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(ForgotPasswordActivity.this);
		Map<String, String> param = RequestParamBuilder.buildPhoneCodeParams(phoneNumber, imageCode);
		// phoneNumber, imageCode
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/FetchMsgCode",
				new VerifyCodeSentListener(this), new VerifyCodeFetchErrorListener(this), param);
		requestQueue.add(request);
	}

	/**
	 * Does nothing when isRapidClick3s reports a recent click. Otherwise it sends phoneNumber and
	 * newPassword with the fixed loginType "1" and the deviceId set in initViews.
	 */
	private void login() {
		if (!Tools.isRapidClick3s()) {
			JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/UserLogin",
					new UserIdLoginListener(this), new EmptyErrorListener(this),
					RequestParamBuilder.buildLoginParams(phoneNumber, newPassword, nickname, loginPassword,
							loginType, deviceId));
			requestQueue.add(request);
		}
	}

	/**
	 * Sends the phone and typed SMS code for checking; onClick has already confirmed that the code
	 * is not empty.
	 */
	private void verifyMsgCode() {
		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(ForgotPasswordActivity.this);
		Map<String, String> param = RequestParamBuilder.buildPhoneSmsParams(phoneNumber, msgCode);
		// phoneNumber, msgCode
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/CheckPhoneMsg",
				new VerifyCodeCheckListener(this), new VerifyCheckErrorListener(this), param);
		requestQueue.add(request);
	}

	/**
	 * Sends phone, SMS code, new password and deviceId; the confirm click fills the first three
	 * from the inputs just before this call.
	 */
	private void findPassword() {
		requestQueue.start();
		Map<String, String> param = RequestParamBuilder.buildResetPasswordParams(phoneNumber, msgCode, newPassword,
				deviceId);
		JsonResponseRequest request = new JsonResponseRequest("https://api.mealapp.example/service/FindPassword",
				new PasswordResetResponseListener(this), new ForgotPasswordErrorListener(this), param);
		requestQueue.add(request);
	}

	/**
	 * Order matters here. handler and requestQueue exist before anything uses them, and
	 * loadCaptcha runs before the inputs are bound, so it sends the phone saved in the "User"
	 * preferences rather than a typed one.
	 */
	private void initViews() {
		deviceId = Tools.getOrCreateUuid(this);
		setTitleText("密码找回");

		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);
		phoneNumber = Tools.getPref(ForgotPasswordActivity.this, "User", "phone");
		loadCaptcha();
		slideImageView = (ImageView) findViewById(R.id.forgot_code_image);
		slideImageView.setVisibility(View.VISIBLE);
		phoneInput = (EditText) findViewById(R.id.forgot_phone);
		msgCodeInput = (EditText) findViewById(R.id.forgot_msg_code);
		imageCodeInput = (EditText) findViewById(R.id.forgot_image_code);
		sendCodeButton = (TextView) findViewById(R.id.forgot_get_code);
		captchaIcon = (ImageView) findViewById(R.id.imageCheckcode);
		captchaText = (TextView) findViewById(R.id.forgot_refresh_text);
		refreshCodeButton = (ImageButton) findViewById(R.id.forgot_refresh_image);
		countdownText = (TextView) findViewById(R.id.tv_retype_countdown);
		stepTextOne = (TextView) findViewById(R.id.step_text_one);
		stepTextTwo = (TextView) findViewById(R.id.step_text_two);
		stepTextThree = (TextView) findViewById(R.id.step_text_three);
		newPasswordInput = (EditText) findViewById(R.id.forgot_new_password_input);
		confirmPasswordInput = (EditText) findViewById(R.id.forgot_confirm_password_input);
		closeIcon = (ImageView) findViewById(R.id.forgot_cancel_retype);
		hintText = (TextView) findViewById(R.id.tv_retype_hint);
		stepIconOne = (ImageView) findViewById(R.id.step_image_one);
		stepIconTwo = (ImageView) findViewById(R.id.step_image_two);
		secondIcon = (ImageView) findViewById(R.id.forgot_captcha_image);
		phoneErrorText = (TextView) findViewById(R.id.forgot_phone_error);
		confirmErrorText = (TextView) findViewById(R.id.forgot_confirm_error);
		passwordHintText = (TextView) findViewById(R.id.password_input_hint);
		confirmButton = (TextView) findViewById(R.id.forgot_confirm_button);
		codeLayout = (LinearLayout) findViewById(R.id.code_layout);
		resetLayout = (LinearLayout) findViewById(R.id.reset_layout);
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		loginButton = (TextView) findViewById(R.id.forgot_login);
		nextButton = (TextView) findViewById(R.id.forgot_send_code);

		loginButton.setOnClickListener(this);
		phoneInput.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		sendCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		refreshCodeButton.setOnClickListener(this);

		phoneInput.addTextChangedListener(new PhoneNumberWatcher(this));
		confirmPasswordInput.addTextChangedListener(new PasswordConfirmWatcher(this));
		msgCodeInput.addTextChangedListener(new MsgCodeWatcher(this));
		imageCodeInput.addTextChangedListener(new CaptchaInputWatcher(this));

		findViewById(R.id.left_text_view).setOnClickListener(new ForgotPasswordClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forgot_refresh_image:
			loadCaptcha();
			break;
		case R.id.forgot_get_code:
			imageCode = imageCodeInput.getText().toString();
			phoneNumber = phoneInput.getText().toString();
			if (!Tools.isChinaMobile(phoneNumber)) {
				Toast.makeText(this, "请填写正确手机号！", Toast.LENGTH_SHORT).show();
			} else if (!imageCode.equalsIgnoreCase(captchaCode)) {
				Toast.makeText(this, "请填写正确的图形验证码", Toast.LENGTH_SHORT).show();
			} else {
				// A new Timer replaces one that may have been cancelled, and the reset to 60 makes
				// every countdown start from the top.
				countdownTimer = new Timer();
				countdownSeconds = 60;
				phoneNumber = phoneInput.getText().toString();
				imageCode = imageCodeInput.getText().toString();
				sendMsgCode();
			}
			break;
		case R.id.forgot_send_code:
			// Fields are refreshed before validation because verifyMsgCode reads them rather than
			// the views.
			phoneNumber = phoneInput.getText().toString();
			imageCode = imageCodeInput.getText().toString();
			msgCode = msgCodeInput.getText().toString();
			if (!Tools.isChinaMobile(phoneNumber)) {
				Toast.makeText(this, "请填写正确的手机号!", Toast.LENGTH_SHORT).show();
			} else if (!imageCode.equalsIgnoreCase(captchaCode)) {
				Toast.makeText(ForgotPasswordActivity.this, "请填写正确的图形验证码", Toast.LENGTH_SHORT).show();
			} else if (msgCode.isEmpty()) {
				Toast.makeText(ForgotPasswordActivity.this, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
			} else {
				verifyMsgCode();
			}
			break;
		case R.id.forgot_login:
			login();
			break;
		case R.id.forgot_confirm_button:
			phoneNumber = phoneInput.getText().toString();
			newPassword = newPasswordInput.getText().toString();
			confirmPassword = confirmPasswordInput.getText().toString();
			msgCode = msgCodeInput.getText().toString();
			// Only the two password entries are compared here before findPassword is called.
			if (!newPassword.equals(confirmPassword)) {
				Toast.makeText(ForgotPasswordActivity.this, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
			} else {
				findPassword();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.view_forgot_password);
		initViews();
		addActivity(this);
		// The picture-loading task starts last, after initViews has created handler and bound the
		// views.
		new LoadPicturesTask(this).execute();
	}

	/**
	 * Package-visible, so classes in this package can close the screen.
	 */
	final void goBack() {
		finish();
	}

	/**
	 * Each show/hide helper null-checks its view, so a call made before initViews has bound the
	 * views does nothing instead of throwing.
	 */
	public void hidePhoneError() {
		if (phoneErrorText != null) {
			phoneErrorText.setVisibility(View.INVISIBLE);
		}
	}

	public void hideConfirmError() {
		if (confirmErrorText != null) {
			confirmErrorText.setVisibility(View.INVISIBLE);
		}
	}

	public void hideCaptchaImage() {
		if (stepIconOne != null) {
			stepIconOne.setVisibility(View.GONE);
		}
	}

	public void hideSecondIcon() {
		if (secondIcon != null) {
			secondIcon.setVisibility(View.INVISIBLE);
		}
	}

	public void hideCodeLayout() {
		if (codeLayout != null) {
			codeLayout.setVisibility(View.GONE);
		}
	}

	public void hidePhoneLayout() {
		if (phoneLayout != null) {
			phoneLayout.setVisibility(View.GONE);
		}
	}

	public void hideResetLayout() {
		if (resetLayout != null) {
			resetLayout.setVisibility(View.GONE);
		}
	}

	public void showCaptchaImage() {
		if (stepIconOne != null) {
			stepIconOne.setVisibility(View.VISIBLE);
		}
	}

	public void showSecondIcon() {
		if (secondIcon != null) {
			secondIcon.setVisibility(View.VISIBLE);
		}
	}

	public void showPhoneError() {
		if (phoneErrorText != null) {
			phoneErrorText.setVisibility(View.VISIBLE);
		}
	}

	public void showConfirmError() {
		if (confirmErrorText != null) {
			confirmErrorText.setVisibility(View.VISIBLE);
		}
	}

	public void showCodeLayout() {
		if (codeLayout != null) {
			codeLayout.setVisibility(View.VISIBLE);
		}
	}

	public void showResetLayout() {
		if (resetLayout != null) {
			resetLayout.setVisibility(View.VISIBLE);
		}
	}

	public void showCloseIcon() {
		if (closeIcon != null) {
			closeIcon.setVisibility(View.VISIBLE);
		}
	}

	public void hideCloseIcon() {
		if (closeIcon != null) {
			closeIcon.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		// Stops any countdown that is still scheduled, so its ticks end with the screen.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}

}
