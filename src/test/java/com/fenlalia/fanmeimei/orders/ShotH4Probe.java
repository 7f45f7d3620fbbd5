package com.fenlalia.fanmeimei.orders;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.*;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotH4Probe extends ServerTestCase {
	@Test
	public void shots() throws Exception {
		logInAsSeededUser();
		Class<?>[] screens = { OrderActivity.class, OrderUnpaidActivity.class, OrderDetailActivity.class, OrderGotActivity.class, OrderDisableActivity.class, EvaluateActivity.class };
		for (Class<?> c : screens) {
			@SuppressWarnings("unchecked")
			Activity a = start((Class<Activity>) c);
			for (int i = 0; i < 10; i++) settle();
			View root = a.getWindow().getDecorView();
			Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(b));
			try (FileOutputStream out = new FileOutputStream("/tmp/h4_" + c.getSimpleName() + ".png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
