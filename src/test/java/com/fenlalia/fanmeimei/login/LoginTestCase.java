package com.fenlalia.fanmeimei.login;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlalia.fanmeimei.ServerTestCase;

import java.time.Duration;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Typing, tapping and waiting on the login, registration and password screens. */
abstract class LoginTestCase extends ServerTestCase {

	/**
	 * The seeded server has no user for this phone.
	 */
	static final String NEW_PHONE = "13900001111";

	void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	void tap(Activity screen, int view) {
		screen.findViewById(view).performClick();
	}

	/** The user takes a few seconds before the next tap (the screens ignore taps that come too fast). */
	void later() {
		// Four seconds on the main looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
	}

	void expectToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	void waitUntilShown(Activity screen, int view) {
		View v = screen.findViewById(view);
		waitFor(() -> v.getVisibility() == View.VISIBLE);
	}

	/** Waits for the captcha picture, taps the refresh button and waits for another picture. */
	void refreshCaptcha(Activity screen, int image, int refresh) {
		ImageView view = (ImageView) screen.findViewById(image);
		// The first picture must be present before the refresh, or the comparison below would pass
		// on any load.
		waitFor(() -> view.getDrawable() != null);
		Drawable first = view.getDrawable();
		tap(screen, refresh);
		// Drawables are compared by identity, so any new picture passes.
		waitFor(() -> view.getDrawable() != first);
	}

	/** The app's log holds no captcha answer the server drew for these phones. */
	void captchaNotLogged(String... phones) {
		for (String phone : phones) {
			// Only entries under the tag "test" are checked.
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
				assertFalse(item.msg, item.msg.contains(server.captcha(phone)));
			}
		}
	}

	/** Waits until the app has the captcha for the phone; returns a wrong answer to it. */
	String wrongCaptcha(String phone) {
		// The server holds a captcha for the phone once the app has asked for one. The reply is
		// always the other of "0000" and "1111", so it is never the answer.
		waitFor(() -> server.captcha(phone) != null);
		settle();
		return server.captcha(phone).equals("0000") ? "1111" : "0000";
	}
}
