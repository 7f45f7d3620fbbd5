/*
 * Tests the settings screens: sending feedback and its two input checks, the reminder toggle,
 * sharing and copying the download link, and the pages the web views load. feedback() logs in the
 * seeded user, types content and an email and submits, then returns the screen without waiting, so
 * each test decides whether to wait for the reply or check right away. about() picks one of two
 * pages with the isAboutUs extra, and loaded() reads the last URL a web view was asked to load
 * from its Robolectric shadow.
 */
package com.fenlalia.fanmeimei.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.personcenter.AboutUsActivity;
import com.fenlalia.fanmeimei.personcenter.FeedbackActivity;
import com.fenlalia.fanmeimei.personcenter.FriendsShareActivity;
import com.fenlalia.fanmeimei.personcenter.MessageReminderActivity;
import com.fenlalia.fanmeimei.personcenter.TheTermsOfServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings rows: feedback, message reminder, sharing the app, and the web pages. */
public class SettingsScreensTest extends ServerTestCase {

	private FeedbackActivity feedback(String content, String email) {
		logInAsSeededUser();
		FeedbackActivity screen = start(FeedbackActivity.class);
		((EditText) screen.findViewById(R.id.feedback_content)).setText(content);
		((EditText) screen.findViewById(R.id.feedback_email)).setText(email);
		screen.findViewById(R.id.feedback_submit).performClick();
		return screen;
	}

	@Test
	public void feedbackIsSentAndAnswered() {
		final FeedbackActivity screen = feedback("取餐码有时候扫不出来", "user@example.com");
		// Sending goes to the server, so the test waits until the screen finishes and then checks
		// the thanks toast.
		waitFor(() -> screen.isFinishing());
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackNeedsTextAndAnEmail() {
		// Empty content is refused at once, with no server reply needed, so the screen is still
		// open right after the click.
		assertFalse(feedback("", "user@example.com").isFinishing());
		assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
		// This call logs in and starts a fresh screen again, and its refusal replaces the earlier
		// toast. "user@" is refused as an email.
		feedback("取餐码有时候扫不出来", "user@");
		assertEquals("请填写正确的邮箱！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theReminderSwitchFlips() {
		MessageReminderActivity screen = start(MessageReminderActivity.class);
		ToggleButton reminder = (ToggleButton) screen.findViewById(R.id.message_reminder_switch);
		// The starting state is read rather than assumed, so the test holds for whatever state was
		// stored before.
		boolean was = reminder.isChecked();
		reminder.performClick();
		assertEquals(!was, reminder.isChecked());
	}

	@Test
	public void sharingShowsTheDownloadLink() {
		start(FriendsShareActivity.class).findViewById(R.id.share_weibo).performClick();
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// message is passed as the assert text, so a failure shows the whole dialog message.
		assertTrue(message, message.contains("下载地址：http://download.mealapp.example/app"));
	}

	@Test
	public void theDownloadLinkIsCopied() {
		start(FriendsShareActivity.class).findViewById(R.id.share_link).performClick();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://download.mealapp.example/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("下载链接已复制", ShadowToast.getTextOfLatestToast());
	}

	private AboutUsActivity about(boolean isAboutUs) {
		// true selects the about page and false the exchange rules page, and each changes both the
		// title and the URL under server.baseUrl().
		return start(AboutUsActivity.class, new Intent(app, AboutUsActivity.class).putExtra("isAboutUs", isAboutUs));
	}

	private static String loaded(android.app.Activity screen, int webView) {
		return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
	}

	@Test
	public void aboutUsLoadsTheAboutPage() {
		AboutUsActivity screen = about(true);
		assertEquals("关于我们", ((TextView) screen.findViewById(R.id.center_text)).getText().toString());
		assertEquals(server.baseUrl() + "/app/about.html", loaded(screen, R.id.webview));
	}

	@Test
	public void theExchangeRulesLoadTheRulesPage() {
		AboutUsActivity screen = about(false);
		assertEquals("兑换规则", ((TextView) screen.findViewById(R.id.center_text)).getText().toString());
		assertEquals(server.baseUrl() + "/app/guize.html", loaded(screen, R.id.webview));
	}

	@Test
	public void theTermsLoadTheTermsPage() {
		TheTermsOfServiceActivity screen = start(TheTermsOfServiceActivity.class);
		assertEquals("服务条款", ((TextView) screen.findViewById(R.id.page_name_text)).getText().toString());
		// Unlike the two pages above, the terms page loads a fixed address rather than one under
		// the server's base URL.
		assertEquals("http://u.eqxiu.com/s/be10mmTO", loaded(screen, R.id.terms_webview));
	}
}
