/*
 * Tests third-party login and phone binding. A system property stands in for the account id
 * returned by the sharing login: a known id logs the seeded user in, and an unknown one stores an
 * openid and a login type of "2" and opens the binding screen. The binding helpers put those same
 * preferences in place and drive captcha and SMS entry. The tests cover a registered phone, which
 * binds and logs in, a new phone, which must also set a matching password, and a mistyped number.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.TheThirdPartyAuthorizationActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import shopserver.ShopServer;

/** WeChat and Weibo login, and binding a phone to a new third-party account. */
public class ThirdPartyLoginTest extends LoginTestCase {

	@Test
	public void aKnownWechatAccountLogsIn() {
		// The property is cleared in finally so that later tests see no fixed account id even if
		// an assertion fails.
		System.setProperty("fanmeimei.share.Wechat.userId", ShopServer.USER_WECHAT_OPENID);
		try {
			FragmentLogin login = start(FragmentLogin.class);
			tap(login, R.id.wechat_btn);

			waitFor(login::isFinishing);
			expectToast("登录成功");
			assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
		} finally {
			System.clearProperty("fanmeimei.share.Wechat.userId");
		}
	}

	@Test
	public void aNewWeiboAccountIsAskedToBindAPhone() {
		tap(start(FragmentLogin.class), R.id.weibo_btn);

		// The login type preference is written once the server reports the account as unknown, so
		// waiting on it orders the follow and the openid check after that step.
		waitFor(() -> "2".equals(Tools.getPref(app, "User", "logintype")));
		follow(TheThirdPartyAuthorizationActivity.class);
		assertEquals("sinaweibo-user-1", Tools.getPref(app, "User", "openid"));
		assertEquals("", Tools.getUserId(app));
	}

	/** Opens the binding screen for a new Weibo account and types the phone. */
	private TheThirdPartyAuthorizationActivity binding(String phone) {
		Tools.putPref(app, "User", "openid", "sinaweibo-user-1");
		Tools.putPref(app, "User", "logintype", "2");
		TheThirdPartyAuthorizationActivity screen = start(TheThirdPartyAuthorizationActivity.class);
		wrongCaptcha("");
		type(screen, R.id.activity_password_forget_phone_input, phone);
		// later gives the phone check, which runs after typing, a chance to run before the caller
		// goes on.
		later();
		return screen;
	}

	/** Types the captcha the app was given, asks for the SMS code and types it in. */
	private void smsCode(TheThirdPartyAuthorizationActivity screen, String phone) {
		String captcha = server.captcha(phone);
		// The server may file the captcha under this phone or under the empty key if it was issued
		// before the phone was typed, so the null check picks whichever exists.
		type(screen, R.id.activity_password_forget_captchatip_input, captcha != null ? captcha : server.captcha(""));
		tap(screen, R.id.activity_password_forget_send_verity_button);
		expectToast("验证码已发送...");
		type(screen, R.id.activity_password_forget_verity_input, server.smsCode(phone));
	}

	@Test
	public void bindingShowsTheCaptchaMarksTheRegisteredPhoneAndNeedsTheRightCaptcha() {
		TheThirdPartyAuthorizationActivity screen = binding(ShopServer.USER_PHONE);
		refreshCaptcha(screen, R.id.activity_password_forget_captchatip_imageview, R.id.activity_password_forget_captcha_button);
		waitUntilShown(screen, R.id.activity_password_forget_phone_ok_icon);

		type(screen, R.id.activity_password_forget_captchatip_input, wrongCaptcha(ShopServer.USER_PHONE));
		tap(screen, R.id.activity_password_forget_send_verity_button);
		expectToast("请填写正确图形验证码！");

		// later runs before the second attempt, and the same phone then gets the right captcha and
		// a real SMS code.
		later();
		smsCode(screen, ShopServer.USER_PHONE);
		TextView button = (TextView) screen.findViewById(R.id.activity_password_forget_send_verity_button);
		waitFor(() -> "58".equals(button.getText().toString()));
		// No message under the "test" log tag may contain this phone's captcha answer, and each
		// failing message is used as the assertion text.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
			assertFalse(item.msg, item.msg.contains(server.captcha(ShopServer.USER_PHONE)));
		}
	}

	@Test
	public void aMistypedPhoneIsToldWhyNoSmsCodeCame() {
		// An eleven-digit number that the server rejects for its format: the toast gives the
		// reason, and the progress dialog must already be closed.
		TheThirdPartyAuthorizationActivity screen = binding("12345678901");
		String captcha = server.captcha("12345678901");
		type(screen, R.id.activity_password_forget_captchatip_input, captcha != null ? captcha : server.captcha(""));
		tap(screen, R.id.activity_password_forget_send_verity_button);

		expectToast("手机号码格式不正确");
		assertNull(Tools.getProgressDialog());
	}

	@Test
	public void aRegisteredPhoneIsBoundAndLogsIn() {
		TheThirdPartyAuthorizationActivity screen = binding(ShopServer.USER_PHONE);
		smsCode(screen, ShopServer.USER_PHONE);

		tap(screen, R.id.activity_password_forget_next_step_button);

		waitFor(screen::isFinishing);
		expectToast("绑定成功");
		assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void aNewPhoneIsBoundWithAPassword() {
		TheThirdPartyAuthorizationActivity screen = binding(NEW_PHONE);
		smsCode(screen, NEW_PHONE);
		tap(screen, R.id.activity_password_forget_next_step_button);
		// A new phone needs a password, so the next step shows the password layout instead of
		// finishing.
		waitUntilShown(screen, R.id.activity_password_forget_password_layout);

		type(screen, R.id.activity_password_forget_newpassword_input, "abc123");
		type(screen, R.id.activity_password_forget_confirm_newpassword_input, "abc124");
		tap(screen, R.id.activity_password_forget_third_submit_button);
		expectToast("两次密码不一致！！");
		type(screen, R.id.activity_password_forget_confirm_newpassword_input, "abc123");
		tap(screen, R.id.activity_password_forget_third_submit_button);

		// After the passwords match, the third layout shows and the screen finishes. A login
		// posted directly to the server with the new password must then return Code "1".
		waitUntilShown(screen, R.id.activity_password_forget_third_layout);
		waitFor(screen::isFinishing);
		assertTrue(post("/service/UserLogin", "Phone", NEW_PHONE, "PassWord", "abc123").contains("\"Code\":\"1\""));
	}
}
