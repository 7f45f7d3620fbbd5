/*
 * Cycles the loading image through the screen's list of bitmaps, one picture per run. The index
 * wraps to 0 once it runs past the end. When the list is null or empty, no message is sent, so the
 * cycle stops.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.R;

class ImageSlideshowRunnable implements Runnable{
    final MachineListActivity activity;

    ImageSlideshowRunnable(MachineListActivity activity) {
        super();
        this.activity = activity;
    }

    public void run()
    {
        if(activity.picBitmaps != null && activity.picBitmaps.size() != 0)
        {
            // With 3 pictures, an index of 3 becomes 0, so the fourth run shows the first picture
            // again.
            if(activity.slideIndex > activity.picBitmaps.size() - 1)
                activity.slideIndex = 0;
            if(activity.picBitmaps.get(activity.slideIndex) != null)
            {
                activity.loadingImage.setImageBitmap(activity.picBitmaps.get(activity.slideIndex));
            } else {
                activity.loadingImage.setBackgroundResource(R.drawable.test_bg);
            }
            activity.slideIndex++;
            // schedules the next picture
            activity.handler.sendEmptyMessage(1999);
        }
    }
}
