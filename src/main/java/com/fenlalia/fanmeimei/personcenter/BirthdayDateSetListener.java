/*
 * Receives the date picked in the birthday dialog and copies it into the detail screen's fields.
 * It then formats the date as year-month-day text, shows it, and saves it to the "User"
 * preferences.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.fenlalia.fanmeimei.util.Tools;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {

	private final PersonalInfoDetail detail;
	
	BirthdayDateSetListener(PersonalInfoDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		detail.birthYear = year;
		detail.birthMonth = monthOfYear;
		detail.birthDay = dayOfMonth;
		updateBirthdayText();
		
	}
	private void updateBirthdayText() {
		String mm = "";
		String dd = "";
		// DatePicker months are zero-based. A stored month below 9 is still one digit after adding
		// one, so it gets a leading zero: March arrives as 2 and prints as "03", so a pick of
		// 1990, 2, 5 shows "1990-03-05".
		if (detail.birthMonth < 9) {
			mm = "0" + String.valueOf(detail.birthMonth+1);
		} else {
			mm = String.valueOf(detail.birthMonth+1);
		}
		if (detail.birthDay < 10) {
			dd = "0" + String.valueOf(detail.birthDay);
		} else {
			dd = String.valueOf(detail.birthDay);
		}
		detail.birthdayText.setText(new StringBuilder().append(detail.birthYear).append("-")
				.append(mm).append("-")
				.append(dd));
		detail.birthday = detail.birthdayText.getText().toString();
		 Tools.putPref(detail, "User", "birthday", detail.birthday);
		 Log.d("test", "Birthday====="+detail.birthday);
	}
}
