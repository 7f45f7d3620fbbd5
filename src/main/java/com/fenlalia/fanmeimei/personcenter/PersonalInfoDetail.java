/*
 * Lets the signed-in user view and edit their profile: nickname, sex, birthday, profession, job
 * and avatar. loadData fills the rows from the "User" preferences at creation and on every resume.
 * Tapping a row opens an input screen, a selection dialog or a date picker, and setSex,
 * setProfession and setJob write a choice to both the row and the preferences. The avatar passes
 * through pick, crop, onActivityResult and handler message 6, which shows the bitmap and starts
 * UploadPhotoThread. The static infoModified flag decides whether leaving asks to save, and
 * submitChanges posts the profile fields with Volley.
 */
package com.fenlalia.fanmeimei.personcenter;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.base.FmmApplication;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PersonalInfoDetail extends BaseActivity implements Callback,
		OnClickListener {

	private RequestQueue requestQueue;

	private RelativeLayout photoRow;
	private DatePickerDialog birthdayPicker;
	private RelativeLayout nicknameRow, sexRow, birthdayRow,customerServiceRow;
	private ImageView avatarImage;
	private PhotoPickerPopupWindow photoPopup;
	private TextView editButton;
	/**
	 * Cropped avatar from the latest crop result. While it is set, loadData shows it instead of
	 * loading photoUrl, and handler message 6 displays it.
	 */
	private Bitmap photoBitmap;
	private RelativeLayout professionRow;

	private RelativeLayout jobRow;
	/**
	 * Read from the "User" preferences in initViews; it is sent both with the avatar upload and
	 * with the profile update.
	 */
	String userId;

	TextView nicknameText;
	TextView sexText;
	TextView birthdayText;
	TextView phoneText;
	TextView professionText;
	TextView jobText;
	/**
	 * Profile fields that loadData copies from the "User" preferences; submitChanges sends these
	 * fields as they were last loaded, not the text in the rows.
	 */
	String birthday = "";
	String username = "";
	String sexCode = "";
	String phone = "";
	private String photoUrl = "";
 
	String profession = ""; // 行业
	String job = ""; // 职业
	/**
	 * Text last applied by setJob and setProfession, read back from the row's TextView after it
	 * was set.
	 */
	String jobValue = "";
	String professionValue = "";
	private String sexValue = "";
	/**
	 * Row picked in the dialog that is currently open; -1 means no pick yet, and every dialog
	 * resets it when it opens.
	 */
	int selectedIndex = -1;

	Intent launchIntent;
	Handler handler;
	/**
	 * PNG bytes of photoBitmap, built in onActivityResult before message 6 starts the upload.
	 */
	byte[] photoBytes;
	private Calendar calendar;
	int birthYear;
	int birthMonth;
	int birthDay;
	int screenHeight;
	static boolean awaitingImageResult;

	// 是否修改了个人的资料信息
	public static boolean infoModified = false;

	/**
	 * Receives the date chosen in birthdayPicker; the listener gets this activity.
	 */
	private OnDateSetListener dateSetListener = new BirthdayDateSetListener(
			this);

	/**
	 * Sends one multipart POST to ApiUrls.route(path), with part PhotoImage holding the bytes
	 * under file name PhotoImage.jpg and part UserId holding the id, then returns the response
	 * body as text. The call blocks until the server answers or a timeout passes, so it must not
	 * run on the main thread, where Android rejects network calls.
	 */
	@SuppressWarnings("deprecation")
	String uploadPhoto(String path, byte[] photoData, String userId) {
		String responseBody = "";
		try {
			ByteArrayEntity byteEntity = new ByteArrayEntity(photoData);
			byteEntity.setContentType("application/octet-stream");
			HttpPost httpPost = new HttpPost(ApiUrls.route(path));
			MultipartEntity multiPart = new MultipartEntity();
			ByteArrayBody photo = new ByteArrayBody(photoData, "PhotoImage.jpg");
			StringBody userIdBody = new StringBody(userId);
			multiPart.addPart("PhotoImage", photo);
			multiPart.addPart("UserId", userIdBody);
			httpPost.setEntity(multiPart);
			HttpParams httpParams = new BasicHttpParams();
			// 设置连接超时时间
			HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
			// 设置请求超时时间
			HttpConnectionParams.setSoTimeout(httpParams, 40000);
			HttpClient httpClient = new DefaultHttpClient(httpParams);
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity entity = response.getEntity();
			responseBody = EntityUtils.toString(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseBody;
	}

	/**
	 * Order matters: the handler and request queue must exist before any click can use them, and
	 * loadData must run after the text views are looked up, because it writes into them.
	 */
	private void initViews() {
		createPhotoPopup();
		handler = new Handler(this);
		screenHeight = Tools.getScreenHeight(this);
		requestQueue = Volley.newRequestQueue(this);

		setTitleText(getString(R.string.personal_info));
		setTitleColor(Color.BLACK);
		userId = Tools.getPref(this, "User", "USER_ID");
		// The header's back view is relabelled "修改" and handled in onClick as turn_back, which
		// either finishes or asks to save.
		editButton = (TextView) findViewById(R.id.turn_back);
		editButton.setText("修改");
		editButton.setOnClickListener(this);

		photoRow = (RelativeLayout) findViewById(R.id.photo_row);
		nicknameRow = (RelativeLayout) findViewById(R.id.nickname_row);
		sexRow = (RelativeLayout) findViewById(R.id.sex_row);
		birthdayRow = (RelativeLayout) findViewById(R.id.birthday_row);
		customerServiceRow = (RelativeLayout) findViewById(R.id.customer_service_row);

		professionRow = (RelativeLayout) findViewById(R.id.profession_row);
		jobRow = (RelativeLayout) findViewById(R.id.job_row);

		photoRow.setOnClickListener(this);
		nicknameRow.setOnClickListener(this);
		sexRow.setOnClickListener(this);
		birthdayRow.setOnClickListener(this);
		customerServiceRow.setOnClickListener(this);
		professionRow.setOnClickListener(this);
		jobRow.setOnClickListener(this);

		avatarImage = (ImageView) findViewById(R.id.avatar_image);
		nicknameText = (TextView) findViewById(R.id.nickname_text);
		sexText = (TextView) findViewById(R.id.sex_text);
		birthdayText = (TextView) findViewById(R.id.birthday_text);
		phoneText = (TextView) findViewById(R.id.phone_text);

		professionText = (TextView) findViewById(R.id.profession_text);
		jobText = (TextView) findViewById(R.id.job_text);

		calendar = Calendar.getInstance();
		// Because the flag is static, a value left by an earlier instance would otherwise make a
		// fresh screen ask to save.
		infoModified = false;
		// 加载数据
		loadData();
		findViewById(R.id.cancle_text).setOnClickListener(
				new PersonalInfoClickListener(this));

	}

	/**
	 * Opens InputInformationActivity with the field tag and its current text; the result comes
	 * back to onActivityResult under requestCode.
	 */
	private void openInputEditor(String tag, int requestCode, String value) {
		launchIntent = new Intent(this, InputInformationActivity.class);
		launchIntent.putExtra("tag", tag);
		launchIntent.putExtra("value", value);
		startActivityForResult(launchIntent, requestCode);
	}

	/**
	 * 展示行业选择的弹出框
	 * 
	 * @param list
	 */
	private void showIndustryDialog(ArrayList<Hashtable<String, String>> list) {
		// A null or empty option list opens no dialog at all.
		if (list == null || list.size() == 0)
			return;
		// Cleared so that a pick from an earlier dialog cannot be confirmed in this one.
		selectedIndex = -1;
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		View dialogLayout = LayoutInflater.from(this).inflate(
				R.layout.no_icon_select_dialog, null);
		dialogBuilder.setView(dialogLayout);
		dialogBuilder.setCancelable(true);
		TextView gradeText = (TextView) dialogLayout
				.findViewById(R.id.text_grade);
		ListView gradeList = (ListView) dialogLayout
				.findViewById(R.id.grade_list);
		// Each option is a Hashtable whose itemKey entry is shown in text_key of
		// grade_selection_item.
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.grade_selection_item, new String[] { itemKey },
				new int[] { R.id.text_key });
		gradeList.setAdapter(adapter);
		gradeList.setOnItemClickListener(new ProfessionItemClickListener(
				this, adapter, gradeText));
		gradeList.setOnTouchListener(new ProfessionListTouchListener(this));
		dialogBuilder.setNeutralButton("确定",
				new ProfessionConfirmListener(this, adapter));
		dialogBuilder.setNegativeButton("取消",
				new ProfessionCancelListener(this));
		Dialog dialog = dialogBuilder.create();
		dialog.show();
	}

	/**
	 * Key under which every option Hashtable stores its label; the SimpleAdapters in all three
	 * dialogs bind it.
	 */
	public static String itemKey = "fileName";

	/**
	 * 加载保存在本地文件中的个人信息数据
	 */
	private void loadData() {
		// Runs in initViews and again in every onResume, so values that other screens saved to the
		// "User" preferences appear when the user returns here.
		username = Tools.getPref(this, "User", "username");
		phone = Tools.getPref(this, "User", "phone");
		photoUrl = Tools.getPref(this, "User", "photo");
		sexCode = Tools.getPref(this, "User", "sex");
		birthday = Tools.getPref(this, "User", "birthday");

		profession = Tools.getPref(this, "User", "profession");
		job = Tools.getPref(this, "User", "job");

		nicknameText.setText(username);
		birthdayText.setText(birthday);
		phoneText.setText(phone);
		professionText.setText(profession);
		jobText.setText(job);

		sexText.setText(sexCode);
		// Maps the stored code to a label: "0" shows 未知, "1" shows 男, and any other code, such as
		// "2", shows 女.
		String genderText = "未知";
		if (sexCode.equals("0")) {
			genderText = "未知";
		} else if (sexCode.equals("1")) {
			genderText = "男";
		} else {
			genderText = "女";
		}
		sexText.setText(genderText);

		// 加载图片
		if (photoBitmap != null) {
			// A bitmap cropped in this session takes precedence, so a resume does not replace the
			// new avatar with the image at the stored photoUrl.
			avatarImage.setImageBitmap(photoBitmap);
		} else {
			ImageLoader.getInstance().displayImage(photoUrl, avatarImage,
					FmmApplication.defaultDisplayOptions);
		}
	}

	/**
	 * 展示职业选择的弹出框
	 * 
	 * @param list
	 */
	private void showJobDialog(ArrayList<Hashtable<String, String>> list) {
		// Same dialog and layout as the industry picker, but the Job listeners handle the clicks.
		if (list == null || list.size() == 0)
			return;
		selectedIndex = -1;
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		View dialogLayout = LayoutInflater.from(this).inflate(
				R.layout.no_icon_select_dialog, null);
		dialogBuilder.setView(dialogLayout);
		dialogBuilder.setCancelable(true);
		TextView gradeText = (TextView) dialogLayout
				.findViewById(R.id.text_grade);
		ListView gradeList = (ListView) dialogLayout
				.findViewById(R.id.grade_list);
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.grade_selection_item, new String[] { itemKey },
				new int[] { R.id.text_key });
		gradeList.setAdapter(adapter);
		gradeList.setOnItemClickListener(new JobItemClickListener(
				this, adapter, gradeText));
		gradeList.setOnTouchListener(new JobListTouchListener(this));
		dialogBuilder.setNeutralButton("确定",
				new JobConfirmListener(this, adapter));
		dialogBuilder.setNegativeButton("取消",
				new JobCancelListener(this));
		Dialog dialog = dialogBuilder.create();
		dialog.show();
	}

	/**
	 * Uses sex_selection_dialog instead of no_icon_select_dialog; the Sex listeners receive the
	 * adapter over the two options.
	 */
	private void showSexDialog(ArrayList<Hashtable<String, String>> list) {
		if (list == null || list.size() == 0)
			return;
		selectedIndex = -1;
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		View dialogLayout = LayoutInflater.from(this).inflate(
				R.layout.sex_selection_dialog, null);
		dialogBuilder.setView(dialogLayout);
		dialogBuilder.setCancelable(true);
		TextView sexText = (TextView) dialogLayout.findViewById(R.id.text_grade);
		ListView sexList = (ListView) dialogLayout.findViewById(R.id.grade_list);
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.grade_selection_item, new String[] { itemKey },
				new int[] { R.id.text_key });
		sexList.setAdapter(adapter);
		sexList.setOnItemClickListener(new SexItemClickListener(this,
				adapter, sexText));
		sexList.setOnTouchListener(new SexListTouchListener(this));
		dialogBuilder.setNeutralButton("确定",
				new SexConfirmListener(this, adapter));
		dialogBuilder.setNegativeButton("取消",
				new SexCancelListener(this));
		Dialog dialog = dialogBuilder.create();
		dialog.show();
	}

	/**
	 * Builds the photo popup once, in initViews; clicks on its root view come to onClick.
	 */
	private void createPhotoPopup() {
		View popupView = LayoutInflater.from(this).inflate(
				R.layout.photo_bottom_popup, null);
		photoPopup = new PhotoPickerPopupWindow(this, this, 200,
				210, popupView, R.style.AnimationFade);
		popupView.setOnClickListener(this);
	}

	/**
	 * 构建行业选项列表
	 * 
	 * @return
	 */
	private ArrayList<Hashtable<String, String>> buildProfessionOptions() {
		// Five industry labels; a row's position in this list is the index a list click reports.
		ArrayList<Hashtable<String, String>> list = new ArrayList<Hashtable<String, String>>();
		Hashtable<String, String> hashtable;
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "计算机/互联网");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "会计/金融");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "制药/医疗");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "服务/消费");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "政府/其它");
		list.add(hashtable);
		return list;
	}

	private ArrayList<Hashtable<String, String>> buildJobOptions() {
		// Six job labels, in display order.
		ArrayList<Hashtable<String, String>> list = new ArrayList<Hashtable<String, String>>();
		Hashtable<String, String> hashtable;
		hashtable = new Hashtable<String, String>();
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "企业、事业单位负责人");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "企业管理层");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "事业单位工作人员");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "专业技术人员");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "职员");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "其它");
		list.add(hashtable);
		return list;
	}

	/**
	 * 构建性别选项列表
	 * 
	 * @return
	 */
	private ArrayList<Hashtable<String, String>> buildSexOptions() {
		// Two options, 男 then 女; setSex stores "1" for 男 and "2" for any other label.
		ArrayList<Hashtable<String, String>> list = new ArrayList<Hashtable<String, String>>();
		Hashtable<String, String> hashtable;
		hashtable = new Hashtable<String, String>();
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "男");
		list.add(hashtable);
		hashtable = new Hashtable<String, String>();
		hashtable.put(itemKey, "女");
		list.add(hashtable);
		return list;
	}

	/**
	 * 发送修改后的个人信息给服务端进行更新
	 */
	final void submitChanges() {
		// Shows the loading dialog before the request; the response and error listeners receive
		// this activity.
		Tools.showLoadingDialog(this);
		requestQueue.start();
		// Sends userId, username, sexCode, birthday, phone, profession and job as they are held in
		// the fields.
		JsonResponseRequest postRequest = new JsonResponseRequest(
				"https://app.mealservice.example/api/ChangeUserInfo",
				new UserInfoUpdateResponseListener(this),
				new UserInfoUpdateErrorListener(this),
				RequestParamBuilder.buildProfileParams(userId, username, sexCode, birthday,
						phone, profession, job));
		requestQueue.add(postRequest);
	}

	/**
	 * 剪裁返回的图片
	 * 
	 * @param uri
	 */
	public void cropImage(Uri uri) {
		// Asks a crop activity to crop the image at uri; the cropped result returns to
		// onActivityResult with request code 1.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// An aspect of 1 to 1 and an output of 128 by 128 give a square avatar 128 pixels on each
		// side.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 128);
		intent.putExtra("outputY", 128);
		// With return-data set, the bitmap comes back in the result extras under "data", which
		// onActivityResult reads.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 1);
	}

	public void setProfession(String profession) {
		professionText.setText(profession);
		// The value is read back from the TextView and stored in the preferences under
		// "profession"; setJob below does the same under "job".
		professionValue = professionText.getText().toString();
		Tools.putPref(this, "User", "profession", professionValue);
	}

	public void setJob(String job) {
		jobText.setText(job);
		jobValue = jobText.getText().toString();
		Tools.putPref(this, "User", "job", jobValue);
	}

	public void setSex(String sex) {
		sexText.setText(sex);
		sexValue = sexText.getText().toString();
		// The row keeps the label, but the preference stores a code: "男" gives "1" and every other
		// label gives "2", which loadData maps back to 男 or 女.
		Tools.putPref(this, "User", "sex", sexValue.equals("男") ? "1" : "2");
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Code 6 comes from onActivityResult once a cropped bitmap is ready; codes 4 and 5 only
		// show the success or failure toast for the avatar.
		switch (msg.what) {
		case 6:
			avatarImage.setImageBitmap(photoBitmap);
			// The display runs first on the main thread, and the upload then runs on a separate
			// thread.
			new UploadPhotoThread(this).start();
			break;
		case 4:
			Toast.makeText(this, "修改头像成功！", Toast.LENGTH_SHORT).show();
			break;
		case 5:
			Toast.makeText(this, "修改头像失败！", Toast.LENGTH_SHORT).show();
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or crop, or a result with no intent, changes nothing.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		}
		if (data == null) {
			return;
		}
		// Code 2 is treated as a picked image: its URI goes to cropImage, whose result comes back
		// under code 1.
		if (requestCode == 2) {
			Uri uri = data.getData();
			cropImage(uri);
		}
		// Code 1 is the crop result. A missing extras bundle skips the update, so the old avatar
		// stays.
		if (requestCode == 1) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				photoBitmap = extras.getParcelable("data");
				photoBytes = Tools.bitmapToPngBytes(photoBitmap);
				// The bitmap is shown and uploaded through the handler, not directly in this
				// callback.
				handler.sendEmptyMessage(6);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.turn_back:
			// Only asks to save when a picker row was opened during this visit; otherwise the
			// screen just closes.
			if (infoModified) {
				new AlertDialog.Builder(this)
						.setTitle("是否保存修改的信息？")
						.setNegativeButton("取消", new PersonalInfoFinishListener(this))
						.setPositiveButton("确定", new PersonalInfoSaveListener(this))
						.show();
			} else {
				finish();
			}
			break;
		case R.id.customer_service_row:
			// The confirm button is handled by PersonalInfoCallListener; cancel goes to a listener
			// that receives this activity.
			new AlertDialog.Builder(this)
			.setTitle("是否拨打乐餐客服电话\n4000-000-000？")
			.setNegativeButton("取消",new PersonalInfoNoOpDialogListener(this))
			.setPositiveButton("确定", new PersonalInfoCallListener(this))
			.show();
			break;
		case R.id.photo_row:
			// The popup receives the activity as its context, this as its click listener, and
			// photoRow as its anchor.
			PhotoSourcePopupWindow popWindow = new PhotoSourcePopupWindow(
					PersonalInfoDetail.this, this, photoRow);
			popWindow.setAnimationStyle(R.style.AnimationPopup);
			break;
		case R.id.nickname_row:
			// Request code 20 matches neither branch in onActivityResult; the edited nickname
			// shows up through loadData on resume.
			openInputEditor("nickname", 20, nicknameText.getText().toString());
			break;
		case R.id.sex_row:
			// The flag is set when the dialog opens, so the user is asked to save even if the
			// dialog is cancelled.
			infoModified = true;
			showSexDialog(buildSexOptions());
			break;
		case R.id.profession_row:
			infoModified = true;
			showIndustryDialog(buildProfessionOptions());
			break;

		case R.id.birthday_row:
			infoModified = true;
			// The picker opens at the date captured when initViews created calendar, not at the
			// stored birthday.
			birthdayPicker = new DatePickerDialog(PersonalInfoDetail.this,
					dateSetListener, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			birthdayPicker.show();
			break;
		case R.id.job_row:
			infoModified = true;
			showJobDialog(buildJobOptions());
			break;
		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be added before initViews looks up its views.
		addContentView(R.layout.personal_info_detail);
		bindClickListeners(this);
		initViews();
	}
	
	/**
	 * loadData runs before super.onResume, so on first launch the rows are filled twice: once from
	 * initViews and once here.
	 */
	@Override
	protected void onResume() {
		// 加载数据
		loadData();
		super.onResume();
	}
}
