/*
 * Each test logs the seeded user in, opens the personal centre on one of its two tabs, presses
 * that tab's logout button and confirms the dialog. Both tests share one helper, and only the tab
 * flag and the button id differ between them. After confirming, the centre must finish, the stored
 * user id must be empty and the login screen must be the next activity started.
 */
package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Logging out from the personal centre's 账号 and 设置 tabs. */
public class LogoutTest extends LoginTestCase {

	private void logOutFrom(boolean settingsTab, int button) {
		logInAsSeededUser();
		FragmentPersonalCenter centre = start(FragmentPersonalCenter.class,
				new Intent(app, FragmentPersonalCenter.class).putExtra("isSet", settingsTab));
		tap(centre, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否退出登录？", shadowOf(dialog).getTitle().toString());

		// Confirming the dialog clears the stored user id and starts the login screen. Both are
		// checked only after the centre is finishing, because they follow from the click.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		waitFor(centre::isFinishing);
		assertEquals("", Tools.getUserId(app));
		assertEquals(FragmentLogin.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void theAccountTabLogsOut() {
		logOutFrom(false, R.id.logout);
	}

	@Test
	public void theSettingsTabLogsOut() {
		logOutFrom(true, R.id.account_logout);
	}
}
