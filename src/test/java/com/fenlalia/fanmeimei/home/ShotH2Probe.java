package com.fenlalia.fanmeimei.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.ActiveDetailActivity;
import com.fenlalia.fanmeimei.activity.FoodDetailActivity;
import com.fenlalia.fanmeimei.activity.HomeActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotH2Probe extends HomeTestCase {

	private void shot(String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		WindowManagerGlobal w = WindowManagerGlobal.getInstance();
		String[] names = w.getViewRootNames();
		Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		for (String n : names) {
			View v = w.getRootView(n);
			int[] loc = new int[2];
			v.getLocationOnScreen(loc);
			c.save();
			c.translate(loc[0], loc[1]);
			v.draw(c);
			c.restore();
		}
		try (FileOutputStream out = new FileOutputStream("/tmp/h2shot_" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void shots() throws Exception {
		HomeActivity home = openHome();
		shot("home");
		home.findViewById(R.id.home_bottom_tab_food).performClick();
		shot("home_act");
		Intent i = new Intent(app, FoodDetailActivity.class).putExtra("MachineId", ShopServer.MACHINE_ID).putExtra("FoodId", "F01").putExtra("LableColor", "232,110,60");
		FoodDetailActivity d = start(FoodDetailActivity.class, i);
		waitFor(() -> text(d.getWindow().getDecorView(), R.id.food_name_tv).length() > 0);
		settle();
		shot("detail");
		d.findViewById(R.id.comment_btn).performClick();
		shot("detail_comments");
		shown(R.id.close_imbtn).performClick();
		d.findViewById(R.id.share_btn).performClick();
		shot("detail_share");
		logInAsSeededUser();
		ActiveDetailActivity a = start(ActiveDetailActivity.class, new Intent(app, ActiveDetailActivity.class).putExtra("ActiveId", "N01"));
		waitFor(() -> a.findViewById(R.id.sign_up_button).hasOnClickListeners());
		a.findViewById(R.id.sign_up_button).performClick();
		shot("active_signup");
	}
}
