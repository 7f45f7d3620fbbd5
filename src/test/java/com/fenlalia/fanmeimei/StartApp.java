package com.fenlalia.fanmeimei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.fenlalia.fanmeimei.activity.HelpActivity;
import com.fenlalia.fanmeimei.http.net.ApiUrls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

/**
 * The start command (see README): runs the app from its launcher under Robolectric against the
 * shop server replacement, with a location fix, follows each screen it opens and writes a picture
 * of each to target/screens. The help pages wait for the user: it presses "next" on each.
 * Its name matches none of surefire's default includes, so only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	private static final File OUT = new File("target/screens");

	@Test
	public void run() throws Exception {
		// Port 0 lets the system choose a free port.
		ShopServer server = ShopServer.start(0);
		System.setProperty(ApiUrls.SERVER_PROPERTY, server.baseUrl());
		// A location given with -Dfanmeimei.location is kept; otherwise this fix is used.
		if (System.getProperty("fanmeimei.location") == null) {
			System.setProperty("fanmeimei.location", "24.4905,118.1836");
		}
		OUT.mkdirs();
		Application app = RuntimeEnvironment.getApplication();
		// Begins from the launcher intent. If there is none, the loop never runs.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		int shots = 0;
		try {
			// The 20-picture cap ends a run in which screens keep opening others.
			while (intent != null && shots < 20) {
				Activity screen = Robolectric.buildActivity(
						Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
						.setup().get();
				// Waits before drawing, so the picture shows loaded data. The next screen is known
				// before this one is drawn.
				intent = runUntilNextScreen(app);
				shoot(screen, ++shots);
				// The help pages open nothing by themselves: "next" turns the page, on the last one it leaves.
				while (intent == null && screen instanceof HelpActivity && shots < 20) {
					screen.findViewById(R.id.help_bt_next).performClick();
					intent = runUntilNextScreen(app);
					if (intent == null) {
						shoot(screen, ++shots);
					}
				}
			}
		} finally {
			server.stop();
		}
	}

	/** Runs the app (clock and replies) until it starts another screen, or for 4 s of quiet. */
	private static Intent runUntilNextScreen(Application app) throws InterruptedException {
		// 80 rounds of 100 ms app time plus 50 ms real sleep: 8 s on the app's clock, 4 s of real
		// time.
		for (int i = 0; i < 80; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		return null;
	}

	/** Draws the screen's window and the dialogs over it into target/screens/NN-Screen.png. */
	private static void shoot(Activity screen, int number) throws IOException {
		View decor = screen.getWindow().getDecorView();
		// The qualifiers fix the size: 360dp at xhdpi gives a width of 720 px.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < 20; i++) { // lets scrolls and animations settle
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
			decor.draw(canvas);
		}
		boolean above = false;
		WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
		// Roots come in the order they were added. Those after the decor are windows opened over
		// it, such as dialogs.
		for (String name : windows.getViewRootNames()) {
			View root = windows.getRootView(name);
			if (root == decor) {
				above = true;
			} else if (above && root.isShown()) {
				// Darkens what is below with 0x66 black, about 40%, then centres the window over
				// the screen.
				canvas.drawColor(0x66000000);
				canvas.save();
				canvas.translate((decor.getWidth() - root.getWidth()) / 2, (decor.getHeight() - root.getHeight()) / 2);
				root.draw(canvas);
				canvas.restore();
			}
		}
		// %02d keeps the files in order: 01, 02, ... 20.
		File file = new File(OUT, String.format("%02d-%s.png", number, screen.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
