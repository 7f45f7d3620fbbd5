/*
 * Drives the wallet screens against the shop server the test case talks to. Each test logs in as
 * the seeded user, opens the personal centre and follows its wallet row into the wallet activity.
 * It then clicks rows and checks which activity was started, what the coupon lists show and what
 * toasts appear. Coupon rows are read through row(). Deletions and exchanges are also confirmed by
 * posting straight to /app/CouponsList. Answers that arrive later are polled with waitFor instead
 * of being asserted at once.
 */
package com.fenlalia.fanmeimei.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.personcenter.AboutUsActivity;
import com.fenlalia.fanmeimei.personcenter.ApplyForTheInvoiceActivity;
import com.fenlalia.fanmeimei.personcenter.CaseCouponCodeActivity;
import com.fenlalia.fanmeimei.personcenter.MyCouponActivity;
import com.fenlalia.fanmeimei.personcenter.MyWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The wallet and what it opens: coupons (usable, expired, delete) and coupon codes. */
public class WalletTest extends ServerTestCase {

	/**
	 * Each test that calls this logs in first, so the wallet always belongs to ShopServer.USER_ID.
	 */
	private MyWalletActivity openWallet() {
		logInAsSeededUser();
		start(FragmentPersonalCenter.class).findViewById(R.id.wallet).performClick();
		return follow(MyWalletActivity.class);
	}

	/** The coupon row of the list on show: its name, and whether its card is the grey one. */
	private static String row(MyCouponActivity coupons, int position) {
		ListView list = (ListView) coupons.findViewById(R.id.coupon_list);
		// A list that has not loaded that many rows yet gives "", so a waitFor predicate stays
		// false until the data arrives instead of throwing.
		if (list.getAdapter().getCount() <= position) {
			return "";
		}
		// Renders a fresh row view from the adapter, so the check reads what the adapter would
		// show, not a recycled view.
		View row = list.getAdapter().getView(position, null, list);
		// Reads the drawable resource the card background was created from; coupon_bg2_hui is the
		// grey card, used here to tell expired coupons apart.
		int card = shadowOf(row.findViewById(R.id.coupon_bg2).getBackground()).getCreatedFromResId();
		return ((TextView) row.findViewById(R.id.coupon_name)).getText() + (card == R.drawable.coupon_bg2_hui ? " grey" : "");
	}

	@Test
	public void theWalletRowsOpenTheirScreensAndBackCloses() {
		MyWalletActivity wallet = openWallet();
		wallet.findViewById(R.id.consumable_conversion_invoice_ll).performClick();
		// Each click's started intent is taken and checked before the next click, so the two rows
		// are checked in order.
		assertEquals(ApplyForTheInvoiceActivity.class.getName(), nextStarted().getComponent().getClassName());
		wallet.findViewById(R.id.consumable_activation_code_exchange_ll).performClick();
		assertEquals(CaseCouponCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
		wallet.findViewById(R.id.top_view_back).performClick();
		assertTrue(wallet.isFinishing());
	}

	@Test
	public void usableAndGreyedExpiredCouponsAreListedAndAnExpiredOneCanBeDeleted() {
		openWallet().findViewById(R.id.consumable_activation_coupon_ll).performClick();
		final MyCouponActivity coupons = follow(MyCouponActivity.class);
		// The first tab lists usable coupons; both seeded coupons must appear, in this order.
		waitFor(() -> "周末美饭券".equals(row(coupons, 0)) && "老用户回馈券".equals(row(coupons, 1)));

		((TabHost) coupons.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// After switching to the second tab, the same two coupons show greyed and in the opposite
		// order.
		waitFor(() -> "老用户回馈券 grey".equals(row(coupons, 0)) && "周末美饭券 grey".equals(row(coupons, 1)));

		ListView expired = (ListView) coupons.findViewById(R.id.coupon_list);
		// Clicking row 0 targets 老用户回馈券, which the confirmation dialog then deletes.
		expired.performItemClick(null, 0, 0);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除该优惠券？", shadowOf(ask).getTitle());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("周末美饭券 grey", row(coupons, 0));
		// Only one expired row is left, and it has moved up to position 0.
		assertEquals(1, expired.getAdapter().getCount());
		// Queries the server directly with UseStatus 2, so the deletion must have reached the
		// server, not just the adapter.
		assertFalse(post("/app/CouponsList", "UserId", ShopServer.USER_ID, "UseStatus", "2").contains("老用户回馈券"));
	}

	@Test
	public void aCouponCodeIsExchangedAnEmptyOneIsRefusedAndTheRulesOpen() {
		openWallet().findViewById(R.id.consumable_activation_code_exchange_ll).performClick();
		CaseCouponCodeActivity exchange = follow(CaseCouponCodeActivity.class);

		// No waitFor here: an empty code is refused with a toast before the next line runs.
		exchange.findViewById(R.id.btn_exchange).performClick();
		assertEquals("优惠券代码不能为空！", ShadowToast.getTextOfLatestToast());
		((EditText) exchange.findViewById(R.id.edit_coupon_code)).setText("FMM8888");
		exchange.findViewById(R.id.btn_exchange).performClick();
		waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
		// After the exchange, the code FMM8888 must appear in the server's UseStatus 1 coupon
		// list.
		assertTrue(post("/app/CouponsList", "UserId", ShopServer.USER_ID, "UseStatus", "1").contains("FMM8888"));

		exchange.findViewById(R.id.btn_rules).performClick();
		Intent rules = nextStarted();
		assertEquals(AboutUsActivity.class.getName(), rules.getComponent().getClassName());
		// The default true makes a missing extra fail the assertion, so the rules screen must be
		// opened with isAboutUs explicitly false.
		assertFalse(rules.getBooleanExtra("isAboutUs", true));
	}
}
