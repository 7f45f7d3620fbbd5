/*
 * Static helpers shared across the app: string preferences, a persistent install UUID, one
 * app-wide progress dialog, click throttling, phone and email checks, connectivity, screen and dp
 * sizes, decimal-exact float arithmetic and a paging JSON body. Several public names only delegate
 * to one implementation. For example, getGuestId and getClientId both return the same stored UUID,
 * and three phone checks share one pattern.
 */
package com.fenlalia.fanmeimei.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;

import com.fenlalia.fanmeimei.base.FmmApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.UUID;
import java.util.regex.Pattern;

public class Tools {

	/**
	 * Eleven digits: a 1, then a digit from 3 to 9, then nine more. 13800000000 matches;
	 * 12800000000 and 1380000000 do not.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/**
	 * Only one dialog is tracked at a time, shared by every screen.
	 */
	private static ProgressDialog progressDialog;

	/**
	 * One slot per throttle: index 0 for 1 s, 1 for 3 s and 2 for 500 ms. A value of 0 means no
	 * click has been recorded yet.
	 */
	private static final long[] lastClickTimes = new long[3];

	public static String getPref(Context context, String file, String key) {
		// A missing key reads as an empty string rather than null.
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
	}

	public static String getPreference(Context context, String file, String key) {
		return getPref(context, file, key);
	}

	public static void putPref(Context context, String file, String key, String value) {
		// commit writes synchronously on the calling thread, and its success flag is ignored.
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getUserId(Context context) {
		return getPref(context, "User", "USER_ID");
	}

	public static String getMachineId(Context context) {
		return getPref(context, "Machine", "machine_id");
	}

	public static String getYunUserId(Context context) {
		return getPref(context, "User", "yunuserid");
	}

	public static String getYunChannelId(Context context) {
		return getPref(context, "User", "yunchannelid");
	}

	/**
	 * synchronized so two callers cannot both find no UUID and store different ones. The first
	 * call saves a random UUID, and later calls return that same value.
	 */
	public static synchronized String getOrCreateUuid(Context context) {
		String uuid = getPref(context, "osinfo", "UUID");
		if (uuid.equals("")) {
			uuid = UUID.randomUUID().toString();
			putPref(context, "osinfo", "UUID", uuid);
		}
		return uuid;
	}

	public static String getGuestId(Context context) {
		return getOrCreateUuid(context);
	}

	public static String getClientId(Context context) {
		return getOrCreateUuid(context);
	}

	public static void showLoadingDialog(Context context) {
		// Any earlier dialog is dismissed first, so only the newest one is tracked.
		dismissProgressDialog();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("加载中...");
		// Touches outside do not cancel it, but the back key still can, because setCancelable is
		// left unchanged.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	public static void showProgressDialog(Context context) {
		showLoadingDialog(context);
	}

	public static ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public static void dismissProgressDialog() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (IllegalArgumentException e) {
				// the activity that showed it is already gone
			}
			// The reference is cleared even if dismiss failed, so a second call does nothing.
			progressDialog = null;
		}
	}

	/**
	 * Records this click and reports whether the previous click on the same slot came within
	 * window ms. elapsedRealtime is unaffected by wall-clock changes. With window 500, clicks at
	 * 1000 and 1300 ms give rapid, while 1000 and 1600 do not. The first click is never rapid, and
	 * every call moves the reference time.
	 */
	private static boolean isRapidClick(int guard, long window) {
		long now = SystemClock.elapsedRealtime();
		long last = lastClickTimes[guard];
		lastClickTimes[guard] = now;
		return last != 0 && now - last < window;
	}

	public static boolean isRapidClick1s() {
		return isRapidClick(0, 1000);
	}

	public static boolean isRapidClick3s() {
		return isRapidClick(1, 3000);
	}

	public static boolean isFastDoubleClick() {
		return isRapidClick(2, 500);
	}

	public static boolean isChinaMobile(String phone) {
		// null gives false instead of throwing.
		return phone != null && MOBILE.matcher(phone).matches();
	}

	public static boolean isMobileNumber(String phone) {
		return isChinaMobile(phone);
	}

	public static boolean isChinaPhone(String phone) {
		return isChinaMobile(phone);
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	public static boolean isEmpty(String text) {
		return TextUtils.isEmpty(text);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service or no active network both give false.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isNetworkUnavailable() {
		// Uses the application instance, so callers need no context.
		return !isNetworkAvailable(FmmApplication.getInstance());
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dpToPx(float dp, Resources resources) {
		// Rounds to the nearest pixel. For example, 10 dp at density 1.5 gives 15 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
	}

	public static float preciseAdd(float a, float b) {
		// Float.toString gives the shortest decimal that identifies the float, such as 0.1 for
		// 0.1f. The sum is then exact in decimal and rounded to float only once.
		return new BigDecimal(Float.toString(a)).add(new BigDecimal(Float.toString(b))).floatValue();
	}

	public static float preciseSubtract(float a, float b) {
		return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
	}

	public static float preciseMultiply(float a, float b) {
		// The same decimal path applies here; the exact product is rounded to float only at the
		// end.
		return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
	}

	/**
	 * Produces {"PageNo":1,"Size":10} for page 1 and size 10. The numbers are written unquoted.
	 */
	public static String toPagingJson(int pageNo, int size) {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
			// 页号
			builder.append("\"PageNo\"");
			builder.append(":").append(pageNo).append(",");
			// 大小
			builder.append("\"Size\"");
			builder.append(":").append(size);
		builder.append("}");
		return builder.toString();
	}

	public static String toPagingString(int pageNo, int size) {
		return toPagingJson(pageNo, size);
	}

	public static String getRandomKey(int pageNo, int size) {
		// Returns the same paging JSON as toPagingJson.
		return toPagingJson(pageNo, size);
	}

	public static long getFileSize(File file) {
		// Returns 0 when the file does not exist.
		return file.length();
	}

	public static byte[] bitmapToPngBytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
