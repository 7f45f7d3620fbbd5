package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.EvaluateActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The login screen and its password tab. */
public class PasswordLoginTest extends LoginTestCase {

	@Test
	public void theUserButtonOpensLoginWithItsTwoTabs() {
		start(EvaluateActivity.class).findViewById(R.id.home).performClick();
		FragmentLogin login = follow(FragmentLogin.class);

		TabWidget tabs = ((TabHost) login.findViewById(android.R.id.tabhost)).getTabWidget();
		assertEquals(2, tabs.getTabCount());
		assertEquals("密码登录", ((TextView) tabs.getChildTabViewAt(0).findViewById(R.id.tab_title_tv)).getText());
		assertEquals("手机快速登录", ((TextView) tabs.getChildTabViewAt(1).findViewById(R.id.tab_title_tv)).getText());
		assertTrue(login.findViewById(R.id.btn_login2).isShown());
	}

	@Test
	public void theCaptchaShowsAndRefreshes() {
		FragmentLogin login = start(FragmentLogin.class);
		waitForPicture(login, R.id.img_captche);
		final ImageView captcha = (ImageView) login.findViewById(R.id.img_captche);
		final Drawable first = captcha.getDrawable();

		tap(login, R.id.img_refresh);

		waitFor(() -> captcha.getDrawable() != first);
	}

	@Test
	public void thePhoneCheckMarksRegisteredAndNewNumbers() {
		FragmentLogin login = start(FragmentLogin.class);

		type(login, R.id.login_user_id_or_email_etxt, NEW_PHONE);
		final View notRegistered = login.findViewById(R.id.tv_please_input_password_password);
		waitFor(() -> notRegistered.getVisibility() == View.VISIBLE);

		type(login, R.id.login_user_id_or_email_etxt, "");
		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);
		assertEquals(View.INVISIBLE, notRegistered.getVisibility());
		final View clear = login.findViewById(R.id.button_delete_imageView);
		waitFor(() -> clear.getVisibility() == View.VISIBLE);
	}

	@Test
	public void theRightPasswordLogsInAndClosesTheScreen() {
		FragmentLogin login = start(FragmentLogin.class);
		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);
		waitFor(() -> login.findViewById(R.id.button_delete_imageView).getVisibility() == View.VISIBLE);
		type(login, R.id.login_user_password_etxt, ShopServer.USER_PASSWORD);

		tap(login, R.id.btn_login2);

		waitFor(login::isFinishing);
		expectToast("登录成功");
		assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void anUnregisteredPhoneOrAWrongPasswordDoesNotLogIn() {
		FragmentLogin login = start(FragmentLogin.class);
		type(login, R.id.login_user_id_or_email_etxt, NEW_PHONE);
		waitFor(() -> login.findViewById(R.id.tv_please_input_password_password).getVisibility() == View.VISIBLE);
		type(login, R.id.login_user_password_etxt, "123456");
		tap(login, R.id.btn_login2);
		expectToast("该手机号还未注册!");

		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);
		waitFor(() -> login.findViewById(R.id.button_delete_imageView).getVisibility() == View.VISIBLE);
		type(login, R.id.login_user_password_etxt, "654321");
		tap(login, R.id.btn_login2);
		expectToast("请填写正确的账号和密码");
		assertEquals("", Tools.getUserId(app));
	}

	@Test
	public void fromTheThirdTryTheCaptchaMustMatch() {
		FragmentLogin login = start(FragmentLogin.class);
		type(login, R.id.login_user_id_or_email_etxt, ShopServer.USER_PHONE);
		waitFor(() -> login.findViewById(R.id.button_delete_imageView).getVisibility() == View.VISIBLE);
		type(login, R.id.login_user_password_etxt, "654321");
		for (int i = 0; i < 2; i++) {
			ShadowToast.reset();
			tap(login, R.id.btn_login2);
			expectToast("请填写正确的账号和密码");
		}
		type(login, R.id.login_user_password_etxt, ShopServer.USER_PASSWORD);
		waitFor(() -> server.captcha(ShopServer.USER_PHONE) != null);
		settle();
		String answer = server.captcha(ShopServer.USER_PHONE);
		type(login, R.id.et_captche, answer.equals("0000") ? "1111" : "0000");
		ShadowToast.reset();

		tap(login, R.id.btn_login2);

		assertTrue(login.findViewById(R.id.linearLayout_captche).isShown());
		expectToast("请填写正确的图形验证码");
		assertEquals("", Tools.getUserId(app));
		type(login, R.id.et_captche, answer);
		tap(login, R.id.btn_login2);
		waitFor(login::isFinishing);
		assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}
}
