/*
 * Drives the machine-picking screen. onCreate wires the drawer, search box and list, starts
 * loading the cached pictures, registers for EventBus and calls locate(). From then on, work
 * passes through handleMessage on the main-thread handler. Message 1000 stops location and asks
 * for the history, and 199 asks for the nearby machines. Messages 200 and 203 move results into
 * filteredMachines, which backs the list, and 66 and 1999 drive the picture slideshow. Every
 * request goes through one Volley queue, with listener objects that take this activity and use its
 * package-private fields: coordinates, keyword and the two machine lists.
 */
package com.fenlalia.fanmeimei.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.MachineListAdapter;
import com.fenlalia.fanmeimei.adapter.SearchMachineListAdapter;
import com.fenlalia.fanmeimei.base.UpdateManager;
import com.fenlalia.fanmeimei.entity.EventUpdate;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.entity.PicListBean;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Machine list: locates the user, shows the machines used before (历史记录) above the machines
 * near the fix, searches by keyword, and stores the tapped machine before opening the home screen.
 */
public class MachineListActivity extends Activity implements Handler.Callback,
		View.OnClickListener, AdapterView.OnItemLongClickListener {

	// 附近的售饭机, 历史记录, 搜索, 删除历史记录
	static final String MACHINE_LIST_URL = "https://app.mealbox.example/service/MachineList";
	static final String MACHINE_HISTORY_URL = "https://app.mealbox.example/service/MachineHistory";
	static final String SEARCH_MACHINE_URL = "https://app.mealbox.example/service/SearchMachine";
	static final String DELETE_RECORD_URL = "https://app.mealbox.example/service/DeleteRecord";

	/**
	 * Built with this activity as its callback, so every message code lands in handleMessage on
	 * the main thread.
	 */
	Handler handler;
	/**
	 * machines holds the latest list a response delivered. filteredMachines is what the ListView
	 * shows, and click and long-click positions index into it.
	 */
	List<MachineListBean> machines = new ArrayList<MachineListBean>();
	List<MachineListBean> filteredMachines = new ArrayList<MachineListBean>();
	String latitude = "";
	String longitude = "";
	String description = "";
	Intent homeIntent;
	boolean nearby = false;
	String keyword = "";
	EditText searchInput;
	String machineId;
	String userId;
	View drawerButton;
	Animation slideInAnimation;
	Animation slideOutAnimation;
	List<Bitmap> picBitmaps;
	int slideIndex = 0;
	ImageView loadingImage;

	private DrawerLayout drawerLayout;
	private ListView listView;
	private View historyTitle;
	private View emptyView;
	private RequestQueue requestQueue;
	private LocationClient locClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_layout);

		// Handler and queue are created before locate() and the request methods, which rely on
		// both.
		handler = new Handler(this);
		requestQueue = Volley.newRequestQueue(this);
		userId = Tools.getUserId(this);
		machineId = Tools.getMachineId(this);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerListener(new DrawerToggleListener(this));
		drawerButton = findViewById(R.id.base_btn);
		drawerButton.setOnClickListener(new ActionClickListener(this));
		findViewById(R.id.base_back_imbtn).setOnClickListener(new DrawerCloseClickListener(this));
		findViewById(R.id.base_home_imbtn).setOnClickListener(new HomeNavClickListener(this, this));
		findViewById(R.id.base_cart_imbtn).setOnClickListener(new CartNavClickListener(this, this));
		findViewById(R.id.base_mine_imbtn).setOnClickListener(new LoginNavClickListener(this, this));
		findViewById(R.id.base_setting_imbtn).setOnClickListener(new SettingsNavClickListener(this, this));
		initAnimations();

		searchInput = (EditText) findViewById(R.id.sv_location);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		findViewById(R.id.btn_search).setOnClickListener(new SearchClickListener(this));
		findViewById(R.id.tv_clearall).setOnClickListener(new ClearSearchClickListener(this));
		findViewById(R.id.mashine_loc_refresh).setOnClickListener(this);

		loadingImage = (ImageView) findViewById(R.id.loading_waitting);
		historyTitle = findViewById(R.id.tv_header);
		emptyView = findViewById(R.id.mashine_null);
		listView = (ListView) findViewById(R.id.location_lv);
		listView.setOnItemClickListener(new MachineItemClickListener(this));
		listView.setOnItemLongClickListener(this);

		new CachedPicturesLoader(this).execute();
		// Registered before checkUpdate, so an EventUpdate posted from that check can reach
		// onEventMainThread.
		EventBus.getDefault().register(this);
		new UpdateManager(this, false).checkUpdate();
		locate();
	}

	// Same shapes as the base screen's drawer button animations
	private void initAnimations() {
		// slideInAnimation moves a view from its place to one own width to the left in 400 ms.
		// slideOutAnimation moves it from one width left back to its place in 300 ms.
		slideInAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideInAnimation.setDuration(400);
		slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		slideOutAnimation.setDuration(300);
	}

	private void locate() {
		// With no network nothing starts: no progress dialog is shown and locClient may stay null.
		if (!Tools.isNetworkAvailable(this)) {
			Toast.makeText(this, "请确认手机是否连接网络！", Toast.LENGTH_SHORT).show();
			return;
		}
		// The client and its listener are built once. Later refresh taps reuse them, so the
		// listener is not registered twice.
		if (locClient == null) {
			locClient = new LocationClient(getApplicationContext());
			LocationClientOption option = new LocationClientOption();
			// bd09ll coordinates, GPS on and an address wanted. The 5000 ms scan span keeps fixes
			// coming until stopLocationClient.
			option.setCoorType("bd09ll");
			option.setOpenGps(true);
			option.setIsNeedAddress(true);
			option.setScanSpan(5000);
			locClient.setLocOption(option);
			locClient.registerLocationListener(new MachineLocationListener(this));
		}
		Tools.showProgressDialog(this);
		// start() is called only when the client is stopped. requestLocation then asks for a fix
		// right away.
		if (!locClient.isStarted())
			locClient.start();
		locClient.requestLocation();
	}

	final void stopLocationClient() {
		// Guards against both a null client (locate returned early while offline) and a stopped
		// one, so onDestroy and message 1000 can both call it.
		if (locClient != null && locClient.isStarted()) {
			locClient.stop();
		}
	}

	/**
	 * false: the machines used before (199), then true: the machines near the fix (200). A failed
	 * request is sent again in the same mode.
	 */
	final void loadMachines(boolean nearby) {
		this.nearby = nearby;
		Tools.showLoadingDialog(this);
		// Both modes send the same parameters: userId, the current longitude and latitude fields,
		// "1" and an empty string. Only the URL differs.
		JsonResponseRequest request = new JsonResponseRequest(
				nearby ? MACHINE_LIST_URL : MACHINE_HISTORY_URL,
				new MachineListResponseListener(this, !nearby),
				new MachineListRetryErrorListener(this),
				RequestParamBuilder.buildNearbySearchParams(userId, longitude,
						latitude, "1", ""));
		requestQueue.add(request);
	}

	final void searchMachines() {
		Tools.showLoadingDialog(this);
		// keyword is read from the field, so it must be set before this call.
		JsonResponseRequest request = new JsonResponseRequest(SEARCH_MACHINE_URL,
				new SearchMachineResponseListener(this),
				new SearchMachineErrorListener(this),
				RequestParamBuilder.buildKeywordTypeParams(keyword, 1));
		requestQueue.add(request);
	}

	private void deleteRecord(int position) {
		Tools.showLoadingDialog(this);
		// position indexes filteredMachines, the list the ListView shows.
		JsonResponseRequest request = new JsonResponseRequest(DELETE_RECORD_URL,
				new DeleteRecordResponseListener(this),
				new DeleteRecordErrorListener(this),
				RequestParamBuilder.buildUserMachineParams(userId,
						filteredMachines.get(position).getMachineId()));
		requestQueue.add(request);
	}

	final void openMenu() {
		drawerLayout.openDrawer(Gravity.LEFT);
	}

	public DrawerLayout getDrawerLayout() {
		return drawerLayout;
	}

	private void showMachines() {
		// The history header shows only when the first row has status "0", the status
		// onItemLongClick treats as a used-before machine. An empty list hides it.
		historyTitle.setVisibility(!filteredMachines.isEmpty()
				&& "0".equals(filteredMachines.get(0).getStatus()) ? View.VISIBLE : View.GONE);
		listView.setAdapter(new MachineListAdapter(this, filteredMachines));
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// 1000 stops location updates, then loads the used-before machines first.
		case 1000:
			stopLocationClient();
			loadMachines(false);
			break;
		case 199:
			loadMachines(true);
			break;
		case 200:
			Tools.dismissProgressDialog();
			// the history stays on top of the machines nearby
			filteredMachines.addAll(machines);
			emptyView.setVisibility(View.GONE);
			showMachines();
			// msg.obj must be non-null, since its text becomes the toast.
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case 201:
			Tools.dismissProgressDialog();
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			break;
		case 203:
			Tools.dismissProgressDialog();
			// A search replaces the whole list. It clears it, copies the results, hides the
			// history header, and shows the empty view only when machines is empty.
			filteredMachines.clear();
			filteredMachines.addAll(machines);
			historyTitle.setVisibility(View.GONE);
			emptyView.setVisibility(machines.isEmpty() ? View.VISIBLE : View.GONE);
			listView.setAdapter(new SearchMachineListAdapter(this, filteredMachines, true));
			break;
		case 999:
			// 999 shows the empty view but still rebinds the list with whatever filteredMachines
			// holds.
			emptyView.setVisibility(View.VISIBLE);
			showMachines();
			break;
		case 66:
			// msg.obj must be a Map whose "PicA" entry holds the bitmaps. Any other type throws a
			// ClassCastException here.
			picBitmaps = ((Map<String, List<Bitmap>>) msg.obj).get("PicA");
			handler.post(new ImageSlideshowRunnable(this));
			break;
		case 1999:
			// 1999 schedules the slideshow runnable again, 20000 ms later.
			handler.postDelayed(new ImageSlideshowRunnable(this), 20000);
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run too. A plain Handler's version
		// does nothing.
		return false;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// only the machines used before can be deleted
		if ("0".equals(filteredMachines.get(position).getStatus())) {
			deleteRecord(position);
		}
		// Returns true even when nothing is deleted. This consumes the long press, so the item
		// click does not also fire.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mashine_loc_refresh:
			locate();
			break;
		default:
			break;
		}
	}

	/**
	 * The banner pictures newer than the cached ones (UpdateManager's check): each one is saved as
	 * FanmeimeiPicTemp/PicA0, PicA1... (B, C), and the count and version kept for the slideshows.
	 */
	public void onEventMainThread(EventUpdate event) {
		// Pictures go into the PIC_TEMP folder on external storage. mkdirs does nothing when the
		// folder already exists.
		File folder = new File(Environment.getExternalStorageDirectory(), UpdateManager.PIC_TEMP);
		folder.mkdirs();
		List<PicListBean> picA = event.getmBeanVersion().getPicA();
		// A null group skips its loop. Each file name is the prefix plus the index, e.g. PIC_A + 2
		// for the third picture.
		for (int i = 0; picA != null && i < picA.size(); i++) {
			ImageLoader.getInstance().loadImage(ApiUrls.route(picA.get(i).getPicUrl()),
					new SavePicAListener(this, new File(folder, UpdateManager.PIC_A + i)));
		}
		savePicVersion(picA, "pica");
		List<PicListBean> picB = event.getmBeanVersion().getPicB();
		for (int i = 0; picB != null && i < picB.size(); i++) {
			ImageLoader.getInstance().loadImage(ApiUrls.route(picB.get(i).getPicUrl()),
					new SavePicBListener(this, new File(folder, UpdateManager.PIC_B + i)));
		}
		savePicVersion(picB, "picb");
		List<PicListBean> picC = event.getmBeanVersion().getPicC();
		for (int i = 0; picC != null && i < picC.size(); i++) {
			ImageLoader.getInstance().loadImage(ApiUrls.route(picC.get(i).getPicUrl()),
					new SavePicCListener(this, new File(folder, UpdateManager.PIC_C + i)));
		}
		savePicVersion(picC, "picc");
	}

	private void savePicVersion(List<PicListBean> pics, String key) {
		// A null or empty group leaves the saved size and version unchanged. For example, three
		// pictures store "3" under pica_size and the first picture's getAvison value under pica,
		// in the "User" prefs.
		if (pics != null && !pics.isEmpty()) {
			Tools.putPref(this, "User", key + "_size", String.valueOf(pics.size()));
			Tools.putPref(this, "User", key, pics.get(0).getAvison());
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		stopLocationClient();
		// A null token removes every pending callback and message. This stops the slideshow and
		// any queued result codes once the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
