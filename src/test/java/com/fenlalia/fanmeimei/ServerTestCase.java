package com.fenlalia.fanmeimei;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.util.Tools;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against a fresh shop server replacement on this machine: the
 * server setting points every request at it, and no location fix is set unless a test sets one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

	protected ShopServer server;
	protected Application app;
	/** The screens a test started, closed at its end so that their timers stop before the next test. */
	private final List<ActivityController<?>> screens = new ArrayList<>();

	@Before
	public void startServer() {
		// Port 0 lets the system choose a free port, and baseUrl carries it.
		server = ShopServer.start(0);
		// Set before any screen starts, so the app's first request already goes here.
		System.setProperty(ApiUrls.SERVER_PROPERTY, server.baseUrl());
		System.clearProperty("fanmeimei.location");
		app = RuntimeEnvironment.getApplication();
		forgetTaps();
	}

	/** The clock starts anew in each test: the rapid-click guards forget the taps of earlier tests. */
	private static void forgetTaps() {
		try {
			// Depends on the private static field lastClickTimes being a long array. If it is
			// renamed or retyped, every test fails here.
			java.lang.reflect.Field taps = Tools.class.getDeclaredField("lastClickTimes");
			taps.setAccessible(true);
			// Zeroed times make the first tap of a test never count as too quick.
			java.util.Arrays.fill((long[]) taps.get(null), 0L);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@After
	public void stopServer() {
		// Screens are destroyed before the server stops and the properties are cleared, so none of
		// them is still sending requests.
		for (ActivityController<?> screen : screens) {
			screen.destroy();
		}
		System.clearProperty(ApiUrls.SERVER_PROPERTY);
		System.clearProperty("fanmeimei.location");
		server.stop();
	}

	/** Runs the main looper, letting Volley's replies arrive, until the condition holds (10 s at most). */
	protected void waitFor(BooleanSupplier condition) {
		// Wall-clock time is used because replies come on real threads. Idling alone would not
		// make them arrive.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Gives the server and network threads real time between rounds.
			sleep(10);
		}
		fail("timed out waiting for the app");
	}

	/** Runs the main looper for a while, for work that has no visible end. */
	protected void settle() {
		// 30 rounds of 10 ms, about 300 ms.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(10);
		}
	}

	protected <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(app, screen));
	}

	protected <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		screens.add(controller);
		// setup takes the screen through create, start and resume. It is registered first, so it
		// is destroyed after the test.
		return controller.setup().get();
	}

	/** The next screen the app started, or null. */
	protected Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** Starts the screen the app asked for last, as the system would. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T follow(Class<T> expected) {
		Intent intent = nextStarted();
		if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
			fail("expected " + expected.getSimpleName() + " to open, got " + intent);
		}
		// Starts the app's own intent, so its extras reach the screen.
		return start(expected, intent);
	}

	/** Sends a form POST straight to the server replacement, as another device would; returns the reply. */
	protected String post(String path, String... keysAndValues) {
		StringBuilder form = new StringBuilder();
		try {
			// Arguments come in key, value pairs. Only values are URL-encoded, and an odd count
			// throws.
			for (int i = 0; i < keysAndValues.length; i += 2) {
				form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
						.append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			try (Scanner reply = new Scanner(connection.getInputStream(), "UTF-8")) {
				// The \A delimiter reads the whole reply as one token. An empty reply throws
				// NoSuchElementException.
				return reply.useDelimiter("\\A").next();
			}
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	protected void logInAsSeededUser() {
		Tools.putPref(app, "User", "USER_ID", ShopServer.USER_ID);
		Tools.putPref(app, "User", "phone", ShopServer.USER_PHONE);
	}

	protected void chooseSeededMachine() {
		Tools.putPref(app, "Machine", "machine_id", ShopServer.MACHINE_ID);
	}

	protected static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag instead of swallowing it.
			Thread.currentThread().interrupt();
		}
	}
}
