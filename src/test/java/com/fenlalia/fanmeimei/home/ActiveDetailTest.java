/*
 * Drives the activity-detail screen against the seeded shop server and checks what the user sees
 * and what the server records. Each test opens the screen in one of two ways: from Home's activity
 * pager, or directly with an "ActiveId" extra through openActivity. It then acts through the
 * signUp and submit helpers or the share panel. Results are read back from the latest toast, the
 * latest dialog, the clipboard and a direct post to the server's news-detail endpoint. Login state
 * and the join record carry over between steps, so the order of taps within a test matters.
 */
package com.fenlalia.fanmeimei.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.ActiveDetailActivity;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.fragment.FragmentLogin;
import com.fenlalia.fanmeimei.util.Tools;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Activity detail: its page, joining it and sharing it. */
public class ActiveDetailTest extends HomeTestCase {

	/**
	 * Starts the detail as the pager would, but with a chosen activity id. It returns only once
	 * the sign-up button has a click listener, because a click made before the screen binds it
	 * would do nothing and the test would fail for the wrong reason.
	 */
	private ActiveDetailActivity openActivity(String newsId) {
		chooseSeededMachine();
		Intent intent = new Intent(app, ActiveDetailActivity.class).putExtra("ActiveId", newsId);
		final ActiveDetailActivity detail = start(ActiveDetailActivity.class, intent);
		waitFor(() -> detail.findViewById(R.id.sign_up_button).hasOnClickListeners());
		settle();
		return detail;
	}

	private void signUp(ActiveDetailActivity detail) {
		// Advances the main looper four seconds before the tap, so delayed work the screen queued
		// on opening has run first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		detail.findViewById(R.id.sign_up_button).performClick();
	}

	/**
	 * Finds the form fields with shown(), which searches the newest window first, so this works
	 * whether the form sits in a popup or in the activity's own view tree.
	 */
	private void submit(String name, String phone) {
		((EditText) shown(R.id.activity_name_edit)).setText(name);
		((EditText) shown(R.id.activity_phone_edit)).setText(phone);
		shown(R.id.activity_submit_button).performClick();
	}

	@Test
	public void theActivitiesShowOnHomeInTheirColoursAndOpenTheirPages() {
		HomeActivity home = openHome();
		home.findViewById(R.id.home_bottom_tab_food).performClick();
		// Gives the panel switch two seconds to finish before the pager is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		ViewPager activities = (ViewPager) home.findViewById(R.id.activity_pager);
		// Selecting page 2 is expected to recolour the bottom panel with that activity's colour,
		// rgb(90, 170, 110).
		activities.setCurrentItem(2);
		View panel = home.findViewById(R.id.home_panel_bottom_activity);
		assertEquals(Color.rgb(90, 170, 110), ((ColorDrawable) panel.getBackground()).getColor());

		activities.getChildAt(0).performClick();
		ActiveDetailActivity detail = follow(ActiveDetailActivity.class);
		final WebView page = (WebView) detail.findViewById(R.id.webview);
		waitFor(() -> page.getUrl() != null);
		// The loaded page is built from the id the pager put in the intent, e.g. "N01" gives a URL
		// ending "/page/news/N01.html".
		assertTrue(page.getUrl().endsWith("/page/news/" + detail.getIntent().getStringExtra("ActiveId") + ".html"));
		assertTrue(detail.findViewById(R.id.sign_up_button).hasOnClickListeners());
	}

	@Test
	public void aGuestLogsInThenANameAndPhoneJoinTheActivityOnce() {
		ActiveDetailActivity detail = openActivity("N01");
		signUp(detail);
		// A guest's tap opens the login screen instead of the form.
		assertEquals(FragmentLogin.class.getName(), nextStarted().getComponent().getClassName());
		logInAsSeededUser();
		// The pause and resume give the detail a lifecycle pass after the login is stored, so the
		// next tap is expected to open the form rather than the login.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(detail);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(detail);
		signUp(detail);
		// Two invalid submissions, each rejected by its own toast: an empty name with a valid
		// phone, then a valid name with a three-digit phone.
		submit("", "13912345678");
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		submit("小美", "123");
		assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

		submit("小美", "13912345678");
		waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
		// Once the reply arrives, the progress dialog must be gone, whether it was never made or
		// was dismissed.
		assertFalse(Tools.getProgressDialog() != null && Tools.getProgressDialog().isShowing());
		// Confirms on the server side that the seeded user is now joined to N01.
		assertTrue(post("/api/NewsDetail", "NewsId", "N01", "UserId", ShopServer.USER_ID).contains("\"IsJoin\":\"1\""));

		// The same person submitting again is refused as already joined, which proves joining
		// happens once.
		submit("小美", "13912345678");
		waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(Tools.getProgressDialog() != null && Tools.getProgressDialog().isShowing());
	}

	@Test
	public void aFullOrEndedActivityRefuses() {
		// Logs in first so the taps reach each activity's own checks rather than the login
		// redirect.
		logInAsSeededUser();
		signUp(openActivity("N02"));
		assertEquals("报名人数已满", ShadowToast.getTextOfLatestToast());
		signUp(openActivity("N03"));
		assertEquals("报名已结束", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachShareButtonSharesToItsPlatformAndCopyTakesTheLink() {
		ActiveDetailActivity detail = openActivity("N01");
		// Each row pairs a button's name, used as the assertion message, with the platform title
		// its dialog must show. For example, circle_of_friends must open a dialog titled
		// "WechatMoments"; the order matches the ids array below.
		String[][] buttons = { { "wechat", "Wechat" }, { "circle_of_friends", "WechatMoments" }, { "microblog", "SinaWeibo" } };
		int[] ids = { R.id.wechat, R.id.circle_of_friends, R.id.microblog };
		for (int i = 0; i < ids.length; i++) {
			// Each round opens the share panel, taps one platform and dismisses its dialog. The
			// extra share tap at the end leaves the panel in the state the next round's first tap
			// expects.
			detail.findViewById(R.id.share_button).performClick();
			shown(ids[i]).performClick();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(buttons[i][0], buttons[i][1], shadowOf(dialog).getTitle().toString());
			dialog.dismiss();
			detail.findViewById(R.id.share_button).performClick();
		}

		detail.findViewById(R.id.share_button).performClick();
		shown(R.id.copy_link).performClick();
		assertEquals("链接已复制！", ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied link is built from the machine id M001 and the activity id N01.
		assertEquals("http://app.diner.example/api/ShareActivity/M001/N01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
