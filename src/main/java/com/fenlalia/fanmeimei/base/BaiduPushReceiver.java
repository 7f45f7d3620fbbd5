/*
 * Receives callbacks from Baidu's push service. Binding results decide what is kept in the "User"
 * preferences. A tapped notification whose custom content is JSON chooses which screen to open,
 * and the other callbacks only log or do nothing.
 */
package com.fenlalia.fanmeimei.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.activity.MachineListActivity;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushReceiver extends PushMessageReceiver {

	/**
	 * Unbinding and tag listing, setting and deleting are accepted and ignored.
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
	}

	/**
	 * 返回绑定结果；errorCode 为 0 表示绑定成功，此时保存 userId 和 channelId
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId,
			String channelId, String requestId) {
		Log.d("MyLog", "@@@@@@@@@ Baidu_TuiSong_OnBind  appid==" + appid
				+ "\n errorCode=== " + errorCode + "\nchannelId==" + channelId
				+ "\nuserId==" + userId + "    requestId== " + requestId);
		// On failure both values are overwritten with empty strings, so an id from an earlier
		// binding is not kept.
		if (errorCode == 0) {
			// 绑定成功
			Tools.putPref(context, "User", "yunuserid", userId);
			Tools.putPref(context, "User", "yunchannelid", channelId);
		}else
		{
			//绑定失败
			Tools.putPref(context, "User", "yunuserid", "");
			Tools.putPref(context, "User", "yunchannelid", "");
		}
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags,
			String requestId) {
	}

	/**
	 * 接收透传消息的函数
	 * 
	 * @param context
	 *            上下文
	 * 
	 * @param message
	 *            推送的消息
	 * 
	 * @param customContentString
	 *            自定义内容
	 */
	@Override
	public void onMessage(Context context, String message, String customContentString) {
		// Pass-through messages are only logged; nothing is stored or opened.
		Log.d("MyLog", "@@@@@@@@@@@ Baidu_TuiSong_OnMessage arg0==" + context
				+ "\narg1==" + message + "\narg2==" + customContentString);
	}

	/**
	 * 接收通知点击的函数
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容，json字符串
	 */
	@Override
	public void onNotificationClicked(Context context, String title, String description,
			String customContentString) {

		Log.d("MyLog", "onNotificationClicked  Title== " + title + " desc==="
				+ description + "  customContentString====" + customContentString);

		// Nothing opens when the custom content is null or empty.
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;

			int noticeType;

			String machineId = null;

			try {
				customJson = new JSONObject(customContentString);
				Intent intent = new Intent();
				
				// There are three outcomes: NoticeType present and nonzero opens the machine list,
				// present and zero opens nothing, and absent falls to the machine id check below.
				// A NoticeType that is not a number makes getInt throw, and the catch only prints
				// it.
				if (!customJson.isNull("NoticeType")) {
					noticeType = customJson.getInt("NoticeType");

					// 篮子列表
					if (noticeType != 0) {
						intent.setClass(context.getApplicationContext(), MachineListActivity.class);
						// Starting an activity from the application context rather than an
						// activity requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP removes screens
						// above an existing instance of the target.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        context.getApplicationContext().startActivity(intent);
					}
				}
				// 回到首页
				else {
					// With no saved machine id, null or empty, the user is sent to the machine
					// list; otherwise to the home screen.
					machineId = Tools.getMachineId(context.getApplicationContext());

					if (machineId == null || machineId.equals("")) {
						
						intent.setClass(context.getApplicationContext(),MachineListActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        context.getApplicationContext().startActivity(intent);
					} else if (machineId != null
							&& !machineId.equals("")) {
						intent.setClass(context.getApplicationContext(), HomeActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        context.getApplicationContext().startActivity(intent);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> tags,
			List<String> failedTags, String requestId) {
	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> tags,
			List<String> failedTags, String requestId) {
	}

	@Override
	public void onNotificationArrived(Context context, String title, String description,
			String customContentString) {

		// Arrival only logs; the screen choice happens in onNotificationClicked.
		Log.d("MyLog", "onNotificationArrived Title== " + title + " desc==="
				+ description + "  customContentString====" + customContentString);

	}

}
