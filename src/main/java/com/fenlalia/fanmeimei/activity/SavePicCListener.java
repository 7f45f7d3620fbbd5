/*
 * Image loader listener that saves a finished download as PNG to the file chosen by the machine
 * list. Only a successful load writes the file. Start, failure and cancel do nothing, so the
 * previous file, if any, stays.
 */
package com.fenlalia.fanmeimei.activity;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class SavePicCListener implements ImageLoadingListener {
    private final File file;
    final MachineListActivity activity;

    SavePicCListener(MachineListActivity activity, File file) {
        super();
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
    }

    // writes the loaded picture to the target file
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        try
        {
            // Opening the stream creates the file or truncates an existing one. A missing parent
            // folder raises FileNotFoundException, which is only printed.
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            // PNG is lossless, so the whole bitmap is written.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            Log.d("MyLog", "文件PicC已保存！");
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason)
    {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {
    }
}
