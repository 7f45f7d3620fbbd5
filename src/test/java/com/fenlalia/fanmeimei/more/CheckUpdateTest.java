/*
 * Tests the check-for-update screen against the test server: the version it shows, the notice that
 * a newer version exists, and the update dialog with its two buttons. They also cover the download
 * into external storage with its progress dialog, the dialog shown when no storage card is
 * present, and the toast for an up-to-date version. offerUpdate() runs the two taps that lead from
 * a fresh screen to the update dialog, and most tests build on it.
 */
package com.fenlalia.fanmeimei.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.personcenter.CheckTheUpdateActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Checking for a newer version (the notice, then the update dialog) and downloading it. */
public class CheckUpdateTest extends ServerTestCase {

	/**
	 * lastClickTime is static, so its value would carry from one test into the next; setting it
	 * back to zero through reflection gives every test the same start. Storage is marked mounted
	 * by default, and the no-card test overrides that.
	 */
	@Before
	public void forgetLastCheck() throws ReflectiveOperationException {
		java.lang.reflect.Field last = CheckTheUpdateActivity.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0L);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Checks once and waits for the notice; a second tap offers the update. */
	private AlertDialog offerUpdate() {
		final CheckTheUpdateActivity screen = start(CheckTheUpdateActivity.class);
		assertEquals("1.0", ((TextView) screen.findViewById(R.id.txt_version)).getText().toString());
		screen.findViewById(R.id.btn_check).performClick();
		waitFor(() -> screen.findViewById(R.id.txt_info).getVisibility() == View.VISIBLE);
		screen.findViewById(R.id.btn_check).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本，是否更新？", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void aNewerVersionShowsTheNoticeThenTheUpdateDialog() {
		AlertDialog dialog = offerUpdate();
		assertEquals("升级", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("以后再说", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void upgradeDownloadsThePackageWithProgress() {
		final AlertDialog offer = offerUpdate();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The progress dialog is found by waiting until the latest dialog is no longer the offer.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
		final AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在下载新版本", shadowOf(progress).getTitle().toString());
		final File apk = new File(Environment.getExternalStorageDirectory(), "FlowerFairyUpdateFile/FlowerFairy.apk");
		waitFor(() -> !progress.isShowing());
		// The file must pass 200 KiB, and the size text shows length/1024 twice with integer
		// division. For example, 307,300 bytes gives "300KB/300KB", so downloaded and total are
		// equal once the dialog closes.
		assertTrue(apk.length() > 200 * 1024);
		String size = ((TextView) progress.findViewById(R.id.size_display)).getText().toString();
		assertEquals(apk.length() / 1024 + "KB/" + apk.length() / 1024 + "KB", size);
		assertTrue(((TextView) progress.findViewById(R.id.percent)).getText().toString().endsWith("%"));
	}

	@Test
	public void withoutAStorageCardTheUpgradeSaysSo() {
		// This overrides the mounted state that forgetLastCheck sets, so the upgrade cannot find a
		// card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		offerUpdate().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "存储卡错误".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
	}

	@Test
	public void theSameVersionIsTheLatest() {
		// Publishing the same version the screen shows, "1.0", makes a single tap end in the
		// toast, and the notice stays hidden.
		server.publishVersion("1.0");
		final CheckTheUpdateActivity screen = start(CheckTheUpdateActivity.class);
		screen.findViewById(R.id.btn_check).performClick();
		waitFor(() -> "您正在使用的版本已经是最新的".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(screen.findViewById(R.id.txt_info).getVisibility() == View.VISIBLE);
	}
}
