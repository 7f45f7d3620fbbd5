/*
 * Binds a phone number to a third-party sign-in and then sets a password. The user loads a picture
 * captcha, enters a phone number and the captcha text, and requests an SMS code. The next-step
 * click has the server check that code, and message msgShowPasswordStep then swaps the phone
 * layout for the password layout. Submitting sends the password together with identifiers read
 * from the "User" preferences in initViews. Replies go to separate listener classes built with
 * this activity, and handleMessage applies UI changes by message code, including a resend
 * countdown and an exit countdown.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import java.util.Timer;
import java.util.TimerTask;

/**
 *           第三方授权 
 * 
 *           绑定手机号，然后设置账号和密码
 */
public class TheThirdPartyAuthorizationActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener {

	/**
	 * UI elements
	 */
	LinearLayout phoneStepLayout;
	LinearLayout passwordStepLayout;
	LinearLayout thirdStepLayout;

	private ImageButton refreshCaptchaButton;
	private TextView submitButton;
	private TextView sendCodeButton;
	private TextView nextButton;
	TextView tipText;
	TextView phoneErrorText;
	TextView phoneOkText;
	private TextView phoneLabel;
	private TextView passwordLabel;
	private TextView countdownText;
	TextView captchaTipText;

	ImageView captchaImageView;
	ImageView captchaOkIcon;
	private ImageView phoneClearIcon;
	ImageView smsClearIcon;
	ImageView imageClearIcon;

	EditText phoneInput;
	EditText smsCodeInput;
	EditText imageCodeInput;
	EditText passwordInput;
	EditText confirmPasswordInput;

	/**
	 * Message handling
	 */
	Handler messageHandler;

	/**
	 * These message codes run from 200 to 204, each one above the last. handleMessage also handles
	 * the literal codes 6 and 7, which drive the two countdowns.
	 */
	private final int msgPhoneInvalid = 200;
	private final int msgCaptchaShown = msgPhoneInvalid + 1;
	private final int msgStartCountdown = msgCaptchaShown + 1;
	private final int msgShowPasswordStep = msgStartCountdown + 1;
	private final int msgStartTimer = msgShowPasswordStep + 1;

	/**
	 * Data
	 */
	private RequestQueue requestQueue;

	/**
	 * Both countdowns share this timer. The send-code click and msgStartTimer each assign a new
	 * Timer to it, and cancelling it stops whichever task is scheduled on it.
	 */
	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * Holds the seconds shown on the send-code button. The send-code click resets it to 60, and
	 * each message 6 lowers it by one.
	 */
	private int countdownSeconds = 60;
	/**
	 * Counts the ticks left before the activity closes itself. Each message 7 lowers it by one,
	 * and reaching 0 ends the screen. Nothing in this class resets it, so the exit countdown runs
	 * only once.
	 */
	private int exitCountdown = 6;

	String logTag = "MyLog";

	private String yunUserId = "";
	private String yunChannelId = "";
	String bindType = "1";

	boolean pendingFlag;
	
	String userId = "";

	/**
	 * Starts as the stored "phone" preference and is overwritten from phoneInput on the next-step
	 * and submit clicks. loadCaptcha, checkPhone and fetchSmsCode send whatever it holds at that
	 * moment.
	 */
	String phoneNumber = "";
	String inputCaptcha = "";
	/**
	 * Holds the expected picture-captcha text. The send-code and next-step clicks both compare it
	 * to imageCodeInput ignoring case, and fetchSmsCode sends it.
	 */
	String captchaCode = "";
	String smsCode = "";
	String loginType = "1";
	String captchaStream = "";
	String openId = "";
	String newPassword = "";
	String confirmPassword = "";

	/*************************************** Initialize methods ***************************************/

	/**
	 * Inits all views
	 */
	private void initViews() {
		// messages
		messageHandler = new Handler(this);

		// requests
		requestQueue = Volley.newRequestQueue(this);

		// set title
		setTitleText("第三方授权");

		// Read before loadCaptcha, whose request parameters are built from phoneNumber.
		phoneNumber = Tools.getPref(TheThirdPartyAuthorizationActivity.this,
				"User", "phone");
		// load captcha
		loadCaptcha();

		// find views
		phoneInput = (EditText) findViewById(R.id.activity_password_forget_phone_input);
		smsCodeInput = (EditText) findViewById(R.id.activity_password_forget_verity_input);
		imageCodeInput = (EditText) findViewById(R.id.activity_password_forget_captchatip_input);
		passwordInput = (EditText) findViewById(R.id.activity_password_forget_newpassword_input);
		confirmPasswordInput = (EditText) findViewById(R.id.activity_password_forget_confirm_newpassword_input);

		phoneStepLayout = (LinearLayout) findViewById(R.id.activity_password_forget_phone_layout);
		passwordStepLayout = (LinearLayout) findViewById(R.id.activity_password_forget_password_layout);

		thirdStepLayout = (LinearLayout) findViewById(R.id.activity_password_forget_third_layout);

		captchaOkIcon = (ImageView) findViewById(R.id.activity_password_forget_phone_ok_icon);
		phoneClearIcon = (ImageView) findViewById(R.id.activity_password_forget_phone_clear_icon);
		smsClearIcon = (ImageView) findViewById(R.id.activity_password_forget_verity_clear_icon);
		imageClearIcon = (ImageView) findViewById(R.id.activity_password_forget_captcha_clear_icon);

		countdownText = (TextView) findViewById(R.id.activity_password_forget_third_tip_textview);

		phoneErrorText = (TextView) findViewById(R.id.activity_password_forget_phone_error);
		phoneOkText = (TextView) findViewById(R.id.activity_password_forget_phone_ok);

		phoneLabel = (TextView) findViewById(R.id.activity_password_forget_phone_label);
		passwordLabel = (TextView) findViewById(R.id.activity_password_forget_password_label);

		captchaTipText = (TextView) findViewById(R.id.activity_password_forget_captchatip_label);
		tipText = (TextView) findViewById(R.id.signup_phone_layout_tip_textview);

		sendCodeButton = (TextView) findViewById(R.id.activity_password_forget_send_verity_button);
		refreshCaptchaButton = (ImageButton) findViewById(R.id.activity_password_forget_captcha_button);

		submitButton = (TextView) findViewById(R.id.activity_password_forget_third_submit_button);
		captchaImageView = (ImageView) findViewById(R.id.activity_password_forget_captchatip_imageview);

		nextButton = (TextView) findViewById(R.id.activity_password_forget_next_step_button);

		// add listeners
		sendCodeButton.setOnClickListener(this);
		refreshCaptchaButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// These identifiers come from the "User" preferences and are passed unchanged to bindPhone
		// and setPassword. loginType replaces its "1" default with whatever value is stored.
		yunUserId = Tools.getPref(TheThirdPartyAuthorizationActivity.this,
				"User", "yunuserid");

		yunChannelId = Tools.getPref(TheThirdPartyAuthorizationActivity.this,"User", "yunchannelid");
		
			loginType = Tools.getPref(TheThirdPartyAuthorizationActivity.this,
					"User", "logintype");
	
		openId = Tools.getPref(TheThirdPartyAuthorizationActivity.this,
				"User", "openid");

		Log.e("Tag", "*在初始化中**"+"6"+" openid类型：(1.微信授权openid)"+loginType);
		Log.e("Tag", "****在初始化中*****===="+openId);
		// Text watchers built with this activity react to edits in the phone, SMS, captcha and
		// confirm-password fields; passwordInput has no watcher.
		phoneInput.addTextChangedListener(new PhoneNumberTextWatcher(this));
		smsCodeInput.addTextChangedListener(new SmsCodeWatcher(this));
		imageCodeInput.addTextChangedListener(new ValidateCodeLengthWatcher(
				this));
		confirmPasswordInput.addTextChangedListener(new PasswordConfirmWatcher(
				this));

		findViewById(R.id.left_text_view).setOnClickListener(new ThirdPartyAuthClickListener(this));
	}

	/**
	 * Posts phoneNumber for a phone check. The reply goes to ThirdPartyAuthResponseListener and a
	 * failure goes to ThirdPartyImageCodeErrorListener.
	 */
	final void checkPhone() {
		requestQueue.start();

		// check phone
		JsonResponseRequest postCheckRequest = new JsonResponseRequest(
				"https://api.mealapp.example/app/PhoneCheck",
				new ThirdPartyAuthResponseListener(this),
				new ThirdPartyImageCodeErrorListener(this),
				RequestParamBuilder.buildPhoneOnlyParams(phoneNumber));
		requestQueue.add(postCheckRequest);
	}

	/**
	 * Retrieves captcha image
	 */
	final void loadCaptcha() {
		// Each call replaces requestQueue with a fresh, started queue, and later requests from
		// this activity go onto that newest queue. If Tools.isRapidClick1s() is true, the method
		// returns before any request is made.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.start();
		if (Tools.isRapidClick1s()) {
			return;
		}

		JsonResponseRequest imageCodeRequest = new JsonResponseRequest(
				"https://api.mealapp.example/app/RandImage", new ImageCodeResponseListener(
						this), new ImageCodeErrorListener(this),
				RequestParamBuilder.buildPhoneParams(phoneNumber));

		requestQueue.add(imageCodeRequest);
	}

	/**
	 * Sends sms code
	 */
	private void fetchSmsCode() {
		// Reached only from the send-code click, after the typed captcha matched captchaCode. If
		// Tools.isRapidClick1s() is true, it returns before the loading dialog is shown.
		requestQueue.start();
		if (Tools.isRapidClick1s()) {
			return;
		}
		Tools.showLoadingDialog(this);
		JsonResponseRequest postVerifyRequest = new JsonResponseRequest(
				"https://api.mealapp.example/app/FetchMsgCode",
				new VerifyCodeSendListener(this),
				new VerifyCodeSendErrorListener(this),
				RequestParamBuilder.buildPhoneCodeParams(phoneNumber, captchaCode));

		requestQueue.add(postVerifyRequest);
	}

	/**
	 * Sends phone bind request
	 */
	final void bindPhone() {
		// Sends phoneNumber and smsCode together with the preference identifiers, bindType and
		// loginType. Replies go to BindPhoneListener or BindPhoneErrorListener.
		JsonResponseRequest postChangePhoneRequest = new JsonResponseRequest(
				"https://api.mealapp.example/app/PhoneBind",
				new BindPhoneListener(this),
				new BindPhoneErrorListener(this),
				RequestParamBuilder.buildThirdPartyLoginParams(phoneNumber, smsCode,yunUserId, yunChannelId, bindType, loginType, openId, ""));
		requestQueue.add(postChangePhoneRequest);
	}

	/**
	 * Sends set password request
	 */
	private void setPassword() {
		// Reached from the submit click only once the confirmation is non-empty and matches the
		// new password; confirmPassword is the value sent.
		JsonResponseRequest postSetPassword = new JsonResponseRequest(
				"https://api.mealapp.example/app/PhoneSetPwd",
				new SetPasswordListener(this),
				new SetPasswordErrorListener(this),
				RequestParamBuilder.buildBindAccountParams(yunUserId, yunChannelId, bindType, openId, loginType, phoneNumber, confirmPassword , ""));
		requestQueue.add(postSetPassword);
	}

	/**
	 * Sends sms code check request
	 */
	private void checkSmsCode() {
		// Shows the loading dialog and asks the server to check smsCode for phoneNumber.
		// VerifyCodeCheckListener handles the reply and ThirdPartyAuthErrorListener handles a
		// failure.
		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(this);
		JsonResponseRequest postChangeCodeCheck = new JsonResponseRequest(
				"https://api.mealapp.example/app/CheckPhoneMsg",
				new VerifyCodeCheckListener(this),
				new ThirdPartyAuthErrorListener(this),
				RequestParamBuilder.buildPhoneSmsParams(phoneNumber, smsCode));
		requestQueue.add(postChangeCodeCheck);
	}

	/*************************************** Delegate methods ***************************************/

	@Override
	public boolean handleMessage(Message message) {
		int code = message.what;
		switch (code) {
		// Shows the error text for a number that Tools.isChinaMobile rejects; otherwise it hides
		// the error and shows the OK text.
		case msgPhoneInvalid:
			if (!Tools.isChinaMobile(phoneNumber)) {
				phoneErrorText.setVisibility(View.VISIBLE);
			} else {
				phoneErrorText.setVisibility(View.INVISIBLE);
				phoneOkText.setVisibility(View.VISIBLE);
			}
			break;

		case msgCaptchaShown:
			captchaOkIcon.setVisibility(View.VISIBLE);
			break;

		// This needs countdownTimer to have been created already by the send-code click. It
		// disables the button, then schedules ThirdPartyCountdownTask to run after one second and
		// every second after that.
		case msgStartCountdown:
			sendCodeButton.setClickable(false);
			countdownTask = new ThirdPartyCountdownTask(this);
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		// Creates its own Timer, replacing any previous one, and runs ThirdPartyExitCountdownTask
		// every second after a one-second delay.
		case msgStartTimer:
			countdownTimer = new Timer();
			countdownTask = new ThirdPartyExitCountdownTask(this);
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		case msgShowPasswordStep:
			phoneStepLayout.setVisibility(View.GONE);
			passwordStepLayout.setVisibility(View.VISIBLE);
			break;

		// Each message 6 lowers countdownSeconds and shows it on the button. Starting from 60, the
		// button reads 59, 58 and so on. When the count reaches 1, the timer is cancelled and the
		// button is re-enabled with the re-fetch label and its normal background.
		case 6:
			countdownSeconds--;
			sendCodeButton.setGravity(Gravity.CENTER);
			sendCodeButton.setBackgroundResource(R.drawable.dis_invite_reg_btn_gray_bg);
			sendCodeButton.setText(countdownSeconds+"");
			// Because the check is for 1, the label 0 is never shown, and 59 ticks pass before the
			// button can be used again.
			if (countdownSeconds == 1) {
				countdownTimer.cancel();
				sendCodeButton.setClickable(true);
				sendCodeButton.setGravity(Gravity.CENTER);
				sendCodeButton.setText("重新获取");
				sendCodeButton.setBackgroundResource(R.drawable.get_code_selector);
			}
			break;

		// Each message 7 lowers exitCountdown and shows it. Starting at 6, the sixth message
		// reaches 0, cancels the timer and finishes the activity.
		case 7:
			exitCountdown--;
			countdownText.setText(exitCountdown+"");
			countdownText.setGravity(Gravity.CENTER);
			if (exitCountdown == 0) {
				countdownTimer.cancel();
				finish();
			}
			break;
		default:
			break;
		}

		// Returning false lets the Handler also run its own handleMessage, which does nothing for
		// a plain Handler.
		return false;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.activity_password_forget_captcha_button:
			loadCaptcha();
			break;
		case R.id.activity_password_forget_send_verity_button:
			// A new Timer and a reset counter are prepared before the captcha check. A cancelled
			// Timer cannot schedule again, so msgStartCountdown needs this fresh one.
			countdownTimer = new Timer();
			countdownSeconds = 60;
			inputCaptcha = imageCodeInput.getText().toString();
			// The typed captcha is compared with captchaCode ignoring case. A mismatch only shows
			// a toast and sends nothing.
			if (!inputCaptcha.equalsIgnoreCase(captchaCode)) {

				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"请填写正确图形验证码！", Toast.LENGTH_SHORT).show();
			} else {
				fetchSmsCode();
			}
			break;
		case R.id.activity_password_forget_next_step_button:

			// Reads all three inputs, then stops at the first failed check, in this order: phone
			// format, captcha match, then a non-empty SMS code.
			phoneNumber = phoneInput.getText().toString();
			smsCode = smsCodeInput.getText().toString();
			inputCaptcha = imageCodeInput.getText().toString();
			if (!Tools.isChinaMobile(phoneNumber)) {
				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"请填写正确的手机号!", Toast.LENGTH_SHORT).show();
				return;
			}
			if (!captchaCode.equalsIgnoreCase(inputCaptcha)) {
				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"请填写正确的图形验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			if (smsCode.isEmpty()) {
				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"请填写正确的短信验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			if (!smsCode.isEmpty()) {
				checkSmsCode();
			}

			break;
		case R.id.activity_password_forget_third_submit_button:

			// Only the two password fields decide the outcome. An empty confirmation or a mismatch
			// shows a toast; otherwise setPassword runs.
			phoneNumber = phoneInput.getText().toString();
			inputCaptcha = smsCodeInput.getText().toString();
			newPassword = passwordInput.getText().toString();
			confirmPassword = confirmPasswordInput.getText().toString();

			if (confirmPassword.isEmpty()) {
				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"请填写正确的密码！！", Toast.LENGTH_SHORT).show();
			} else if (!newPassword.equals(confirmPassword)) {
				Toast.makeText(TheThirdPartyAuthorizationActivity.this,
						"两次密码不一致！！", Toast.LENGTH_SHORT).show();
			} else {
				setPassword();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_password_forget);

		initViews();
		getHeaderView().setBackgroundResource(
				R.drawable.title_white);
		addActivity(this);
	}

	final void handleAuthorizationClick() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// The null check is needed because the timer exists only after a send-code click or
		// msgStartTimer. Cancelling it stops pending ticks from reaching a finished activity.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}


}
