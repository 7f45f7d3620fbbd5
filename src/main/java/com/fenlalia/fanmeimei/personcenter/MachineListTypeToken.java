/*
 * Gson TypeToken subclass that captures List<MachineListBean>, so the history reply's Data array
 * keeps its element type when deserialized.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

class MachineListTypeToken extends TypeToken<List<MachineListBean>> {

    private final MealTreasureHistoryResponseListener listener;

    MachineListTypeToken(MealTreasureHistoryResponseListener listener){
        this.listener = listener;
    }
}
