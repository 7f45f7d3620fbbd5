/*
 * Loads the cached carousel pictures off the UI thread and hands them to the login fragment's
 * handler. doInBackground decodes the files PicA0, PicA1 and so on from the FanmeimeiPicTemp
 * folder on external storage, up to the count saved in the pica_size preference. onPostExecute
 * then posts the resulting map as message 66.
 */
package com.fenlalia.fanmeimei.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Message;
import android.util.Log;

import com.fenlalia.fanmeimei.util.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获得缓存中的PicA轮播图片   */
class PicACacheLoader extends AsyncTask<Void, Void, Map<String, List<Bitmap>>> {
	final FragmentLogin loginFragment;

	PicACacheLoader(FragmentLogin loginFragment) {
		super();
		this.loginFragment = loginFragment;
		
	}

	protected Map<String, List<Bitmap>> loadPics(Void[] params) {
		int index = 0;
		Map<String, List<Bitmap>> pics = new HashMap<String, List<Bitmap>>();
		String size = Tools.getPref(this.loginFragment, "User", "pica_size");
		Log.e("MyLog", "数组A的大小== " + size);
		List<Bitmap> list = new ArrayList<Bitmap>();
		// An empty or "0" count skips decoding, yet the map still gets an empty list under "PicA".
		if(!"".equals(size) && !"0".equals(size)) {
			for(; index < Integer.parseInt(size); index++) {
				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "FanmeimeiPicTemp" + "/" + "PicA" + index;
				File file = new File(path);
				try {
					// 大于500KB的图片缩小后解码
					if(file.exists() && Tools.getFileSize(file) / 1024L > 500L) {
						// With integer division the size over 1024 must exceed 500: 513024 gives
						// 501 and is decoded at sample size 3, while 512000 gives exactly 500 and
						// is decoded in full.
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = false;
						options.inSampleSize = 3;
						list.add(BitmapFactory.decodeFile(path, options));
					}
					else {
						// decodeFile returns null for a missing or undecodable file, and that null
						// is still added to the list.
						list.add(BitmapFactory.decodeFile(path));
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		}

		pics.put("PicA", list);
		return pics;
	}

	protected void deliverPics(Map<String, List<Bitmap>> pics) {
		if(pics != null) {
			Message message = new Message();
			message.what = 66;
			message.obj = pics;
			this.loginFragment.handler.sendMessage(message);
		}
	}

	@Override
	protected Map<String, List<Bitmap>> doInBackground(Void[] params) {
		return this.loadPics(params);
	}

	@Override
	protected void onPostExecute(Map<String, List<Bitmap>> pics) {
		this.deliverPics(pics);
	}
}
