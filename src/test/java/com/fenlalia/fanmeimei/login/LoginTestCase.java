package com.fenlalia.fanmeimei.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenlalia.fanmeimei.ServerTestCase;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

/** Typing, tapping and waiting for toasts on the login, registration and password screens. */
abstract class LoginTestCase extends ServerTestCase {

	static final String NEW_PHONE = "13900001111";

	void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	void tap(Activity screen, int view) {
		screen.findViewById(view).performClick();
	}

	/** The user takes a few seconds before the next tap (the screens ignore taps that come too fast). */
	void later() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
	}

	void expectToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	void waitForPicture(Activity screen, int image) {
		ImageView view = (ImageView) screen.findViewById(image);
		waitFor(() -> view.getDrawable() != null);
	}
}
