/*
 * Loads the images saved as PicB0, PicB1 and so on under FanmeimeiPicTemp on external storage,
 * working on a background thread. The number of files comes from the picb_size preference.
 * doInBackground builds a map with the single key PicB, and onPostExecute posts that map to
 * ForgotPasswordActivity's handler as a what = 66 message.
 */
package com.fenlalia.fanmeimei.personcenter;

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
 * 载入本地图片AsyncTask
 */
class LoadPicturesTask extends AsyncTask<Void, Void, Map<String, List<Bitmap>>> {

	final ForgotPasswordActivity activity;

	LoadPicturesTask(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

		@Override
		protected Map<String, List<Bitmap>> doInBackground(Void... params) {
			return loadPictures(params);
		}

		protected Map<String, List<Bitmap>> loadPictures(Void... params) {
			Map<String, List<Bitmap>> pictures = new HashMap<String, List<Bitmap>>();
			String picbSize = Tools.getPref(activity,"User", "picb_size");
			Log.e("MyLog","数组B的大小== " +picbSize);
			List<Bitmap> bitmaps = new ArrayList<Bitmap>();
			// An empty or "0" preference yields an empty list. A non-numeric value makes parseInt
			// throw outside the per-file try.
			if (!"".equals(picbSize) && !"0".equals(picbSize)) {
			for (int i = 0; i < Integer.parseInt(picbSize); i++) {
				String imagePath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+"FanmeimeiPicTemp"+"/"+"PicB"+i;
				File file = new File(imagePath);
				try {
					// Files over 500 KB are decoded with inSampleSize 3, so a 3000 by 3000 image
					// comes back at about a third of each side or smaller. Missing files take the
					// plain decode, which adds null.
					if (file.exists() && Tools.getFileSize(file)/1024>500) {
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = false;
						options.inSampleSize = 3;

						// 根据options参数，减少所需要的内存
						bitmaps.add(BitmapFactory.decodeFile(imagePath, options));
					}
					else {
						bitmaps.add(BitmapFactory.decodeFile(imagePath));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			}
			pictures.put("PicB", bitmaps);
			return pictures;
		}

		// 通知UI线程更新UI组件
		protected void deliverPictures(Map<String, List<Bitmap>> result) {
			if (result != null) {
				Message message = new Message();
				message.what = 66;
				message.obj = result;
				activity.handler.sendMessage(message);
			}
		}

		@Override
		protected void onPostExecute(Map<String, List<Bitmap>> result) {
			deliverPictures(result);
		}

}
