/*
 * Button handler for the retry dialog built by MealTreasureErrorListener. Clicking it adds nothing
 * beyond the dialog's own dismissal, so no new search starts.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    private final MealTreasureErrorListener listener;

    CancelClickListener(MealTreasureErrorListener listener){
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
