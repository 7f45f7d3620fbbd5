/*
 * Background task that decodes the saved "C" pictures for the home screen from external storage.
 * It reads the picture count from preferences and decodes each numbered file, downsampling large
 * ones. It then hands a map whose only key is "PicC" to the home screen's UI handler as message
 * 66. Decoding runs off the main thread, while the handoff runs in onPostExecute.
 */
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

class LoadPicturesTask extends AsyncTask {
    final HomeActivity activity;

    LoadPicturesTask(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    protected Map<String, List<Bitmap>> loadPictures(Void params[])
    {
        Bitmap bitmap;
        String path;
        Map<String, List<Bitmap>> map;
        BitmapFactory.Options options;
        File file;
        int i;
        map = new HashMap<String, List<Bitmap>>();
        // The count is stored as a string. An empty value or "0" skips decoding, and the map then
        // holds an empty list.
        String picCount = Tools.getPref(activity, "User", "picc_size");
        Log.e("MyLog", "数组C的大小== " + picCount);

        List<Bitmap> picC = new ArrayList<Bitmap>();

        if(!"".equals(picCount) && !"0".equals(picCount)) {
            int count = Integer.parseInt(picCount);
            for(i = 0; i < count; i++) {
                // Files are read by index, for example PicC0, PicC1 and PicC2 in the
                // FanmeimeiPicTemp folder for a count of 3.
                path = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append("/").append("FanmeimeiPicTemp").append("/").append("PicC").append(i).toString();
                file = new File(path);
                try
                {
                    // files larger than 500 KB are decoded downsampled
                    if(file.exists() && Tools.getFileSize(file) / 1024L > 500L)
                    {
                        options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = 3;
                        bitmap = BitmapFactory.decodeFile(path, options);
                        picC.add(bitmap);
                    } else {
                        // decodeFile returns null for a missing or unreadable file, so list
                        // positions stay aligned with file indexes.
                        bitmap = BitmapFactory.decodeFile(path);
                        picC.add(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The map is returned even when no picture decoded, so the UI handler always gets a "PicC"
        // entry.
        map.put("PicC", picC);
        return map;
    }

    protected void deliverPictures(Map<String, List<Bitmap>> pictures)
    {
        if(pictures != null)
        {
            Message message = new Message();
            message.what = 66;
            message.obj = pictures;
            activity.uiHandler.sendMessage(message);
        }
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // Ignores the task arguments; the loading uses only the activity and preferences.
        return loadPictures(null);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        deliverPictures((Map)obj);
    }
}
