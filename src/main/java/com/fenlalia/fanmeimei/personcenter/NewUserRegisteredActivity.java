/*
 * Runs new-user sign-up by phone number, with an image captcha, an SMS code with a countdown, and
 * a password with confirmation. initViews creates the Handler, the device id and the Volley queue,
 * requests a captcha through refreshCaptcha and attaches watchers and click listeners; onCreate
 * then starts PicturesLoadTask. The SMS button checks the phone format, the phoneTaken flag and
 * the captcha answer before calling sendSmsCode. The next button repeats those checks plus a
 * non-empty SMS code before calling checkPhoneMessage. Listeners, watchers, the timer task and the
 * slideshow runnable are built with this activity, and handleMessage updates the error views, the
 * countdown label and the slideshow from the messages it receives.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class NewUserRegisteredActivity extends BaseActivity implements
		Callback, OnClickListener {

	TextView passwordHint;
	TextView confirmHint;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText imageCodeInput;
	EditText phoneInput;
	EditText smsCodeInput;

	private TextView termsLink;

	private TextView getSmsCodeButton;
	private TextView nextButton;

	private Timer countdownTimer;
	private TimerTask countdownTask;

	private TextView phoneErrorView;
	private TextView imageCodeErrorView;
	private TextView passwordErrorView;
	private ImageView phoneValidIcon;
	private ImageView imageCodeValidIcon;
	private ImageView passwordValidIcon;
	private ImageView confirmValidIcon;

	/**
	 * 刷新验证码 随机图片按钮
	 */
	private ImageButton refreshCaptchaButton;

	private String deviceId;
	private RequestQueue requestQueue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.new_user_register);
		initViews();
		addActivity(this);
		// Started last, once initViews has created the handler and found the views.
		new PicturesLoadTask(this).execute();
	}

	final void goBack() {
		finish();
	}

	private void initViews() {
		setTitleText("新用户注册");

		// The handler is created before refreshCaptcha sends its first request.
		handler = new Handler(this);

		// deviceId is sent as the device id in the registration request.
		deviceId = Tools.getOrCreateUuid(this);
		// This queue is replaced almost at once: refreshCaptcha and fetchCaptchaImage each assign
		// a new queue, and later requests go to whichever queue was assigned last.
		requestQueue = Volley.newRequestQueue(this);
		// The stored phone is what the first captcha request sends, before the user has typed
		// anything.
		phone = Tools.getPref(this, "User", "phone");

		refreshCaptcha();

		loadingImage = (ImageView) findViewById(R.id.loading_waitting);
		loadingImage.setVisibility(View.VISIBLE);

		phoneInput = (EditText) findViewById(R.id.edit_phone);
		imageCodeInput = (EditText) findViewById(R.id.edit_code);
		smsCodeInput = (EditText) findViewById(R.id.edit_verify_code);

		refreshCaptchaButton = (ImageButton) findViewById(R.id.image_btn_next_actionCode);
		getSmsCodeButton = (TextView) findViewById(R.id.btn_get_verify_code);

		termsLink = (TextView) findViewById(R.id.tv_clause);
		captchaImageView = (ImageView) findViewById(R.id.iv_code);
		phoneValidIcon = (ImageView) findViewById(R.id.iv_phone_ok);
		imageCodeValidIcon = (ImageView) findViewById(R.id.iv_code_ok);
		passwordValidIcon = (ImageView) findViewById(R.id.iv_pwd_ok);
		confirmValidIcon = (ImageView) findViewById(R.id.iv_confirm_ok);

		passwordInput = (EditText) findViewById(R.id.edit_password);
		confirmPasswordInput = (EditText) findViewById(R.id.edit_confirm_password);
		agreeCheckBox = (CheckBox) findViewById(R.id.check_tv_agree);

		phoneErrorView = (TextView) findViewById(R.id.tv_phone_error);
		imageCodeErrorView = (TextView) findViewById(R.id.tv_code_error);
		passwordHint = (TextView) findViewById(R.id.tv_password_hint);
		passwordErrorView = (TextView) findViewById(R.id.tv_pwd_error);
		confirmHint = (TextView) findViewById(R.id.tv_confirm_hint);
		nextButton = (TextView) findViewById(R.id.tv_next);

		nextButton.setOnClickListener(this);
		getSmsCodeButton.setOnClickListener(this);
		termsLink.setOnClickListener(this);
		refreshCaptchaButton.setOnClickListener(this);

		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		imageCodeInput.addTextChangedListener(new VerifyCodeTextWatcher(this));
		smsCodeInput.addTextChangedListener(new PasswordTextWatcher(this));
		confirmPasswordInput
				.addTextChangedListener(new PasswordConfirmTextWatcher(this));

		findViewById(R.id.left_text_view).setOnClickListener(
				new NewUserRegisteredClickListener(this));

	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// 200 shows the captcha error and hides the phone check mark.
		case msgShowErrors:
			showImageCodeError();
			hidePhoneIcon();
			break;
		case msgStartCountdown:
			// The button stays disabled while counting and becomes clickable again when the count
			// reaches 1.
			getSmsCodeButton.setClickable(false);
			countdownTask = new CountdownTimerTask(this);
			// countdownTimer must already exist; it is created in the SMS button's click case just
			// before sendSmsCode. Ticks come every second after a one-second delay.
			countdownTimer.schedule(countdownTask, 1000, 1000);
			break;
		case msgCheckPhone:
			// Checks the stored phone field, not the current text of the input.
			if (!Tools.isChinaMobile(phone)) {
				showPhoneError();
			} else {
				hidePhoneError();
				showPhoneIcon();
			}
			captchaLoaded = true;
			break;
		case 6:
			// The count is decremented before display, so the first tick from 60 shows 59.
			countdownSeconds--;

			getSmsCodeButton.setGravity(Gravity.CENTER);
			getSmsCodeButton.setTextSize(10);
			getSmsCodeButton.setBackgroundResource(R.drawable.separate_rec);
			getSmsCodeButton.setText(" 重新获取验证码\n (" + countdownSeconds + "秒后获得)");

			// The count stops at 1 rather than 0: starting from 60, the 59th tick shows 1, cancels
			// the timer and restores the button, so 0 is never shown.
			if (countdownSeconds == 1) {

				// Cancelling the Timer also drops its scheduled task, so the task runs no more.
				countdownTimer.cancel();
				getSmsCodeButton.setClickable(true);
				getSmsCodeButton.setGravity(Gravity.CENTER);
				getSmsCodeButton.setText("重新获取");
				getSmsCodeButton.setTextSize(12);
				getSmsCodeButton.setBackgroundResource(R.drawable.separate);
			}
			break;
		case 66:
			// msg.obj must be a map of bitmap lists; only the "PicA" entry is used for the
			// slideshow.
			Map<String, List<Bitmap>> pictures = (Map<String, List<Bitmap>>) msg.obj;
			slideBitmaps = pictures.get("PicA");
			// Starts the slideshow at once; case 1999 schedules the next run 20000 ms later.
			handler.post(slideshowTask);
			break;
		case 1999:
			handler.postDelayed(slideshowTask, 20000);
			break;
		}
		return false;
	}

	/**
	 * Sends the same RandImage request as refreshCaptcha, but with a different listener pair and
	 * no loading dialog.
	 */
	final void fetchCaptchaImage() {
		requestQueue = Volley.newRequestQueue(this);

		requestQueue.start();
		Tools.isRapidClick3s();

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/RandImage",
				new NewUserCaptchaResponseListener(this),
				new NewUserCaptchaErrorListener(this),
				RequestParamBuilder.buildPhoneParams(phone));
		requestQueue.add(jsonResponseRequest);
	}

	private void refreshCaptcha() {
		requestQueue = Volley.newRequestQueue(this);

		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(this);

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/RandImage",
				new NewUserCaptchaLoadedListener(this),
				new CaptchaImageErrorListener(this),
				RequestParamBuilder.buildPhoneParams(phone));
		requestQueue.add(jsonResponseRequest);
	}

	final void checkPhone() {
		// Reuses the current queue instead of creating one as the captcha methods do.
		requestQueue.start();

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/PhoneCheck",
				new PhoneCheckResponseListener(this),
				new PhoneCheckErrorListener(this),
				RequestParamBuilder.buildPhoneOnlyParams(phone));
		requestQueue.add(jsonResponseRequest);
	}

	final void register() {
		requestQueue.start();
		Tools.isRapidClick3s();
		Tools.showLoadingDialog(this);

		// Sends phone, password, smsCode and the device fields as they stand at call time.
		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/UserRegister",
				new RegisterResponseListener(this),
				new RegisterErrorListener(this),
				RequestParamBuilder.buildRegisterParams(phone, password,
						smsCode, yunUserId, yunChannelId, deviceType, deviceId));
		requestQueue.add(jsonResponseRequest);
	}

	/**
	 * Sends the phone number and the entered SMS code for checking.
	 */
	private void checkPhoneMessage() {
		// Uses whatever phone and smsCode the last next-button click stored.
		requestQueue.start();
		Tools.isRapidClick3s();

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/CheckPhoneMsg",
				new RegisterValidationResponseListener(this),
				new CodeFetchErrorListener(this),
				RequestParamBuilder.buildPhoneSmsParams(phone, smsCode));
		requestQueue.add(jsonResponseRequest);
	}

	private void sendSmsCode() {
		requestQueue.start();
		Tools.isRapidClick1s();
		Tools.showLoadingDialog(this);

		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/FetchMsgCode",
				new SendVerifyCodeResponseListener(this),
				new SendCodeErrorListener(this),
				RequestParamBuilder.buildPhoneCodeParams(phone, imageCode));

		requestQueue.add(jsonResponseRequest);
	}

	@Override
	public void onClick(View control) {
		Intent intent = null;
		switch (control.getId()) {
		case R.id.image_btn_next_actionCode:
			refreshCaptcha();
			break;
		// 注册
		case R.id.tv_next:
			// All inputs are copied into fields first, because the checks below and the request
			// methods read the fields.
			phone = phoneInput.getText().toString();
			password = passwordInput.getText().toString();
			confirmPassword = confirmPasswordInput.getText().toString();
			smsCode = smsCodeInput.getText().toString();
			imageCode = imageCodeInput.getText().toString();
			if (!Tools.isChinaMobile(phone)) {
				Toast.makeText(this, "请填写正确手机号！", Toast.LENGTH_SHORT)
						.show();
				break;
			}
			// phoneTaken is not assigned in onClick; when it is true, the same wrong-number toast
			// appears as for a bad format.
			if (phoneTaken) {
				Toast.makeText(this, "请填写正确手机号！", Toast.LENGTH_SHORT).show();
				break;
			}
			// The comparison ignores case, so typing "ab3d" passes for a captcha of "AB3D".
			if (!imageCode.equalsIgnoreCase(captchaAnswer)) {
				Toast.makeText(this, "请填写正确图形验证码！",
						Toast.LENGTH_SHORT).show();
				break;
			}
			// An empty SMS code stops here, so on this path checkPhoneMessage only ever gets a
			// non-empty code.
			if (smsCode.isEmpty()) {
				Toast.makeText(this, "请填写正确短信验证码！", Toast.LENGTH_SHORT).show();
				break;
			}
			if (!smsCode.isEmpty()) {
				checkPhoneMessage();
			}
			break;
		case R.id.btn_get_verify_code:
			phone = phoneInput.getText().toString();
			imageCode = imageCodeInput.getText().toString();
			smsCode = smsCodeInput.getText().toString();
			if (!Tools.isChinaMobile(phone)) {
				Toast.makeText(this, "请填写正确手机号！", Toast.LENGTH_SHORT)
						.show();
				break;
			}
			if (phoneTaken) {
				Toast.makeText(this, "请填写正确手机号！", Toast.LENGTH_SHORT).show();
				break;
			}
			if (!imageCode.equalsIgnoreCase(captchaAnswer)) {
				Toast.makeText(this, "请填写正确图形验证码！",
						Toast.LENGTH_SHORT).show();
				break;
			}
			// A new Timer is made each time because a cancelled Timer cannot take new tasks, and
			// the count restarts at 60.
			countdownTimer = new Timer();
			countdownSeconds = 60;

			phone = phoneInput.getText().toString();
			imageCode = imageCodeInput.getText().toString();
			smsCode = smsCodeInput.getText().toString();

			// The countdown itself starts only when msgStartCountdown (202) arrives, not here.
			sendSmsCode();

			break;
		case R.id.tv_clause:
			intent = new Intent(this, TheTermsOfServiceActivity.class);
			startActivity(intent);
			break;

		}
	}

	/**
	 * Every show and hide helper checks for null, so calling one before initViews has found its
	 * view does nothing instead of throwing.
	 */
	public void showPhoneError() {
		if (phoneErrorView != null) {
			phoneErrorView.setVisibility(View.VISIBLE);
		}
	}

	public void showImageCodeError() {
		if (imageCodeErrorView != null) {
			imageCodeErrorView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The hide helpers use INVISIBLE, which keeps each view's space so the form does not shift.
	 */
	public void hidePhoneError() {
		if (phoneErrorView != null) {
			phoneErrorView.setVisibility(View.INVISIBLE);
		}
	}

	public void hideImageCodeError() {
		if (imageCodeErrorView != null) {
			imageCodeErrorView.setVisibility(View.INVISIBLE);
		}
	}

	public void showPasswordError() {
		if (passwordErrorView != null) {
			passwordErrorView.setVisibility(View.VISIBLE);
		}
	}

	public void hidePasswordError() {
		if (passwordErrorView != null) {
			passwordErrorView.setVisibility(View.INVISIBLE);
		}
	}

	public void showPhoneIcon() {
		if (phoneValidIcon != null) {
			phoneValidIcon.setVisibility(View.VISIBLE);
		}
	}

	public void hidePhoneIcon() {
		if (phoneValidIcon != null) {
			phoneValidIcon.setVisibility(View.INVISIBLE);
		}
	}

	public void showImageCodeIcon() {
		if (imageCodeValidIcon != null) {
			imageCodeValidIcon.setVisibility(View.VISIBLE);
		}
	}

	public void hideImageCodeIcon() {
		if (imageCodeValidIcon != null) {
			imageCodeValidIcon.setVisibility(View.INVISIBLE);
		}
	}

	public void showPasswordIcon() {
		if (passwordValidIcon != null) {
			passwordValidIcon.setVisibility(View.VISIBLE);
		}
	}

	public void hidePasswordIcon() {
		if (passwordValidIcon != null) {
			passwordValidIcon.setVisibility(View.INVISIBLE);
		}
	}

	public void showConfirmIcon() {
		if (confirmValidIcon != null) {
			confirmValidIcon.setVisibility(View.VISIBLE);
		}
	}

	public void hideConfirmIcon() {
		if (confirmValidIcon != null) {
			confirmValidIcon.setVisibility(View.INVISIBLE);
		}
	}

	String logTag = "MyLog";
	Handler handler;

	String captchaAnswer = "";
	String password = "";
	String confirmPassword = "";
	CheckBox agreeCheckBox;
	List<Bitmap> slideBitmaps;
	private boolean captchaLoaded = true;

	/**
	 * Message codes for handleMessage; cases 6, 66 and 1999 use literals instead of fields.
	 */
	private final int msgShowErrors = 200;
	private final int msgCheckPhone = 201;
	private final int msgStartCountdown = 202;
	private final int msgReserved = 203;
	/**
	 * Reset to 60 on each SMS-request click and counted down by case 6.
	 */
	private int countdownSeconds = 60;
	/**
	 * Holds the same value as the literal 6 case in handleMessage.
	 */
	private int tickMessage = 6;
	boolean registering = false;
	ImageView captchaImageView;
	ImageView loadingImage;
	String phone = "";
	String smsCode = "";
	String imageCode = "";
	private String yunUserId = "";
	private String yunChannelId = "";
	/**
	 * Sent as the device type in the registration request.
	 */
	private String deviceType = "1";
	String phoneCheckUnused = "";
	/**
	 * Defaults to false, so the taken-number checks pass until something sets it.
	 */
	boolean phoneTaken;
	int slideIndex = 0;

	/**
	 * Built when the activity object is constructed; case 66 posts it to the handler and case 1999
	 * posts it with a delay.
	 */
	Runnable slideshowTask = new ImageSwitchRunnable(this);

	@Override
	protected void onDestroy() {
		// countdownTimer is null when the SMS button was never used; cancelling it stops further
		// ticks after the screen closes.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}
