/*
 * Loads the saved PicA images off the main thread and hands them to the registration activity's
 * handler. The count comes from the "User" preference pica_size. Files PicA0 to PicA(n-1) are read
 * from the FanmeimeiPicTemp folder on external storage, and the list is delivered under key PicA
 * in a message with what set to 66.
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

class PicturesLoadTask extends AsyncTask<Void, Void, Map<String, List<Bitmap>>>{
	
	private final NewUserRegisteredActivity activity;

	PicturesLoadTask(NewUserRegisteredActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Map<String, List<Bitmap>> doInBackground(Void... params) {
		Map<String, List<Bitmap>> pictures = new HashMap<String, List<Bitmap>>();
		
		String sizeA = Tools.getPref(activity, "User", "pica_size");
		Log.e("MyLog", "数组A的大小== "+sizeA);
		List<Bitmap> bitmaps = new ArrayList<Bitmap>();
		String pathA="";
		// An empty or "0" count skips the loop, so an empty list is still delivered.
		if(!"".equals(sizeA)&&!"0".equals(sizeA))
		{
			for(int i=0;i<Integer.parseInt(sizeA);i++)
			{
				
				//读取A类照片
					pathA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +"FanmeimeiPicTemp" + "/"
							+ "PicA"+i;

					File file = new File(pathA);
					try {
						// Files whose reported size divided by 1024 exceeds 500 are decoded at
						// inSampleSize 3, which keeps a third of each side and about a ninth of
						// the pixels. decodeFile returns null for a missing or unreadable file,
						// and that null is added to the list too.
						if (file.exists() && (Tools.getFileSize(file) / 1024) > 500) {
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = false;
							options.inSampleSize = 3;
							bitmaps.add(BitmapFactory.decodeFile(pathA, options));
						} else {
							bitmaps.add(BitmapFactory.decodeFile(pathA));
						}
					} catch (Exception e) {
						// An exception on one file is printed and the loop moves on to the next
						// index.
						e.printStackTrace();
					}
			}
		}
		
		
		

		
		pictures.put("PicA", bitmaps);
		return pictures;
	}
	
	@Override
	protected void onPostExecute(Map<String, List<Bitmap>> result) {
		deliverPictures(result);
	}
	
	private void deliverPictures(Map<String, List<Bitmap>> result) {
		if (result != null) {
			Message msg = new Message();
			msg.what = 66;
			msg.obj = result;
			activity.handler.sendMessage(msg);
		}
	}
}
