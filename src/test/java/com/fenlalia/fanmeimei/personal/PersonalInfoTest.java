/*
 * Tests the personal information screen. Its profile fields are filled, its rows are chosen from
 * list dialogs and a date picker, and the nickname is edited on a separate input screen that stops
 * at 20 characters. On leaving, the screen asks to save only when something changed. The avatar is
 * picked from the gallery, cropped and uploaded, and the service row leads to a phone call.
 * openInfo reaches the screen through the personal centre, so the profile is loaded first, and it
 * returns a controller that can pause and resume the screen.
 */
package com.fenlalia.fanmeimei.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.fragment.FragmentPersonalCenter;
import com.fenlalia.fanmeimei.personcenter.InputInformationActivity;
import com.fenlalia.fanmeimei.personcenter.PersonalInfoDetail;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** PersonalInfoDetail: the profile, its edits, saving them, the avatar and customer service. */
public class PersonalInfoTest extends ServerTestCase {

	/** Opens the screen as the app does: the personal centre loads the profile, then 编辑资料. */
	private ActivityController<PersonalInfoDetail> openInfo() {
		logInAsSeededUser();
		FragmentPersonalCenter centre = start(FragmentPersonalCenter.class);
		final TextView name = (TextView) centre.findViewById(R.id.name_in_list);
		// Waiting for the nickname ensures the profile has arrived before the edit row is clicked.
		waitFor(() -> name.getText().length() > 0);
		centre.findViewById(R.id.edit_details).performClick();
		// The activity is built from the intent the centre started, so it gets the same extras the
		// app passes.
		return Robolectric.buildActivity(PersonalInfoDetail.class, nextStarted()).setup();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks a row, picks the list item at the given position in the dialog it opens, and confirms
	 * with the neutral button. The final idle lets the result reach the screen.
	 */
	private static void choose(Activity screen, int row, int item) {
		screen.findViewById(row).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((ListView) dialog.findViewById(R.id.grade_list)).performItemClick(null, item, item);
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
	}

	/** Dialog buttons answer through the main looper. */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theScreenShowsTheProfileTheCentreLoaded() {
		PersonalInfoDetail info = openInfo().get();

		assertEquals("饭美美会员", text(info, R.id.nickname_text));
		assertEquals(ShopServer.USER_PHONE, text(info, R.id.phone_text));
		assertEquals("女", text(info, R.id.sex_text));
		assertEquals("1995-06-18", text(info, R.id.birthday_text));
		assertEquals("互联网", text(info, R.id.profession_text));
		assertEquals("工程师", text(info, R.id.job_text));
	}

	@Test
	public void theChosenSexIndustryJobAndBirthdayAreShown() {
		PersonalInfoDetail info = openInfo().get();

		choose(info, R.id.sex_row, 0);
		choose(info, R.id.profession_row, 1);
		choose(info, R.id.job_row, 4);
		info.findViewById(R.id.birthday_row).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 4 is May, shown as 1990-05-03.
		picker.updateDate(1990, 4, 3);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		idle();

		// Item 0 of the sex list is 男, item 1 of the industry list is 会计/金融, and item 4 of the job
		// list is 职员.
		assertEquals("男", text(info, R.id.sex_text));
		assertEquals("会计/金融", text(info, R.id.profession_text));
		assertEquals("职员", text(info, R.id.job_text));
		assertEquals("1990-05-03", text(info, R.id.birthday_text));
	}

	@Test
	public void aNewNicknameIsShownOnReturnAndTheTwentyFirstCharacterIsRefused() {
		ActivityController<PersonalInfoDetail> info = openInfo();
		choose(info.get(), R.id.sex_row, 0);
		info.get().findViewById(R.id.nickname_row).performClick();
		InputInformationActivity input = follow(InputInformationActivity.class);
		EditText field = (EditText) input.findViewById(R.id.tv_input_information);

		field.setText("12345678901234567890");
		field.setSelection(20);
		// Inserting a 21st character is refused with a toast and leaves the field at 20
		// characters.
		field.getText().insert(20, "1");
		assertEquals("字数已超出20字！", ShadowToast.getTextOfLatestToast());
		assertEquals(20, field.length());

		field.setText("美美");
		input.findViewById(R.id.title_back).performClick();
		assertTrue(input.isFinishing());
		// Pausing and resuming makes the screen pick up the nickname returned from the input
		// screen. The sex chosen earlier must still be shown after the resume.
		info.pause().resume();
		assertEquals("美美", text(info.get(), R.id.nickname_text));
		assertEquals("男", text(info.get(), R.id.sex_text));
	}

	@Test
	public void leavingAfterAChangeSavesItAndLeavingWithoutOneJustCloses() {
		PersonalInfoDetail info = openInfo().get();
		choose(info, R.id.sex_row, 0);
		info.findViewById(R.id.turn_back).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否保存修改的信息？", shadowOf(ask).getTitle());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(info::isFinishing);
		assertEquals("个人信息修改成功", ShadowToast.getTextOfLatestToast());
		// After saving, the server profile stores the chosen 男 as Sex "1".
		assertTrue(post("/service/UserInfo", "UserId", ShopServer.USER_ID).contains("\"Sex\":\"1\""));

		// Clears the last dialog, so a null result below proves leaving an unchanged screen asks
		// nothing.
		ShadowAlertDialog.reset();
		PersonalInfoDetail unchanged = start(PersonalInfoDetail.class);
		unchanged.findViewById(R.id.turn_back).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(unchanged.isFinishing());
	}

	/** Photo row, 从相册选择, the picked picture, then the cropped one. */
	private void pickAvatar(PersonalInfoDetail info) {
		info.findViewById(R.id.photo_row).performClick();
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_gallery).performClick();
		IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
		Bitmap picture = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
	}

	@Test
	public void aCroppedPictureIsUploadedAsTheAvatar() {
		PersonalInfoDetail info = openInfo().get();
		pickAvatar(info);
		waitFor(() -> "修改头像成功！".equals(ShadowToast.getTextOfLatestToast()));
		// The upload is checked on the server: the profile's photo path must now contain the
		// user's photo prefix.
		assertTrue(post("/service/UserInfo", "UserId", ShopServer.USER_ID).contains("/photo/10001-"));
	}

	@Test
	public void anUploadTheServerRefusesIsReported() {
		// Replaces the stored user id with one the server does not know, so the upload is refused.
		Tools.putPref(app, "User", "USER_ID", "99999");
		pickAvatar(start(PersonalInfoDetail.class));
		waitFor(() -> "修改头像失败！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theServiceRowCallsCustomerService() {
		PersonalInfoDetail info = start(PersonalInfoDetail.class);
		info.findViewById(R.id.customer_service_row).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Confirming the dialog starts a call intent to the number shown in the URI.
		assertEquals("tel:4000000000", call.getDataString());
	}
}
