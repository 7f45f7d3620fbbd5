package com.fenlalia.fanmeimei.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a loaded image as one PicC file; LoadPicturesTask reads these back later.
 */
class SavePicCListener implements com.c.a.b.f.a_2 {
    private final File file;
    final MachineListActivity activity;

    SavePicCListener(MachineListActivity slimachineactivity, File file1) {
        super();
        activity = slimachineactivity;
        file = file1;
    }

    @Override
    public void a(String s, View view)
    {
    }

    // writes the loaded picture to the target file
    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
        // An exception after the stream opens skips close, leaving the file handle open.
        try
        {
            FileOutputStream fileoutputstream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            Log.d("MyLog", "文件PicC已保存！");
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    @Override
    public void a(String s, View view, com.c.a.b.a.b reason)
    {
    }

    @Override
    public void b(String s, View view)
    {
    }
}
