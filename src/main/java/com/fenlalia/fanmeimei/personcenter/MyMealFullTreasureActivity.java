/*
 * Finds the user's meal-box machines near the current position and shows them in a list. initViews
 * sets up the views, a Handler that calls back into handleMessage and a Volley queue.
 * checkNetworkAndLocate then starts a Baidu LocationClient whose fixes go to LocationReceiver. A
 * message with what 1000 stops locating and sends the MachineList request using the longitude and
 * latitude fields. Other messages switch the list to an adapter over selectedMachineList, move a
 * new default machine to the top, or show the empty prompt. The refresh and renew buttons clear
 * both lists and run the locate-then-request sequence again.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.DefaultMachineListAdapter;
import com.fenlalia.fanmeimei.base.BaseActivity;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyMealFullTreasureActivity extends BaseActivity implements
		Handler.Callback, OnClickListener, OnItemLongClickListener {
	private ListView listView;
	private List<MachineListBean> machineList;
	List<MachineListBean> selectedMachineList;
	private RequestQueue requestQueue;

	private LocationClient locClient;
	Handler handler;
	/**
	 * Message codes handled in handleMessage; the codes 500, 999 and 1000 are matched there as
	 * plain literals.
	 */
	private final int msgLoaded = 200;
	private final int msgRetry = 199;
	private final int msgError = 201;
	private DefaultMachineListAdapter machineAdapter;
	String locatedAddress = "";
	String longitude = "";
	String latitude = "";
	private String machineKeyword = "";
	private String defaultMachineId = "";

	/**
	 * Returning true marks the long press as consumed.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentView(R.layout.meal_full_treasure);
		initViews();
	}

	private void initViews() {

		setTitleRightVisibility(View.VISIBLE);
		addActivity(this);
		getRightTextView().setOnClickListener(this);
		getBackView().setOnClickListener(this);

		// The Handler is built with this activity as its Callback, so each message it receives
		// ends up in handleMessage.
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);

		defaultMachineId = Tools.getPref(this, "Machine", "defalt_machine_id");

		setTitleText("我的饭饱宝");

		listView = (ListView) findViewById(R.id.machine_list_2);

		machineList = new ArrayList<MachineListBean>();
		selectedMachineList = new ArrayList<MachineListBean>();
		// The list starts on machineList; the msgLoaded case later replaces this adapter with one
		// over selectedMachineList.
		machineAdapter = new DefaultMachineListAdapter(this, machineList, false);
		listView.setAdapter(machineAdapter);
		DefaultMachineListAdapter filteredMachineAdapter = new DefaultMachineListAdapter(
				this, selectedMachineList, true);

		loadMachines();
		findViewById(R.id.meal_full_treasured_renew_btn_fl).setOnClickListener(this);
		findViewById(R.id.meal_full_treasured_rent_btn_fl).setOnClickListener(this);
	}

	private void loadMachines() {
		checkNetworkAndLocate();
	}
	/**
	 * Needs longitude and latitude already filled in, which is why the 1000 case calls it only
	 * after locating.
	 */
	final void requestMachineList() {
		JsonResponseRequest jsonResponseRequest = new JsonResponseRequest(
				"https://app.mealbox.example/service/MachineList",
				new MealTreasureHistoryResponseListener(this),
				new MealTreasureErrorListener(this),
				RequestParamBuilder.buildNearbySearchParams(
						Tools.getUserId(this), longitude, latitude, "1",
						machineKeyword));

		requestQueue.add(jsonResponseRequest);
	}

	private void checkNetworkAndLocate() {
		if (!Tools.isNetworkAvailable(this)) {
			// Without a network only this toast appears; no location is requested and no machine
			// request is sent.
			Toast.makeText(this, "请确认手机是否连接网络！", Toast.LENGTH_SHORT).show();
		} else {
			locClient = new LocationClient(getApplicationContext());
			configureLocation();

			locClient.registerLocationListener(new LocationReceiver(this));
			Tools.showProgressDialog(this);
			startLocation();

		}
	}

	// Location options: bd09ll coordinates, 5000 ms interval
	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");

		option.setOpenGps(true);

		option.setIsNeedAddress(true);

		option.setNeedStreetInfo(true);
		option.setIsNeedLocationDescribe(true);
		// Together with the 5000 ms scan span, this keeps fixes coming every five seconds until
		// stopLocation runs.
		option.setOnceLocation(false);
		option.setLocationNotify(false);
		option.setUseCache(true);
		option.setScanSpan(5000);
		locClient.setLocOption(option);
	}

	public void startLocation() {
		if (!locClient.isStarted())
			locClient.start();
		if (locClient != null && locClient.isStarted()) {
			locClient.requestLocation();
		} else {
			Log.d("LocSDK3", "locClient is null or not started");
		}
	}

	public void stopLocation() {
		if (locClient != null && locClient.isStarted()) {
			locClient.stop();
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case msgError:
			Tools.dismissProgressDialog();
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case msgLoaded:
			Tools.dismissProgressDialog();
			DefaultMachineListAdapter adapter = new DefaultMachineListAdapter(this,
					selectedMachineList, false);
			listView.setAdapter(adapter);
			break;
		case 500:
			// msg.obj carries the row index as an Integer, and the machine id at that index
			// becomes the stored default.
			int index = (Integer) msg.obj;
			Tools.putPref(this, "Machine", "defalt_machine_id",
					selectedMachineList.get(index).getMachineId());
			// Moves the chosen entry to the front: for [A, B, C] and index 2, C is removed at i =
			// 2 and inserted at 0, giving [C, A, B]. The adapter is notified on each pass of the
			// loop.
			for (int i = 0; i < selectedMachineList.size(); i++) {
				if (i == index) {
					selectedMachineList
							.add(0, selectedMachineList.remove(i));
				}
				((DefaultMachineListAdapter) listView.getAdapter()).notifyDataSetChanged();
			}
			break;
		// Shows the no-machines prompt and hides the list; the renew button reverses both.
		case 999:
			findViewById(R.id.no_more_bao_prompt).setVisibility(View.VISIBLE);
			machineAdapter.notifyDataSetChanged();
			listView.setVisibility(View.GONE);
			break;
		// Location stops before the request so that the five-second updates do not keep running
		// while machines load.
		case 1000:
			stopLocation();
			Tools.dismissProgressDialog();
			Log.d("MyLog", "mStr_Lat== ** " + latitude);
			Log.d("MyLog", "mStr_Lon== ** " + longitude);
			Tools.showLoadingDialog(this);
			requestMachineList();
			break;

		default:
			break;
		}
		// Returning false lets the Handler go on to its own handleMessage, which does nothing for
		// a plain Handler.
		return false;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		// 返回
		case R.id.nav_back:
			finish();
			break;
		case R.id.right_text_view:
			// Both lists are emptied before relocating, so the reload starts from empty lists.
			machineList.clear();
			selectedMachineList.clear();
			checkNetworkAndLocate();
			break;
		// 取租
		case R.id.meal_full_treasured_rent_btn_fl:
			intent = new Intent(this, CallGodBeastRiceFullActivity.class);
			startActivity(intent);
			break;
		// 重新加载
		case R.id.meal_full_treasured_renew_btn_fl:
			machineList.clear();
			selectedMachineList.clear();
			checkNetworkAndLocate();
			findViewById(R.id.no_more_bao_prompt).setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Stopping the client here ends the periodic updates once the screen is gone.
		stopLocation();
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (finishOnPause)
			finish();
	}

	private boolean finishOnPause = false;

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
