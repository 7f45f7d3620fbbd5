/*
 * Tests push binding and notification taps, the app info check run by the machine list, and hiding
 * the keyboard. A bind result saved by BaiduPushReceiver is sent with the next login, and a tap on
 * a notification opens the machine list, home or nothing, depending on its custom JSON and on
 * whether a machine is chosen. The app info check offers a newer app and caches banner pictures
 * under external storage, and the banner then rotates on a timer. dialog() and cacheThePictures()
 * poll the shown dialogs and the cache files, because that work finishes asynchronously.
 */
package com.fenlalia.fanmeimei.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.base.BaiduPushReceiver;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.personcenter.FeedbackActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import shopserver.ShopServer;

/** Push binding and notification taps, the banner pictures of the app info check, hiding the keyboard. */
public class PushAndBannersTest extends ServerTestCase {

	@Test
	public void thePushIdsOfABindGoWithTheNextLogin() {
		// Error code 0 counts as a good bind, so the two ids are stored for the next login to
		// send.
		BaiduPushReceiver push = new BaiduPushReceiver();
		push.onBind(app, 0, "app", "yun-user-7", "yun-channel-7", "r1");

		FragmentLogin login = start(FragmentLogin.class);
		((EditText) login.findViewById(R.id.login_user_id_or_email_etxt)).setText(ShopServer.USER_PHONE);
		// The delete icon shows only after the phone number has been handled, so waiting here
		// keeps the password and the click from running ahead of that.
		waitFor(() -> login.findViewById(R.id.button_delete_imageView).isShown());
		((EditText) login.findViewById(R.id.login_user_password_etxt)).setText(ShopServer.USER_PASSWORD);
		login.findViewById(R.id.btn_login2).performClick();
		waitFor(login::isFinishing);
		// The server recorded the bound user and channel ids for the seeded user, in that order.
		assertArrayEquals(new String[] { "yun-user-7", "yun-channel-7" }, server.pushIds(ShopServer.USER_ID));

		// A bind that reports a nonzero code, here 10002, leaves both stored ids empty.
		push.onBind(app, 10002, "app", "yun-user-8", "yun-channel-8", "r2");
		assertEquals("", Tools.getYunUserId(app));
		assertEquals("", Tools.getYunChannelId(app));
	}

	private String tapNotification(String custom) {
		new BaiduPushReceiver().onNotificationClicked(app, "饭美美", "新品上架", custom);
		Intent next = nextStarted();
		// A tap that starts nothing yields null; otherwise the result is the started activity's
		// class name.
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void aNotificationTapOpensTheMachineListOrHome() {
		// NoticeType 1 opens the machine list and NoticeType 0 opens nothing. Without a
		// NoticeType, the tap opens the machine list until a machine is chosen and home after
		// that.
		assertEquals(MachineListActivity.class.getName(), tapNotification("{\"NoticeType\":1}"));
		assertNull(tapNotification("{\"NoticeType\":0}"));
		assertEquals(MachineListActivity.class.getName(), tapNotification("{\"Title\":\"x\"}"));
		chooseSeededMachine();
		assertEquals(HomeActivity.class.getName(), tapNotification("{\"Title\":\"x\"}"));
	}

	private static File cached(String name) {
		return new File(Environment.getExternalStorageDirectory(), "FanmeimeiPicTemp/" + name);
	}

	/** Waits for the shown dialog with this title or message (the loading dialog may show after it). */
	private AlertDialog dialog(String text) {
		// A one-element array carries the match out of the lambda. Every shown dialog is checked
		// on each poll, so when several match, the last one in the list wins.
		AlertDialog[] found = new AlertDialog[1];
		waitFor(() -> {
			for (Dialog shown : ShadowDialog.getShownDialogs()) {
				if (shown instanceof AlertDialog && (text.equals(String.valueOf(shadowOf((AlertDialog) shown).getTitle()))
						|| text.equals(String.valueOf(shadowOf((AlertDialog) shown).getMessage())))) {
					found[0] = (AlertDialog) shown;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** The machine list checks the app info: a newer app is offered, newer banner pictures are cached. */
	private void cacheThePictures() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		start(MachineListActivity.class);
		// All three picture files must exist and be non-empty before the check counts as done.
		waitFor(() -> cached("PicA2").length() > 0 && cached("PicB1").length() > 0 && cached("PicC2").length() > 0);
	}

	@Test
	public void theAppInfoCheckOffersTheUpdateAndCachesTheBannerPictures() {
		cacheThePictures();
		dialog("发现新版本，是否更新？");
		// These are the strings the check stored in the "User" preferences, read back as written.
		assertEquals("3", Tools.getPref(app, "User", "pica_size"));
		assertEquals("2", Tools.getPref(app, "User", "picb_size"));
		assertEquals("3", Tools.getPref(app, "User", "picc_size"));
		assertEquals("2", Tools.getPref(app, "User", "pica"));
		assertEquals("3", Tools.getPref(app, "User", "picc"));
	}

	@Test
	public void aThreePartVersionIsOfferedAndTheUpdateIsInstalledFromTheAppsOwnFolder() {
		// A three-part version number is offered as newer as well. Accepting it downloads the
		// package into the app's own external files folder, closes the list, and starts an intent
		// whose data is that file's URI.
		server.publishVersion("2.1.1");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MachineListActivity screen = start(MachineListActivity.class);
		dialog("发现新版本，是否更新？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(screen::isFinishing);
		File apk = new File(app.getExternalFilesDir(null), "FanmeimeiUpdateFile/Fanmeimei.apk");
		assertTrue(apk.length() > 0);
		assertEquals(Uri.fromFile(apk), nextStarted().getData());
	}

	@Test
	public void withoutStorageTheUpdateSaysSo() {
		// With storage unmounted, accepting the offer shows a dialog whose title or message is the
		// SD_card string.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		start(MachineListActivity.class);
		dialog("发现新版本，是否更新？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog(app.getString(R.string.SD_card));
	}

	@Test
	public void theMachineListBannerChangesEveryTwentySeconds() {
		cacheThePictures();
		MachineListActivity screen = start(MachineListActivity.class);
		final ImageView banner = (ImageView) screen.findViewById(R.id.loading_waitting);
		waitFor(() -> banner.getDrawable() instanceof BitmapDrawable);
		Object first = ((BitmapDrawable) banner.getDrawable()).getBitmap();
		// At 19 seconds the same bitmap is shown; by 21 seconds, after 2 more, it has changed, so
		// the period lies between those two. assertNotSame compares identity, so a new bitmap
		// object counts as a change.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(first, ((BitmapDrawable) banner.getDrawable()).getBitmap());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotSame(first, ((BitmapDrawable) banner.getDrawable()).getBitmap());
	}

	@Test
	public void aTouchOutsideTheFieldHidesTheKeyboard() {
		FeedbackActivity screen = start(FeedbackActivity.class);
		EditText content = (EditText) screen.findViewById(R.id.feedback_content);
		content.requestFocus();
		shadowOf(screen).setCurrentFocus(content); // Robolectric keeps the activity's focus apart
		InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(content, 0);
		int[] at = new int[2];
		// at receives the field's window coordinates, and touch then aims at the field's centre
		// and at 40 px below its bottom edge.
		content.getLocationInWindow(at);

		// A touch inside the field keeps the keyboard up; only the touch below it hides the
		// keyboard.
		touch(screen, at[0] + content.getWidth() / 2, at[1] + content.getHeight() / 2);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		touch(screen, at[0] + content.getWidth() / 2, at[1] + content.getHeight() + 40);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	/**
	 * Only ACTION_DOWN is sent, which is all the screen needs to decide whether the touch fell
	 * outside the focused field.
	 */
	private static void touch(FeedbackActivity screen, float x, float y) {
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
	}
}
