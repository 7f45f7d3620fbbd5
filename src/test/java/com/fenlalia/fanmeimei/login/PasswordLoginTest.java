/*
 * Tests the login screen's password tab against the test server. A shared helper opens the screen,
 * types a phone and waits for the view that shows the phone check has answered. The tests then
 * cover the tab labels, the captcha image, the check for new and registered numbers, a good login
 * and the failures. A login sets the stored user id to the server's seeded user and closes the
 * screen, and every failure leaves the id empty.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The login screen and its password tab. */
public class PasswordLoginTest extends LoginTestCase {

	private FragmentLogin login(String phone) {
		FragmentLogin login = start(FragmentLogin.class);
		type(login, R.id.login_user_id_or_email_etxt, phone);
		// The phone check answers asynchronously and shows a different view for each kind of
		// number: the "please input password" prompt for an unregistered phone and the delete icon
		// for a registered one. Typing before the check ends would race it.
		waitUntilShown(login, phone.equals(NEW_PHONE) ? R.id.tv_please_input_password_password : R.id.button_delete_imageView);
		return login;
	}

	@Test
	public void theUserButtonOpensLoginWithItsTwoTabs() {
		// The home button on the evaluate screen is the entry point for a guest, and follow picks
		// up the login activity it starts.
		start(EvaluateActivity.class).findViewById(R.id.home).performClick();
		FragmentLogin login = follow(FragmentLogin.class);

		TabWidget tabs = ((TabHost) login.findViewById(android.R.id.tabhost)).getTabWidget();
		assertEquals("密码登录", ((TextView) tabs.getChildTabViewAt(0).findViewById(R.id.tab_title_tv)).getText());
		assertEquals("手机快速登录", ((TextView) tabs.getChildTabViewAt(1).findViewById(R.id.tab_title_tv)).getText());
		assertTrue(login.findViewById(R.id.btn_login2).isShown());
	}

	@Test
	public void theCaptchaShowsAndRefreshes() {
		refreshCaptcha(start(FragmentLogin.class), R.id.img_captche, R.id.img_refresh);
		// its answer is not written to the device log
		String answer = " " + server.captcha("");
		assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.endsWith(answer)));
	}

	@Test
	public void thePhoneCheckMarksNewAndRegisteredNumbers() {
		FragmentLogin login = login(NEW_PHONE);

		// Clearing the field first makes the second number a fresh input, so the check runs again
		// for the registered phone.
		type(login, R.id.login_user_id_or_email_etxt, "");
		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);

		// The prompt shown for the new number must be hidden again, not left over, once the
		// registered number has been checked.
		assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_please_input_password_password).getVisibility());
		waitUntilShown(login, R.id.button_delete_imageView);
	}

	@Test
	public void theRightPasswordLogsInAndClosesTheScreen() {
		FragmentLogin login = login(ShopServer.USER_PHONE);
		type(login, R.id.login_user_password_etxt, ShopServer.USER_PASSWORD);

		tap(login, R.id.btn_login2);

		waitFor(login::isFinishing);
		expectToast("登录成功");
		assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void anUnregisteredPhoneAWrongPasswordOrFromTheThirdTryAWrongCaptchaDoNotLogIn() {
		// The three attempts run in order on one screen: an unregistered phone, then a registered
		// phone with the wrong password, then the right password with a wrong captcha.
		FragmentLogin login = login(NEW_PHONE);
		type(login, R.id.login_user_password_etxt, ShopServer.USER_PASSWORD);
		tap(login, R.id.btn_login2);
		expectToast("该手机号还未注册!");

		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);
		waitUntilShown(login, R.id.button_delete_imageView);
		type(login, R.id.login_user_password_etxt, "654321");
		tap(login, R.id.btn_login2);
		expectToast("请填写正确的账号和密码");
		type(login, R.id.login_user_password_etxt, ShopServer.USER_PASSWORD);
		type(login, R.id.et_captche, wrongCaptcha(ShopServer.USER_PHONE));
		// Clearing the shadowed toasts here means the captcha toast checked below can only come
		// from this third tap, not from an earlier attempt.
		ShadowToast.reset();
		tap(login, R.id.btn_login2);

		// The captcha row is visible at this point, after the two failed attempts, and its wrong
		// answer alone blocks the login even with the right password.
		assertTrue(login.findViewById(R.id.linearLayout_captche).isShown());
		expectToast("请填写正确的图形验证码");
		assertEquals("", Tools.getUserId(app));
	}
}
