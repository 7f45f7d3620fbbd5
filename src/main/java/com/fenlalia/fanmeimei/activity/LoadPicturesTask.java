package com.fenlalia.fanmeimei.activity;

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
 * Loads the cached "PicC" pictures from external storage off the UI thread and hands them to the
 * home screen's handler.
 */
class LoadPicturesTask extends AsyncTask {
    final HomeActivity activity;

    LoadPicturesTask(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    protected Map<String, List<Bitmap>> loadPictures(Void avoid[])
    {
        Bitmap bitmap;
        String s;
        Map<String, List<Bitmap>> map;
        Exception exception;
        BitmapFactory.Options options;
        File file;
        int i;
        map = new HashMap<String, List<Bitmap>>();
        String mActCount = Tools.getPref(activity, "User", "picc_size");
        Log.e("MyLog", "数组C的大小== " + mActCount);

        List<Bitmap> picC = new ArrayList<Bitmap>();

        // An empty or "0" count skips loading, so the map still holds "PicC" with an empty list; a
        // non-numeric value throws from parseInt outside the try.
        if(!"".equals(mActCount) && !"0".equals(mActCount)) {
            int count = Integer.parseInt(mActCount);
            for(i = 0; i < count; i++) {
                // Files are named PicC0, PicC1, ... up to count minus one under the
                // FanmeimeiPicTemp folder.
                s = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append("/").append("FanmeimeiPicTemp").append("/").append("PicC").append(i).toString();
                file = new File(s);
                try
                {
                    // files larger than 500 KB are decoded downsampled
                    if(file.exists() && Tools.getFileSize(file) / 1024L > 500L)
                    {
                        options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // A sample size of 3 decodes every third pixel per side, so a 900x600
                        // image becomes about 300x200.
                        options.inSampleSize = 3;
                        bitmap = BitmapFactory.decodeFile(s, options);
                        picC.add(bitmap);
                    } else {
                        // A missing or unreadable file decodes to null and that null is still
                        // added, keeping list positions aligned with file indexes.
                        bitmap = BitmapFactory.decodeFile(s);
                        picC.add(bitmap);
                    }
                } catch (Exception e) {
                    exception = e;
                    exception.printStackTrace();
                }
            }
        }

        // The key "PicC" is what the receiver of message 66 looks up.
        map.put("PicC", picC);
        return map;
    }

    protected void deliverPictures(Map<String, List<Bitmap>> stringlistMap)
    {
        // loadPictures never returns null, so this guard only matters if the result is replaced.
        if(stringlistMap != null)
        {
            Message message = new Message();
            message.what = 66;
            message.obj = stringlistMap;
            activity.uiHandler.sendMessage(message);
        }
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return loadPictures(null);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        deliverPictures((Map)obj);
    }
}
