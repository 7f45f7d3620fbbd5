/*
 * Tests sign-up with NewUserRegisteredActivity, then the RegisteredSuccessfullyActivity coupon
 * screen. Two helpers drive registration in order: signUp opens the screen and types a phone, and
 * fillIn then answers the captcha, requests the SMS code and types matching passwords. The
 * success-screen tests store the seeded user id as a preference first, because claiming coupons
 * posts that id. They check that the countdown goes home, that skip goes home at once, and that
 * leaving or rotating during the request neither starts home later nor stops the app.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.TheThirdPartyAuthorizationActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.personcenter.ForgotPasswordActivity;
import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;
import com.fenlalia.fanmeimei.personcenter.RegisteredSuccessfullyActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** Signing up: NewUserRegisteredActivity and RegisteredSuccessfullyActivity. */
public class RegisterTest extends LoginTestCase {

	private NewUserRegisteredActivity signUp(String phone) {
		NewUserRegisteredActivity screen = start(NewUserRegisteredActivity.class);
		wrongCaptcha(""); // the user types once the first captcha shows
		type(screen, R.id.edit_phone, phone);
		return screen;
	}

	/** Types the captcha, asks for the SMS code and fills the form in. */
	private void fillIn(NewUserRegisteredActivity screen) {
		// The captcha the server issued for NEW_PHONE is typed, which the tap on the code button
		// then needs.
		wrongCaptcha(NEW_PHONE);
		type(screen, R.id.edit_code, server.captcha(NEW_PHONE));
		tap(screen, R.id.btn_get_verify_code);
		expectToast("验证码已发送...");
		type(screen, R.id.edit_verify_code, server.smsCode(NEW_PHONE));
		type(screen, R.id.edit_password, "abc123");
		type(screen, R.id.edit_confirm_password, "abc123");
	}

	@Test
	public void theSignUpLinkOpensRegistrationWithACaptcha() {
		tap(start(FragmentLogin.class), R.id.tv_new_user_registered);
		NewUserRegisteredActivity screen = follow(NewUserRegisteredActivity.class);

		refreshCaptcha(screen, R.id.iv_code, R.id.image_btn_next_actionCode);
	}

	@Test
	public void theSmsCodeNeedsANewPhoneAndTheRightCaptcha() {
		// A registered phone is refused before any SMS is sent, so the server holds no code for
		// it, which assertNull checks.
		NewUserRegisteredActivity screen = signUp(ShopServer.USER_PHONE);
		waitUntilShown(screen, R.id.tv_code_error);
		tap(screen, R.id.btn_get_verify_code);
		expectToast("请填写正确手机号！");
		assertNull(server.smsCode(ShopServer.USER_PHONE));

		// The field is cleared first so that the phone check runs again for the new number, which
		// then shows the OK icon.
		type(screen, R.id.edit_phone, "");
		type(screen, R.id.edit_phone, NEW_PHONE);
		waitUntilShown(screen, R.id.iv_phone_ok);
		type(screen, R.id.edit_code, wrongCaptcha(NEW_PHONE));
		tap(screen, R.id.btn_get_verify_code);
		expectToast("请填写正确图形验证码！");
		// After the refused wrong captcha, fillIn must still be able to get a real six-digit code.
		fillIn(screen);
		assertEquals(6, server.smsCode(NEW_PHONE).length());
		captchaNotLogged("", NEW_PHONE);
	}

	@Test
	public void registeringLogsTheNewUserIn() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		fillIn(screen);

		tap(screen, R.id.tv_next);

		// The new user id is stored asynchronously after the server answers, so the test waits
		// until it is non-empty and then checks that it differs from the seeded user.
		waitFor(() -> !Tools.getUserId(app).equals(""));
		expectToast("注册成功！");
		follow(RegisteredSuccessfullyActivity.class);
		assertNotEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void anEmptyCodeDifferentPasswordsOrUncheckedTermsStopRegistration() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		fillIn(screen);
		type(screen, R.id.edit_verify_code, "");
		tap(screen, R.id.tv_next);
		expectToast("请填写正确短信验证码！");

		type(screen, R.id.edit_verify_code, server.smsCode(NEW_PHONE));
		type(screen, R.id.edit_confirm_password, "abc124");
		tap(screen, R.id.tv_next);
		expectToast("两次密码不一致！");

		type(screen, R.id.edit_confirm_password, "abc123");
		((CheckBox) screen.findViewById(R.id.check_tv_agree)).setChecked(false);
		tap(screen, R.id.tv_next);
		expectToast("请勾选用户协议！");
		assertEquals("", Tools.getUserId(app));
	}

	@Test
	public void backClosesTheSignUpResetAndBindingScreensAndTheSuccessScreenCanGoHome() {
		// Each of these screens has the same left header button, which must finish the screen.
		Class<?>[] screens = { NewUserRegisteredActivity.class, ForgotPasswordActivity.class, TheThirdPartyAuthorizationActivity.class };
		for (Class<?> screen : screens) {
			Activity open = start(screen.asSubclass(Activity.class));
			tap(open, R.id.left_text_view);
			assertTrue(open.isFinishing());
		}
		RegisteredSuccessfullyActivity success = start(RegisteredSuccessfullyActivity.class);
		tap(success, R.id.cancle_text);
		assertTrue(success.isFinishing());
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theNewUserClaimsCouponsAndGoesHome() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		RegisteredSuccessfullyActivity screen = start(RegisteredSuccessfullyActivity.class);

		tap(screen, R.id.start_btn);

		expectToast("领取优惠券成功！");
		assertTrue(screen.findViewById(R.id.success_layout).isShown());
		// The countdown finishes the screen when it reaches "0", and only then is home started.
		// The final post shows that the server now reports the coupons as already claimed.
		waitFor(screen::isFinishing);
		assertEquals("0", ((TextView) screen.findViewById(R.id.countdown_text)).getText().toString());
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(post("/api/RegisterCoupons", "UserId", ShopServer.USER_ID, "CouponsFlag", "1").contains("已领取"));
	}

	@Test
	public void skipGoesHomeAtOnceEvenBeforeTheCouponsArrive() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		RegisteredSuccessfullyActivity screen = start(RegisteredSuccessfullyActivity.class);
		tap(screen, R.id.start_btn);
		// Skip is tapped before the coupon reply arrives, yet the screen finishes and home starts
		// at once. The toast is checked last to show the reply is still handled.
		tap(screen, R.id.skip_btn);
		assertTrue(screen.isFinishing());
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		expectToast("领取优惠券成功！");
	}

	@Test
	public void leavingDuringTheCountdownDoesNotGoHomeLater() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		ActivityController<RegisteredSuccessfullyActivity> screen = Robolectric.buildActivity(RegisteredSuccessfullyActivity.class).setup();
		tap(screen.get(), R.id.start_btn);
		expectToast("领取优惠券成功！");
		// The activity is driven through pause, stop and destroy by hand. The 25 settle rounds
		// then give the countdown's pending steps time to run, and no activity may start
		// afterwards.
		screen.get().onBackPressed();
		screen.pause().stop().destroy();
		for (int i = 0; i < 25; i++) {
			settle();
		}
		assertNull(nextStarted());
	}

	@Test
	public void turningTheScreenBeforeTheCouponsArriveKeepsTheAppRunning() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		ActivityController<RegisteredSuccessfullyActivity> screen = Robolectric.buildActivity(RegisteredSuccessfullyActivity.class).setup();
		tap(screen.get(), R.id.start_btn);
		// Recreating before the reply arrives lets the reply reach a replaced activity. The test
		// passes if the toast still shows and nothing throws.
		screen.recreate();
		expectToast("领取优惠券成功！");
	}
}
