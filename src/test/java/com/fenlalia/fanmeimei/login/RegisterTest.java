package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;
import com.fenlalia.fanmeimei.personcenter.RegisteredSuccessfullyActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Signing up: NewUserRegisteredActivity and RegisteredSuccessfullyActivity. */
public class RegisterTest extends LoginTestCase {

	private NewUserRegisteredActivity signUp(String phone) {
		NewUserRegisteredActivity screen = start(NewUserRegisteredActivity.class);
		type(screen, R.id.edit_phone, phone);
		waitFor(() -> server.captcha(phone) != null);
		settle();
		return screen;
	}

	/** Fills in the captcha, asks for the SMS code and fills the form in. */
	private void fillIn(NewUserRegisteredActivity screen, String phone) {
		type(screen, R.id.edit_code, server.captcha(phone));
		tap(screen, R.id.btn_get_verify_code);
		expectToast("验证码已发送...");
		type(screen, R.id.edit_verify_code, server.smsCode(phone));
		type(screen, R.id.edit_password, "abc123");
		type(screen, R.id.edit_confirm_password, "abc123");
	}

	@Test
	public void theSignUpLinkOpensRegistrationWithACaptcha() {
		FragmentLogin login = start(FragmentLogin.class);
		tap(login, R.id.tv_new_user_registered);
		NewUserRegisteredActivity screen = follow(NewUserRegisteredActivity.class);
		waitForPicture(screen, R.id.iv_code);
		ImageView captcha = (ImageView) screen.findViewById(R.id.iv_code);
		Drawable first = captcha.getDrawable();

		tap(screen, R.id.image_btn_next_actionCode);

		waitFor(() -> captcha.getDrawable() != first);
	}

	@Test
	public void aNewPhoneIsMarkedAndATakenOneIsRefused() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		waitFor(() -> screen.findViewById(R.id.iv_phone_ok).getVisibility() == View.VISIBLE);

		type(screen, R.id.edit_phone, "");
		type(screen, R.id.edit_phone, ShopServer.USER_PHONE);
		waitFor(() -> screen.findViewById(R.id.tv_code_error).getVisibility() == View.VISIBLE);
		tap(screen, R.id.btn_get_verify_code);
		expectToast("请填写正确手机号！");
		assertEquals(null, server.smsCode(ShopServer.USER_PHONE));
	}

	@Test
	public void theSmsCodeNeedsTheRightCaptcha() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		String answer = server.captcha(NEW_PHONE);
		type(screen, R.id.edit_code, answer.equals("0000") ? "1111" : "0000");
		tap(screen, R.id.btn_get_verify_code);
		expectToast("请填写正确图形验证码！");

		type(screen, R.id.edit_code, answer);
		tap(screen, R.id.btn_get_verify_code);
		expectToast("验证码已发送...");
		assertEquals(6, server.smsCode(NEW_PHONE).length());
	}

	@Test
	public void registeringLogsTheNewUserIn() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		fillIn(screen, NEW_PHONE);

		tap(screen, R.id.tv_next);

		waitFor(() -> !Tools.getUserId(app).equals(""));
		expectToast("注册成功！");
		follow(RegisteredSuccessfullyActivity.class);
		assertNotEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void anEmptyCodeDifferentPasswordsOrUncheckedTermsStopRegistration() {
		NewUserRegisteredActivity screen = signUp(NEW_PHONE);
		fillIn(screen, NEW_PHONE);
		String code = server.smsCode(NEW_PHONE);
		type(screen, R.id.edit_verify_code, "");
		tap(screen, R.id.tv_next);
		expectToast("请填写正确短信验证码！");

		type(screen, R.id.edit_verify_code, code);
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
	public void theNewUserClaimsCouponsAndGoesHome() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		RegisteredSuccessfullyActivity screen = start(RegisteredSuccessfullyActivity.class);

		tap(screen, R.id.start_btn);

		expectToast("领取优惠券成功！");
		assertTrue(screen.findViewById(R.id.success_layout).isShown());
		waitFor(screen::isFinishing);
		assertEquals("0", ((android.widget.TextView) screen.findViewById(R.id.countdown_text)).getText().toString());
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(post("/api/RegisterCoupons", "UserId", ShopServer.USER_ID, "CouponsFlag", "1").contains("已领取"));
	}
}
