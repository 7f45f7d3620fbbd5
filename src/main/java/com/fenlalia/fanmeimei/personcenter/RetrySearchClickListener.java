/*
 * Dialog button handler from MealTreasureErrorListener that retries by calling requestMachineList
 * on the MyMealFullTreasureActivity reached through the listener's owner field.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.DialogInterface;

class RetrySearchClickListener implements android.content.DialogInterface.OnClickListener {

    private final MealTreasureErrorListener listener;

    RetrySearchClickListener(MealTreasureErrorListener listener){
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.owner.requestMachineList();
    }
}
