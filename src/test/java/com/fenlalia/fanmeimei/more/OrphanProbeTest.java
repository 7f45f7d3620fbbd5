package com.fenlalia.fanmeimei.more;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.*;
import com.fenlalia.fanmeimei.fragment.*;
import com.fenlalia.fanmeimei.personcenter.*;

import org.junit.Test;

class OrderScreensTestTexts { static String texts(android.view.View v) { StringBuilder b = new StringBuilder(); c(v, b); return b.toString(); } static void c(android.view.View v, StringBuilder b) { if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('|'); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) c(((android.view.ViewGroup) v).getChildAt(i), b); } }
public class OrphanProbeTest extends ServerTestCase {
	@Test
	public void screens() {
		logInAsSeededUser();
		chooseSeededMachine();
		for (Class<? extends android.app.Activity> c : new Class[] { 
GuidePager.class }) {
			try { start(c); settle(); System.out.println("PROBE OK " + c.getSimpleName()); } catch (Throwable t) { System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t); t.printStackTrace(System.out); }
		}
		try { start(CommentListActivity.class, new Intent(app, CommentListActivity.class).putExtra("id", shopserver.ShopServer.FOOD_ID)); settle(); settle(); System.out.println("PROBE OK comments"); } catch (Throwable t) { System.out.println("PROBE FAIL comments " + t); t.printStackTrace(System.out); }
		for (Fragment f : new Fragment[] { new FragmentOrder(), new FragmentCommunity(), }) {
			try {
				FragmentActivity host = start(FragmentActivity.class);
				LinearLayout box = new LinearLayout(host); box.setId(0x7f7f0001); host.setContentView(box);
				host.getSupportFragmentManager().beginTransaction().add(0x7f7f0001, f).commit();
				settle(); settle(); settle();
				if (f instanceof FragmentOrder) {
					for (int i = 0; i < 100; i++) { settle(); if (((android.widget.ListView) f.getView().findViewById(com.fenlalia.fanmeimei.R.id.listview)).getCount() > 3) break; }
					android.widget.ListView lv = (android.widget.ListView) f.getView().findViewById(com.fenlalia.fanmeimei.R.id.listview);
					host.getWindow().getDecorView().measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
					host.getWindow().getDecorView().layout(0, 0, 720, 1280);
					android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888);
					host.getWindow().getDecorView().draw(new android.graphics.Canvas(b));
					System.out.println("PROBE order rows " + lv.getCount() + " children " + lv.getChildCount());
					for (int i = 0; i < lv.getChildCount(); i++) System.out.println("PROBE row " + OrderScreensTestTexts.texts(lv.getChildAt(i)));
				}
				System.out.println("PROBE OK " + f.getClass().getSimpleName());
			} catch (Throwable t) { System.out.println("PROBE FAIL " + f.getClass().getSimpleName() + " " + t); t.printStackTrace(System.out); }
		}
	}
}
