/*
 * Invoice application form. On start it sends the user's id to the server to get the invoicable
 * bill limit, which InvoiceQuotaResponseListener handles, and fills the province spinner from the
 * local SQLite area database. RegionLoader is attached to that spinner to react to selections. On
 * submit, onClick copies every field into the string fields, builds the full address from
 * province, city, district and detail, and checks the fields in a fixed order. Only when every
 * check passes does it post the ApplyBill request built from those fields.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.MyListAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.MyListItem;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 申请发票页
 * 
 */
public class ApplyForTheInvoiceActivity extends BaseActivity implements
								View.OnClickListener {
	SQLiteDatabase database; //  数据库对象
	AreaDatabaseHelper dbHelper; //  数据助手类
	JSONArray jsonData; //  json数据编码类
	private RequestQueue requestQueue;  //  发票申请账单限额请求队列
	private TextView titleView; //标题
	private Spinner provinceSpinner = null; //省份选择下拉框
	Spinner citySpinner = null;  //城市选择下拉框
	Spinner districtSpinner = null;  //区县选择下拉框
	String provinceName = null;  //省
	String cityName = null;  //城市
	String districtName = null;  //区县
	private String userId = "";  //用户ID
	private String fetchedAmount = "";  //可开发票金额
	private String invoiceHead = "";  //开发票抬头
	private String receiverName = "";  //发票收件人
	private String receiverPhone = "";  //收件人电话
	private String receiverAddress = "";  //收件人地址
	private String fullAddress = ""; //详细地址由省市区拼接而成
	EditText amountEdit;   //开发票金额
	String invoiceAmount = "";      //发票实际开发金额
	private EditText invoiceHeadEdit;  //开发票抬头Edittext
	private EditText receiverEdit;    //发票收件人Edittext
	private EditText receiverPhoneEdit;  //收件人电话Edittext
	private EditText receiverAddressEdit;  //收件地址Edittext
	private TextView submitButton;  //提交按钮
	private String userPhone = "";  //默认收件人电话
	/**
	 * Names longer than this many characters are shortened by abbreviate.
	 */
	int maxLength = 4;  //地区名称显示长度

	private void initViews() {  //初始化所有控件
		requestQueue = Volley.newRequestQueue(this);  //申请一个队列
		setTitleText(getString(R.string.my_balance)); //初始化默认标题为我的钱包
		setTitleColor(Color.BLACK); //设置标题栏字体颜色
		// userId must be read before requestBillLimit runs, because the request parameters are
		// built from it.
		userId = Tools.getPref(this, "User", "USER_ID"); //获取用户ID
		userPhone = Tools.getPref(this, "User", "phone"); //获取默认收件人电话
		Log.d("MyLog", "打印打印打印打印"+userId);
		amountEdit = (EditText) findViewById(R.id.edit_invoice_amount); //初始化金额编辑控件
		invoiceHeadEdit = (EditText) findViewById(R.id.edit_invoice_head); //初始化发票抬头编辑控件
		receiverEdit = (EditText) findViewById(R.id.edit_receiver); //初始化收款人编辑控件
		receiverPhoneEdit = (EditText) findViewById(R.id.edit_receiver_phone); //初始化收款人电话编辑控件
		receiverAddressEdit = (EditText) findViewById(R.id.edit_receiver_address); //初始化收款人详细地址编辑控件
		receiverPhoneEdit.setText(userPhone); //设置收款人电话为用户手机号，可修改
		submitButton = (TextView) findViewById(R.id.btn_submit); //初始化提交按钮控件
		submitButton.setOnClickListener(this);
		provinceSpinner = (Spinner) findViewById(R.id.spinner_province); //初始化省份下拉框控件
		citySpinner = (Spinner) findViewById(R.id.spinner_city); //初始化城市下拉框控件
		districtSpinner = (Spinner) findViewById(R.id.spinner_district); //初始化区县下拉框控件
		provinceSpinner.setPrompt("省"); //设置省份下拉框提示信息
		citySpinner.setPrompt("城市"); //设置城市下拉框提示信息
		districtSpinner.setPrompt("地区"); //设置区县下拉框提示信息
		titleView = (TextView) findViewById(R.id.center_text);  //初始化标题控件
		titleView.setText("我的钱包");  //设置标题内容
		// The request runs asynchronously; the listener objects receive the result after initViews
		// has returned.
		requestBillLimit();  //向控制台请求可开发票金额
		loadProvinces();  //调用加载省份地区的方法，加载地区信息
		findViewById(R.id.right_image_action).setOnClickListener(new InvoiceApplyClickListener(this));
		//右上角按钮点击监听
}

	private void requestBillLimit() {  //请求发票申请额度
		Tools.showLoadingDialog(this);  //显示加载状态动画

		// Only the user id is sent; the loading dialog shown above is not dismissed in this class.
		JsonResponseRequest billLimitRequest = new JsonResponseRequest(
			"https://app.vending.example/app/CountBillLimit",new InvoiceQuotaResponseListener(this),
				new ApplyInvoiceErrorListener(this), RequestParamBuilder
				.buildUserOnlyParams(userId));
		requestQueue.add(billLimitRequest);
}

	/**
	 * Reads every row of the province table into spinner items: the code comes from the "code"
	 * column, and the display name comes from column index 2 as GBK bytes.
	 */
	private void loadProvinces() {   //获取省地区信息
		dbHelper = new AreaDatabaseHelper(this);
		dbHelper.openDatabase(); // 创建、打开数据库
		database = dbHelper.getDatabase(); //创建全局数据库对象
		List<MyListItem> list = new ArrayList<MyListItem>();  //申请一个动态数组，用来保存省地编号
		try {  //获取省信息
			Cursor c = database.rawQuery("select * from province", null);
			c.moveToFirst();
			// The loop handles rows 0 to n-2 and stops on the last row, which is read after the
			// loop. With 3 rows, the loop reads rows 0 and 1 and the tail reads row 2. On an empty
			// table the reads throw, and the catch leaves the list empty.
			while (!c.isLast()) {  //填充省份编码  并执行完毕后再去获取最后一个省份信息
				String code = c.getString(c.getColumnIndex("code"));
				byte[] blobcode = c.getBlob(2);
				// 以gbk读取省名的汉字名称
				String name = new String(blobcode, "gbk");
				// 增加可变名称
				MyListItem item = new MyListItem();
				item.setName(abbreviate(name)); // name
				item.setPcode(code); // 省份编码
				list.add(item);
				c.moveToNext();
			}
			// 获取最后一个省份信息
			String code = c.getString(c.getColumnIndex("code"));
			byte[] blobcode = c.getBlob(2);
			// 以gbk读取省名的汉字名称
			String name = new String(blobcode, "gbk");
			// 增加可变名称
			MyListItem item = new MyListItem();
			item.setName(abbreviate(name)); // name
			item.setPcode(code); // 省份编码
			list.add(item);
		} catch (Exception e) {
		}
		// Both the helper's database and the local reference are closed once the list is built.
		// The spinner works only from the in-memory list afterwards.
		dbHelper.closeDatabase();     //  关闭数据库
		database.close();
		MyListAdapter adapter = new MyListAdapter(this, list); //把所有省份编码传给适配器填充下拉框
		provinceSpinner.setAdapter(adapter);
		// Province selection is handed to RegionLoader, which receives this activity.
		provinceSpinner.setOnItemSelectedListener(new RegionLoader(this));  //  获取并设置地区信息
	}

	/**
	 * 提交申请
	 */
	private void submitApply() {     //  提交申请
		requestQueue.start();  //  开始申请请求队列
		Tools.showLoadingDialog(this); // 显示加载状态动画
		// The parameters are the values copied in onClick; they are read only after validation has
		// passed.
		JsonResponseRequest submitApplyRequest = new JsonResponseRequest(	//  源地址
				"https://app.vending.example/app/ApplyBill",
				new InvoiceResponseListener(this), new InvoiceErrorListener(
						this), RequestParamBuilder.buildBookingParams(userId,
				invoiceAmount, invoiceHead, fullAddress, receiverName,
				receiverPhone));
		requestQueue.add(submitApplyRequest);
	}

	/**
	 * 省份地区缩写
	 * 
	 * @param name
	 *            :地区名称
	 * @return 超长时截取前三个字并加省略号，否则原名称
	 */
	String abbreviate(String name) {  /*超过指定长度显示省略号*/
		if (name.length() > maxLength) {
			return name.substring(0, 3) + "...";
		} else
			return name;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit: //提交申请按钮
			// invoiceAmount and fetchedAmount are both read from the same amount box.
			invoiceAmount = amountEdit.getText().toString();  //发票申领金额
			amountEdit.setTextColor(Color.GRAY);  //   灰色
			invoiceHead = invoiceHeadEdit.getText().toString();
			fetchedAmount = amountEdit.getText().toString(); //获取编辑框内的金额
			receiverName = receiverEdit.getText().toString();  //发票收件人Edittext
			receiverPhone = receiverPhoneEdit.getText().toString();
			receiverAddress = receiverAddressEdit.getText().toString();
			// String concatenation writes a null part as the text "null".
			fullAddress = provinceName + cityName + districtName
					+ receiverAddress; //收件地址、省、市、区连接而成
			Log.d("提交申领","UserId"+userId);
			Log.d("提交申领","开票金额"+invoiceAmount);
			Log.d("提交申领","开票抬头" + invoiceHead);
			Log.d("提交申领","从控制台获取开发票金额"+ fetchedAmount);
			Log.d("提交申领","发票收件人"+ receiverName);
			Log.d("提交申领","收件人电话" + receiverPhone);
			Log.d("提交申领","收件人地址" + receiverAddress);
			Log.d("提交申领","提交申领" + fullAddress);

			// The first failing check shows its toast and skips the rest. The amount must be 1 to
			// 5 characters long, with no numeric check: "12345" passes and "123456" fails. The
			// detail address must be at least 5 characters.
			if (invoiceAmount.length() > 5 || invoiceAmount.isEmpty()) { //判断申领的金额格式
				Toast.makeText(ApplyForTheInvoiceActivity.this, "请输入正确的开票金额",
						Toast.LENGTH_LONG).show(); //不符号则提示用户

			} else if (invoiceHead.isEmpty()) { //判断申领发票抬头

				Toast.makeText(ApplyForTheInvoiceActivity.this, "请填写正确的开票抬头",
						Toast.LENGTH_LONG).show();  //不符号则提示用户
			} else if (receiverName.isEmpty()) {   //判断收件人
				Toast.makeText(ApplyForTheInvoiceActivity.this, "请填写正确的开票收件人",
						Toast.LENGTH_LONG).show();  //不符号则提示用户
			} else if (receiverPhone.isEmpty()) {  //判断收件人电话
				Toast.makeText(ApplyForTheInvoiceActivity.this, "请填写正确的收件人电话",
						Toast.LENGTH_LONG).show();  //不符号则提示用户
			} else if (receiverAddress.isEmpty()
					|| receiverAddress.length() < 5) {    //判断收件人地址
				Toast.makeText(ApplyForTheInvoiceActivity.this, "请填写正确的详细地址",
						Toast.LENGTH_LONG).show();  //不符号则提示用户
			} else {
				submitApply();  //  如果申请开票各项信息均没问题，请求申请发票
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.invoice_apply);
		requestQueue = Volley.newRequestQueue(this);
		initViews();
		addActivity(this);
	}

}//end class..
