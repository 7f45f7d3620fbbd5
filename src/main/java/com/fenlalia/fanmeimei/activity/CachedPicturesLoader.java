/*
 * Reads cached pictures off the main thread and hands them to MachineListActivity's handler.
 * doInBackground calls loadPictures, which reads a count from the "User" preferences and decodes
 * that many files named PicA0, PicA1 and so on. onPostExecute then calls showPictures on the UI
 * thread, which posts the resulting map as message 66.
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

class CachedPicturesLoader extends AsyncTask<Void, Void, Map<String, List<Bitmap>>> {
    final MachineListActivity activity;

    CachedPicturesLoader(MachineListActivity activity) {
        this.activity = activity;
    }

    /**
     * With pica_size "3", it decodes PicA0, PicA1 and PicA2 under FanmeimeiPicTemp on external
     * storage.
     */
    protected Map<String, List<Bitmap>> loadPictures(Void... params) {

        Map<String, List<Bitmap>> picsMap = new HashMap<String, List<Bitmap>>();

        String pica_size = Tools.getPref(activity, "User", "pica_size");
        Log.e("MyLog", "数组A的大小== " + pica_size);

        List<Bitmap> picA_Bitmaps = new ArrayList<Bitmap>();
        // An empty or "0" count skips decoding but still stores an empty list under "PicA".
        if (!"".equals(pica_size) && !"0".equals(pica_size)) {
            for (int i = 0; i < Integer.parseInt(pica_size); i++) {
                // The path is built from the loop index, so list position i matches file PicA(i).
                String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "FanmeimeiPicTemp" + "/" + "PicA" + i;
                File imageFile = new File(imgPath);
                try {
                    // files over 500 KB are decoded downsampled
                    if (imageFile.exists() && Tools.getFileSize(imageFile) / 1024 > 500) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // A sample size above 1 decodes a reduced-resolution bitmap to limit
                        // memory.
                        options.inSampleSize = 3;
                        picA_Bitmaps.add(BitmapFactory.decodeFile(imgPath, options));
                    } else {
                        // decodeFile returns null for a missing or undecodable file, so null can
                        // be added and positions stay aligned.
                        Bitmap bitMapPicA = BitmapFactory.decodeFile(imgPath);
                        picA_Bitmaps.add(bitMapPicA);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // The map always has a "PicA" key, even when the list is empty.
        picsMap.put("PicA", picA_Bitmaps);
        return picsMap;
    }


    /**
     * Message 66 carries the whole map as obj for the handler to unpack.
     */
    protected void showPictures(Map<String, List<Bitmap>> picsMap) {
        if (picsMap != null) {
            Message msg = new Message();
            msg.what = 66;
            msg.obj = picsMap;
            activity.handler.sendMessage(msg);
        }
    }

    @Override
    protected Map<String, List<Bitmap>> doInBackground(Void... params) {

        return this.loadPictures(params);
    }

    @Override
    protected void onPostExecute(Map<String, List<Bitmap>> picsMap) {

        this.showPictures(picsMap);
    }

}
