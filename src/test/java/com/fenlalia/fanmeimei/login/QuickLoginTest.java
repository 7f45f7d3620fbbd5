/*
 * Tests the login screen's SMS quick-login tab. A helper switches to the second tab, types the
 * phone and returns the screen. An unregistered phone is offered registration through a dialog. A
 * registered phone can request a six-digit SMS code, which the server holds and the test reads
 * back to log in, while an empty or wrong code is rejected with distinct toasts.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.personcenter.NewUserRegisteredActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

/** The login screen's SMS quick-login tab. */
public class QuickLoginTest extends LoginTestCase {

	private FragmentLogin quickLogin(String phone) {
		FragmentLogin login = start(FragmentLogin.class);
		((TabHost) login.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
		settle();
		type(login, R.id.login_user_id_or_email_etxt, phone);
		wrongCaptcha(phone);
		return login;
	}

	@Test
	public void anUnregisteredPhoneOffersRegistration() {
		quickLogin(NEW_PHONE);

		// The registration offer appears only after the server answers for the unregistered phone,
		// so the dialog is awaited rather than read at once.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int id : new int[] { R.id.btn_cancel, R.id.btn_dialog_submit }) {
			TextView button = (TextView) dialog.findViewById(id);
			// wide enough for its word: a Chinese character takes about the text size
			assertTrue(button.isShown() && button.getWidth() > button.length() * button.getTextSize());
		}
		// The submit button must both start the registration activity and dismiss the dialog.
		dialog.findViewById(R.id.btn_dialog_submit).performClick();

		assertEquals(NewUserRegisteredActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theSmsCodeIsSentAndTheButtonCountsDown() {
		FragmentLogin login = quickLogin(ShopServer.USER_PHONE);

		tap(login, R.id.et_send_msg_code);

		expectToast("验证码已发送...");
		TextView button = (TextView) login.findViewById(R.id.et_send_msg_code);
		// Waiting for the label to read "58" shows the countdown has ticked. The button also stays
		// unclickable so that no second code can be requested while it runs.
		waitFor(() -> "58".equals(button.getText().toString()));
		assertFalse(button.isClickable());
		assertEquals(6, server.smsCode(ShopServer.USER_PHONE).length());
	}

	@Test
	public void theSmsCodeLogsIn() {
		FragmentLogin login = quickLogin(ShopServer.USER_PHONE);
		tap(login, R.id.et_send_msg_code);
		expectToast("验证码已发送...");
		type(login, R.id.et_msg_code, server.smsCode(ShopServer.USER_PHONE));

		tap(login, R.id.btn_check_msg);

		waitFor(login::isFinishing);
		expectToast("登录成功");
		assertEquals(ShopServer.USER_ID, Tools.getUserId(app));
	}

	@Test
	public void anEmptyOrWrongSmsCodeDoesNotLogIn() {
		FragmentLogin login = quickLogin(ShopServer.USER_PHONE);
		tap(login, R.id.btn_check_msg);
		// An empty code is refused on the device with one toast, while a six-digit wrong code
		// reaches the server and gets a different one.
		expectToast("请填写正确短信验证码！");

		type(login, R.id.et_msg_code, "000000");
		tap(login, R.id.btn_check_msg);
		expectToast("请填写正确的验证码");
		assertEquals("", Tools.getUserId(app));
	}
}
