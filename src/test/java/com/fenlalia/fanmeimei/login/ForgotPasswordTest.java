/*
 * Walks the forgotten-password screen from the login link through captcha, SMS code and new
 * password to the automatic login. A captcha is drawn for the empty phone when the screen opens
 * and another once a phone is typed. The test server exposes each captcha answer and SMS code, so
 * the test can answer right or deliberately wrong. The last two tests differ only in whether the
 * screen lives until its delayed login, checking the login happens when it stays and does not
 * happen when it is destroyed first.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.personcenter.ForgotPasswordActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** Resetting a forgotten password, then logging in with the new one. */
public class ForgotPasswordTest extends LoginTestCase {

	/**
	 * Opens the reset screen, waits for its first captcha, then types the phone, which makes the
	 * screen request a captcha for that phone.
	 */
	private ForgotPasswordActivity forgot(String phone) {
		ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
		wrongCaptcha(""); // the user types once the first captcha shows
		type(screen, R.id.forgot_phone, phone);
		return screen;
	}

	@Test
	public void theForgotLinkOpensTheResetWithACaptcha() {
		// The forgot link on the login screen opens the reset, whose captcha refresh must load a
		// different picture.
		tap(start(FragmentLogin.class), R.id.tv_forgot_password);
		ForgotPasswordActivity screen = follow(ForgotPasswordActivity.class);

		refreshCaptcha(screen, R.id.imageCheckcode, R.id.forgot_refresh_image);
	}

	@Test
	public void thePhoneIsCheckedAndTheSmsCodeNeedsTheRightCaptcha() {
		// An unregistered phone shows the error. The phone is then cleared and the seeded phone
		// typed, so the step image appears and the captcha is replaced.
		ForgotPasswordActivity screen = forgot(NEW_PHONE);
		waitUntilShown(screen, R.id.forgot_confirm_error);
		type(screen, R.id.forgot_phone, "");
		ImageView captcha = (ImageView) screen.findViewById(R.id.imageCheckcode);
		Drawable before = captcha.getDrawable();
		type(screen, R.id.forgot_phone, ShopServer.USER_PHONE);
		waitUntilShown(screen, R.id.step_image_one);
		waitFor(() -> captcha.getDrawable() != before); // the app holds the new phone's captcha
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.forgot_confirm_error).getVisibility());

		// A wrong captcha answer blocks the SMS request, while the right one sends a six-character
		// code. Neither captcha answer drawn so far may appear in the log.
		type(screen, R.id.forgot_image_code, wrongCaptcha(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_get_code);
		expectToast("请填写正确的图形验证码");
		type(screen, R.id.forgot_image_code, server.captcha(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_get_code);
		expectToast("验证码已发送...");
		assertEquals(6, server.smsCode(ShopServer.USER_PHONE).length());
		captchaNotLogged("", ShopServer.USER_PHONE);
	}

	@Test
	public void theVerifiedCodeSetsANewPasswordAndLogsIn() {
		ForgotPasswordActivity screen = forgot(ShopServer.USER_PHONE);
		// Only waits until the seeded phone's captcha exists; the returned wrong answer is not
		// used.
		wrongCaptcha(ShopServer.USER_PHONE);
		type(screen, R.id.forgot_image_code, server.captcha(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_get_code);
		expectToast("验证码已发送...");
		// The code "000000" is rejected with a toast.
		type(screen, R.id.forgot_msg_code, "000000");
		tap(screen, R.id.forgot_send_code);
		expectToast("请填写正确的验证码");

		// The real SMS code leads to the password form, where mismatched entries ("abc123" vs
		// "abc124") are refused.
		type(screen, R.id.forgot_msg_code, server.smsCode(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_send_code);
		waitUntilShown(screen, R.id.code_layout);
		type(screen, R.id.forgot_new_password_input, "abc123");
		type(screen, R.id.forgot_confirm_password_input, "abc124");
		tap(screen, R.id.forgot_confirm_button);
		expectToast("密码两次输入不一致");

		type(screen, R.id.forgot_confirm_password_input, "abc123");
		tap(screen, R.id.forgot_confirm_button);
		// After the reset confirms, four seconds pass before the login is checked.
		waitUntilShown(screen, R.id.reset_layout);
		later();

		// The screen logs in with the new password by itself: the seeded user id is stored and
		// Home is started.
		waitFor(() -> ShopServer.USER_ID.equals(Tools.getUserId(app)));
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		TextView resend = (TextView) screen.findViewById(R.id.forgot_get_code);
		String left = resend.getText().toString();
		sleep(1500);
		settle();
		assertEquals(left, resend.getText().toString()); // the SMS code's countdown ended with the reset
		// The server now accepts the new password for the seeded phone.
		assertTrue(post("/service/UserLogin", "Phone", ShopServer.USER_PHONE, "PassWord", "abc123").contains("\"Code\":\"1\""));
	}

	@Test
	public void leavingBeforeTheLoginCountdownEndsLogsNobodyIn() {
		// A controller is used so the screen can be paused, stopped and destroyed mid-flow.
		ActivityController<ForgotPasswordActivity> controller = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
		ForgotPasswordActivity screen = controller.get();
		wrongCaptcha("");
		type(screen, R.id.forgot_phone, ShopServer.USER_PHONE);
		wrongCaptcha(ShopServer.USER_PHONE);
		type(screen, R.id.forgot_image_code, server.captcha(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_get_code);
		expectToast("验证码已发送...");
		type(screen, R.id.forgot_msg_code, server.smsCode(ShopServer.USER_PHONE));
		tap(screen, R.id.forgot_send_code);
		waitUntilShown(screen, R.id.code_layout);
		type(screen, R.id.forgot_new_password_input, "abc123");
		type(screen, R.id.forgot_confirm_password_input, "abc123");
		tap(screen, R.id.forgot_confirm_button);
		waitUntilShown(screen, R.id.reset_layout);
		later();
		// The screen is destroyed right after the reset. After seven more seconds no login has
		// been stored.
		controller.pause().stop().destroy();
		sleep(7000);
		settle();
		assertNotEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}
}
