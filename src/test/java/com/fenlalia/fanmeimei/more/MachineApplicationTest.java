/*
 * Tests the form for applying to host a machine. It covers the sent application and the success
 * screen that leads home, the refusals for a short address or reason, and the location mark that
 * fills in the address from the "fanmeimei.location" and "fanmeimei.address" system properties.
 * fill() starts a fresh form and types all five fields, and each test changes only what it checks.
 */
package com.fenlalia.fanmeimei.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.personcenter.ApplySuccessActivity;
import com.fenlalia.fanmeimei.personcenter.CallGodBeastRiceFullActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Applying to host a machine: the located address, the field checks, the sent application. */
public class MachineApplicationTest extends ServerTestCase {

	/**
	 * At 37 characters this is well above the 25-character minimum the form asks for in its
	 * refusal.
	 */
	private static final String REASON = "我们公司有三百多名员工，午餐一直不方便，希望放一台饭美美售饭机在一楼大堂。";

	/**
	 * System properties last for the whole JVM run, so the address set by one test is cleared here
	 * before the next test starts.
	 */
	@After
	public void forgetAddress() {
		System.clearProperty("fanmeimei.address");
	}

	/**
	 * Every field except address and reason gets a fixed valid value, so each refusal can only
	 * come from the field under test.
	 */
	private CallGodBeastRiceFullActivity fill(String address, String reason) {
		CallGodBeastRiceFullActivity screen = start(CallGodBeastRiceFullActivity.class);
		text(screen, R.id.edit_applicant, "张三");
		text(screen, R.id.edit_phone, "13900139000");
		text(screen, R.id.edit_address, address);
		text(screen, R.id.edit_company, "厦门软件园科技公司");
		text(screen, R.id.edit_reason, reason);
		return screen;
	}

	private static void text(CallGodBeastRiceFullActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void anApplicationIsSentAndTheSuccessScreenLeadsHome() {
		CallGodBeastRiceFullActivity screen = fill("福建省厦门市思明区软件园二期", REASON);
		((Spinner) screen.findViewById(R.id.category_spinner)).setSelection(2);
		screen.findViewById(R.id.btn_commit).performClick();
		// The send is asynchronous, so the test waits until a start is queued before follow takes
		// it as the success screen.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		ApplySuccessActivity success = follow(ApplySuccessActivity.class);

		success.findViewById(R.id.home_text).performClick();
		follow(HomeActivity.class);
	}

	@Test
	public void tooShortAnAddressOrReasonIsRefused() {
		// "思明区" (3 characters) is refused as an incomplete address; the next call's reason "想要一台"
		// (4 characters) is refused as shorter than 25.
		fill("思明区", REASON).findViewById(R.id.btn_commit).performClick();
		assertEquals("请输入完整的联系地址！", ShadowToast.getTextOfLatestToast());

		fill("福建省厦门市思明区软件园二期", "想要一台").findViewById(R.id.btn_commit).performClick();
		assertEquals("请输入不低于25字的申请理由！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theLocationMarkFillsInTheAddress() {
		// The screen reads these properties as its position and the address looked up from it; the
		// assert below shows the leading "中国" removed from what lands in the field.
		System.setProperty("fanmeimei.location", "24.4905,118.1836");
		System.setProperty("fanmeimei.address", "中国福建省厦门市思明区软件园二期");
		final CallGodBeastRiceFullActivity screen = start(CallGodBeastRiceFullActivity.class);
		final EditText address = (EditText) screen.findViewById(R.id.edit_address);
		// A one-element array lets the anonymous watcher count changes made to a local.
		final int[] fills = new int[1];
		address.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
			public void onTextChanged(CharSequence s, int a, int b, int c) { fills[0]++; }
			public void afterTextChanged(Editable s) { }
		});
		screen.findViewById(R.id.img_mark).performClick();
		screen.findViewById(R.id.img_mark).performClick(); // a second tap replaces the first locating
		waitFor(() -> address.getText().length() > 0);
		settle();
		assertEquals("福建省厦门市思明区软件园二期", address.getText().toString());
		// One change in total shows that the second tap replaced the first lookup instead of both
		// filling the field.
		assertEquals(1, fills[0]);
	}

	@Test
	public void withoutAFixTheAddressAsksToRetry() {
		// This test sets no address property, so the lookup fails and only the hint changes while
		// the text stays empty.
		final CallGodBeastRiceFullActivity screen = start(CallGodBeastRiceFullActivity.class);
		final EditText address = (EditText) screen.findViewById(R.id.edit_address);
		screen.findViewById(R.id.img_mark).performClick();
		waitFor(() -> "定位失败，请刷新或手动输入地址".equals(address.getHint().toString()));
		assertEquals("", address.getText().toString());
	}
}
