/*
 * Cooperation application form. initViews wires the text fields and fills two spinners: the
 * category spinner from a string-array resource and the type spinner from an inline array.
 * Selection listeners are attached to both, and the category listener also gets its string array.
 * The locate button starts a Baidu LocationClient whose LocationListener reports back through the
 * Handler, which calls handleMessage on the main thread. Message 1000 fills the address box and
 * message 200 opens ApplySuccessActivity. Submit validates the fields in order and then posts the
 * MachineApply request.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

/**
 * 联系我们
 * 
 */
public class CallGodBeastRiceFullActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener {
	private RequestQueue requestQueue;
	private Spinner categorySpinner;
	private Spinner typeSpinner;
	private EditText applicantEdit;
	private EditText phoneEdit;
	private EditText addressEdit;
	private EditText companyEdit;
	private EditText reasonEdit;
	private TextView titleView;
	private TextView submitButton;
	private ImageView photoView1;
	private ImageView photoView2;
	private ImageView photoView3;
	private ImageView photoView4;
	private ImageView photoView5;
	private ImageView photoView6;
	private ImageView photoView7;
	private ImageView locateButton;
	/**
	 * Built with this activity as its Callback, so every message sent to it is routed to
	 * handleMessage.
	 */
	Handler handler;
	private LocationClient locationClient; // 百度定位
	private Intent successIntent;
	/**
	 * A final field with a constant initializer is a compile-time constant, which lets it serve as
	 * a case label in handleMessage.
	 */
	private final int successCode = 200;
	private String applicantName = "";
	private String applicantPhone = "";
	private String contactAddress = "";
	private String companyName = "";
	String companySize = "";
	String industry = "";
	private String reason = "";
	/**
	 * Read by handleMessage when message 1000 arrives; nothing in the methods shown here assigns
	 * them.
	 */
	String locatedAddress = ""; 	// 定位获取的地址
	String longitude = ""; 				  	 // 定位经度
	String latitude = ""; 				  	  // 定位纬度

	private void initViews() {
		handler = new Handler(this); // 定位Handler
		titleView = (TextView) findViewById(R.id.center_text);
		titleView.setText(getString(R.string.contact_us_hint));
		titleView.setTextColor(getResources().getColor(R.color.new_red));
		// 限制长度为100
		titleView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				100) });
		photoView1 = (ImageView) findViewById(R.id.img_1);
		photoView2 = (ImageView) findViewById(R.id.img_2);
		photoView3 = (ImageView) findViewById(R.id.img_3);
		photoView4 = (ImageView) findViewById(R.id.img_4);
		photoView5 = (ImageView) findViewById(R.id.img_5);
		photoView6 = (ImageView) findViewById(R.id.img_6);
		photoView7 = (ImageView) findViewById(R.id.img_7);
		applicantEdit = (EditText) findViewById(R.id.edit_applicant);
		phoneEdit = (EditText) findViewById(R.id.edit_phone);
		addressEdit = (EditText) findViewById(R.id.edit_address);
		companyEdit = (EditText) findViewById(R.id.edit_company);
		categorySpinner = (Spinner) findViewById(R.id.category_spinner);
		typeSpinner = (Spinner) findViewById(R.id.spinner_machine_type);
		reasonEdit = (EditText) findViewById(R.id.edit_reason);
		submitButton = (TextView) findViewById(R.id.btn_commit);
		locateButton = (ImageView) findViewById(R.id.img_mark);
		locateButton.setOnClickListener(this);
		applicantEdit.setOnClickListener(this);
		phoneEdit.setOnClickListener(this);
		companyEdit.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		reasonEdit.setOnClickListener(this);
		final String[] categoryStrings = getResources().getStringArray(
				R.array.contact_categories);
		// 通过数组适配器填充
		ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this,
				R.layout.layout_spinner_item, categoryStrings);
		categorySpinner.setAdapter(categoryAdapter);
		// Index 0 is a placeholder prompt, not an industry.
		final String[] typeStrings = new String[] { "请选择", "建筑建材", "冶金矿产", "石油化工",
				"家居用品", "玩具礼品", "机构组织", };
		// 通过数组适配器填充
		ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this,
				R.layout.layout_spinner_item, typeStrings);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setOnItemSelectedListener(new GodBeastItemSelectedListener(
				this));
		categorySpinner
				.setOnItemSelectedListener(new GodBeastArrayItemSelectedListener(
						this, categoryStrings));
		findViewById(R.id.right_image_action).setOnClickListener(
				new GodBeastClickListener(CallGodBeastRiceFullActivity.this));
	}

	/**
	 * Goes through onClick with the submit button, so it runs the same validation as a tap.
	 */
	void onSubmitClick() {
		onClick(submitButton);
	}

	private void onLocateClick() {
		startLocation();
	}

	private void startLocation() {
		if (!Tools.isNetworkAvailable(this)) { // 检测网络
			Toast.makeText(this, "请确认手机是否连接网络！", Toast.LENGTH_SHORT).show();
		} else {
			// Any client from an earlier tap is stopped before being replaced, so two clients are
			// not left running.
			stopLocation();
			locationClient = new LocationClient(getApplicationContext()); // 声明Client
			setLocationOption(); 	// getLocationOption
			locationClient.registerLocationListener(new LocationListener(this)); 	// 定位监听函数
			// The progress dialog stays up until handleMessage receives message 200 or 1000.
			Tools.showProgressDialog(CallGodBeastRiceFullActivity.this);
			requestLocation();
		}
	}

	/**
	 * 配置定位参数
	 * 
	 */
	private void setLocationOption() {
		LocationClientOption locationOption = new LocationClientOption();
		locationOption.setCoorType("bd09ll"); 	// 设置坐标类型
		locationOption.setOpenGps(true); 		  	// 打开gps
		locationOption.setIsNeedAddress(true); 		 	// 返回地址信息
		locationOption.setNeedStreetInfo(true); 		  	// 返回街道信息
		locationOption.setIsNeedLocationDescribe(true); 		 	// 位置语义化信息
		// Not limited to a single fix; the client keeps running until stopLocation is called on
		// the next tap or in onDestroy.
		locationOption.setOnceLocation(false); 	 	// 设置是否单次定位
		locationOption.setLocationNotify(false); 	  // 设置是否位置变化自动提醒
		locationOption.setUseCache(true); 		 	// 设置是否使用缓存
		locationClient.setLocOption(locationOption);
	}

	/**
	 * 机器集团合作申请
	 */
	private void submitMachineApply() {
		Tools.showLoadingDialog(this); // 显示Loading...
		requestQueue.start();
		Tools.showLoadingDialog(this);
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.vending.example/app/MachineApply",
				new MachineApplyResponseListener(this),
				new MachineApplyErrorListener(this),
				RequestParamBuilder.buildCooperationParams(applicantName,
						applicantPhone, contactAddress, companyName,
						companySize, industry, reason));
		requestQueue.add(request);
	}

	/**
	 * 请求位置
	 */
	public void requestLocation() {
		// Starts the client on first use, then asks it for a position. The result is delivered to
		// the registered LocationListener, not returned here.
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
		if (locationClient != null && locationClient.isStarted()) {
			// 更新位置，通过Handler 请求数据
			locationClient.requestLocation();
		} else {
			Log.d("LocSDK3", "locClient is null or not started");
		}
	}

	/**
	 * 停止百度定位服务
	 */
	public void stopLocation() {
		if (locationClient != null && locationClient.isStarted()) { // 关闭定位
			locationClient.stop();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case successCode:// 合作申请成功
			Tools.dismissProgressDialog();
			successIntent = new Intent(this, ApplySuccessActivity.class);
			startActivity(successIntent);
			break;
		case 1000: // 获取到定位地址
			Tools.dismissProgressDialog();
			Log.d("MyLog", "mStr_Lat== ** " + latitude);
			Log.d("MyLog", "mStr_Lon== ** " + longitude);
			Log.d("MyLog", "mStr_Address== ** " + locatedAddress);
			// The address is also compared with the literal text "null". substring(2) drops the
			// first two characters, so "AB路1号" shows as "路1号", and a one-character address throws.
			if (locatedAddress != null && !locatedAddress.equals("null")) {
				String substring = locatedAddress.substring(2,
						locatedAddress.length());
				addressEdit.setText(substring);
				// 字号小一点
				addressEdit.setTextSize(12);
			} else {
				addressEdit.setHint("定位失败，请刷新或手动输入地址");
				addressEdit.setTextSize(12);
			}
			break;
		}
		// Returning false lets the Handler also run its own handleMessage after this callback.
		return false;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_mark:
			onLocateClick();
			break;
		case R.id.btn_commit:
			applicantName = applicantEdit.getText().toString();
			applicantPhone = phoneEdit.getText().toString();
			contactAddress = addressEdit.getText().toString();
			companyName = companyEdit.getText().toString();
			reason = reasonEdit.getText().toString();
			// 申领人
			if (applicantName.isEmpty()) {
				Toast.makeText(this, "请输入正确申请人！", Toast.LENGTH_SHORT).show();
			}
			// 号码
			else if (applicantPhone.isEmpty()
					|| !Tools.isChinaMobile(applicantPhone)) {
				Toast.makeText(this, "请输入正确手机号！", Toast.LENGTH_SHORT).show();
			}
			// 地址
			else if (contactAddress.isEmpty()
					|| contactAddress.length() < 8) {
				Toast.makeText(this, "请输入完整的联系地址！", Toast.LENGTH_SHORT).show();
			}
			// 公司名称
			else if (companyName.isEmpty()
					|| companyName.length() < 4) {
				Toast.makeText(this, "请输入完整的公司名称！", Toast.LENGTH_SHORT).show();
			}
			// 申请理由
			else if (reason.isEmpty() || reason.length() < 25) {
				Toast.makeText(this, "请输入不低于25字的申请理由！", Toast.LENGTH_SHORT)
						.show();
			} else {
				// 申领人申请
				submitMachineApply();
			}

			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_god_beast_full);
		requestQueue = Volley.newRequestQueue(this);
		initViews();
		addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// 销毁百度定位
		stopLocation();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

}// end class..
