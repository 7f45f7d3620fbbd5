/*
 * Edits one profile value, either the nickname or the phone number, chosen by the "tag" extra and
 * prefilled from the "value" extra. Saving happens on the back arrow. The nickname is written to
 * the "User" preferences as typed, and the phone only after Tools.isChinaPhone accepts it.
 * onCreate raises PersonalInfoDetail.infoModified as soon as the screen opens, whether or not
 * anything is saved.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.util.Tools;

public class InputInformationActivity extends Activity implements View.OnClickListener {

	private TextView titleText;
	private ImageView backButton;
	EditText inputEditText;
	private String inputValue = "";
	private String fieldTag;

	private void initViews() {
		titleText = (TextView) findViewById(R.id.input_information_title_text);
		backButton = (ImageView) findViewById(R.id.title_back);
		backButton.setBackgroundResource(R.drawable.back_arrow);
		backButton.setOnClickListener(this);
		inputEditText = (EditText) findViewById(R.id.tv_input_information);
		// The intent must carry a "tag" extra, plus a "value" extra for either tag, because both
		// are compared with equals and a null would throw.
		fieldTag = getIntent().getStringExtra("tag");
		if (fieldTag.equals("nickname")) {
			titleText.setText("修改昵称");
			inputValue = getIntent().getStringExtra("value");
			if (!inputValue.equals("")) {
				inputEditText.setText(inputValue);
				// Puts the cursor after the prefilled text.
				inputEditText.setSelection(inputValue.length());
			}
			inputEditText.addTextChangedListener(new CharLimitWatcher(this));
		} else if (fieldTag.equals("phone")) {
			titleText.setText("修改手机号");
			inputEditText.setHint("请输入手机号");
			inputValue = getIntent().getStringExtra("value");
			if (!inputValue.equals("")) {
				inputEditText.setText(inputValue);
				inputEditText.setSelection(inputValue.length());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			// The OK result is set before the phone check, so it is already in place if an invalid
			// number keeps the screen open.
			setResult(RESULT_OK);
			if (fieldTag.equals("nickname")) {
				inputValue = inputEditText.getText().toString();
				Tools.putPref(InputInformationActivity.this, "User", "username", inputValue);
				finish();
			} else if (fieldTag.equals("phone")) {
				inputValue = inputEditText.getText().toString();
				if (!Tools.isChinaPhone(inputValue)) {
					Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
				} else {
					Tools.putPref(InputInformationActivity.this, "User", "phone", inputValue);
					finish();
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_information);
		initViews();
		PersonalInfoDetail.infoModified = true;
	}
}
