/*
 * Exercises the food-detail screen for foods of the seeded machine: prices, sold-out state, paging
 * between the description web views, the comment and tip popups, sharing, the cart limit and the
 * drawer. Most tests open the screen through openDetail, which passes the same extras Home does.
 * One test instead follows a real tap from Home's food pager and checks that the machine id
 * arrives. Popups are found with shown() across all windows, and server-side cart state is built
 * up with direct posts before the screen opens, so the screen loads it on start.
 */
package com.fenlalia.fanmeimei.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.FoodDetailActivity;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MyCartActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Food detail: prices and sold-out state, the description pages, comments, tips and sharing. */
public class FoodDetailTest extends HomeTestCase {

	/** Opens the detail of a food of the seeded machine as Home does. */
	private FoodDetailActivity openDetail(String foodId) {
		// The label colour is passed as comma-separated RGB components, the form Home supplies.
		chooseSeededMachine();
		Intent intent = new Intent(app, FoodDetailActivity.class);
		intent.putExtra("MachineId", ShopServer.MACHINE_ID);
		intent.putExtra("FoodId", foodId);
		intent.putExtra("LableColor", "232,110,60");
		final FoodDetailActivity detail = start(FoodDetailActivity.class, intent);
		// The food name is filled only once the detail has loaded, so a non-empty name marks the
		// screen as ready.
		waitFor(() -> text(detail.getWindow().getDecorView(), R.id.food_name_tv).length() > 0);
		settle();
		return detail;
	}

	private View view(FoodDetailActivity detail, int id) {
		return detail.findViewById(id);
	}

	@Test
	public void aFoodPageOpensItsDetailWithPricesDishesAndDescriptions() {
		HomeActivity home = openHome();
		// Opens the detail by tapping the food's page on Home; follow() returns the activity that
		// tap started.
		foodPage(home, "宫保鸡丁饭").performClick();
		FoodDetailActivity detail = follow(FoodDetailActivity.class);
		assertEquals(ShopServer.MACHINE_ID, detail.getIntent().getStringExtra("MachineId"));
		View root = detail.getWindow().getDecorView();
		waitFor(() -> "宫保鸡丁饭".equals(text(root, R.id.food_name_tv)));

		// A price of 15.00 is split across two views: "15." for the integer part with its dot, and
		// "00元" for the fraction with the unit. The original price 22 shows only its integer part
		// here.
		assertEquals("15.", text(root, R.id.price_int_tv));
		assertEquals("00元", text(root, R.id.price_float_tv));
		assertEquals("22.", text(root, R.id.original_price_int_tv));
		assertEquals("主菜：宫保鸡丁", text(root, R.id.food_first_name_tv));
		assertEquals("配菜：清炒时蔬、卤蛋", text(root, R.id.food_second_name_tv));
		// The third description view loads the raw page of F01, the food this page shows.
		assertTrue(shadowOf((WebView) view(detail, R.id.food_detail_wv_three)).getLastLoadedUrl().endsWith("/page/food/F01/raw.html"));
		assertTrue(view(detail, R.id.cart_btn).hasOnClickListeners());
	}

	@Test
	public void aSoldOutFoodCannotBeBoughtOrPutInTheCart() {
		// F04 is a sold-out food; its buy and cart buttons must get no listeners at all.
		FoodDetailActivity detail = openDetail("F04");

		assertFalse(view(detail, R.id.buy_btn).hasOnClickListeners());
		assertFalse(view(detail, R.id.cart_btn).hasOnClickListeners());
	}

	@Test
	public void theDownArrowAndVerticalFlingsPageThroughTheDescriptions() {
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		View one = view(detail, R.id.food_detail_wv_one), two = view(detail, R.id.food_detail_wv_two);

		// The down arrow shows the first description view. An upward fling (800 to 200) swaps it
		// for the second, and a downward fling (200 to 800) brings the first back.
		view(detail, R.id.down_arrow_btn).performClick();
		assertEquals(View.VISIBLE, one.getVisibility());
		fling(one, 800, 200);
		assertEquals(View.GONE, one.getVisibility());
		assertEquals(View.VISIBLE, two.getVisibility());
		fling(two, 200, 800);
		assertEquals(View.VISIBLE, one.getVisibility());
	}

	@Test
	public void theCommentButtonShowsTheCommentsOrANoteThatThereAreNone() {
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		view(detail, R.id.comment_btn).performClick();
		// The seeded food has three comments; the first row is built through the adapter to check
		// its nickname and tag.
		ListView list = (ListView) shown(R.id.evaluate_list_lv);
		assertEquals(3, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("小林", text(first, R.id.comment_nickname));
		assertEquals("分量足", text(first, R.id.comment_tag));
		shown(R.id.close_imbtn).performClick();
		// After closing, no window shows the list any more, so shown() returns null.
		assertNull(shown(R.id.evaluate_list_lv));

		// F08 has no comments, so the empty-state layout is shown instead of a list.
		detail = openDetail("F08");
		view(detail, R.id.comment_btn).performClick();
		assertTrue(shown(R.id.evaluate_is_null_layout) != null);
	}

	@Test
	public void theTipsButtonShowsATipThatATapCloses() {
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		view(detail, R.id.tips_btn).performClick();
		View tip = shown(R.id.tips_content_tv);
		assertEquals("美饭取出后请按机器提示加热，趁热食用口感更佳。", text(tip, R.id.tips_content_tv));
		tip.performClick();
		assertNull(shown(R.id.tips_content_tv));
	}

	@Test
	public void aFoodIsSharedThroughTheShareDialogOrItsLinkCopied() {
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		view(detail, R.id.share_btn).performClick();
		shown(R.id.share_wechat_btn).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The share dialog's message must carry the share path for machine M001 and food F01.
		// Confirming it and idling the looper produces the success toast.
		assertTrue(shadowOf(dialog).getMessage().toString().contains("/api/ShareDelicious/M001/F01"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		// The share panel is still shown after sharing, so its copy button can be tapped directly.
		shown(R.id.share_copy_btn).performClick();
		assertEquals("链接已复制！", ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://app.example/api/ShareDelicious/M001/F01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void withFourBoxesInTheCartTheDetailShowsTheCartInstead() {
		// Puts four boxes of F02 into the guest cart, keyed by this device's uuid with type "2",
		// before the detail opens and reads the cart.
		for (int i = 0; i < 4; i++) {
			post("/shop/FoodIntoCart", "UserId", Tools.getOrCreateUuid(app), "FoodId", "F02",
					"MachineId", ShopServer.MACHINE_ID, "Num", "1", "Type", "2");
		}
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		// Waits until the detail has loaded the cart count of 4 from the server.
		waitFor(() -> text(detail.getWindow().getDecorView(), R.id.base_count_tv).equals("4"));

		// With four boxes already in the cart, the cart button shows a warning toast and the cart
		// list instead of adding more.
		view(detail, R.id.cart_btn).performClick();

		assertEquals("购物车中的美饭已超过4份！！", ShadowToast.getTextOfLatestToast());
		ListView cart = (ListView) shown(R.id.cart_list_lv);
		// All four boxes are the same food, so the list holds one row.
		assertEquals(1, cart.getAdapter().getCount());
	}

	@Test
	public void theMenuButtonOpensTheDrawerThatLeadsToTheCart() {
		FoodDetailActivity detail = openDetail(ShopServer.FOOD_ID);
		// The menu button opens the drawer; drawerOpens steps the slide frame by frame until it is
		// open.
		view(detail, R.id.base_btn).performClick();
		assertTrue(drawerOpens((DrawerLayout) view(detail, R.id.id_drawer_layout)));
		view(detail, R.id.id_button_my_cart).performClick();
		assertEquals(MyCartActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
