package com.fenlalia.fanmeimei.personcenter;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

class MachineListTypeToken extends com.a.a.c.a_2<List<MachineListBean>> {

    private final MealTreasureHistoryResponseListener listener;

    MachineListTypeToken(MealTreasureHistoryResponseListener listener){
        this.listener = listener;
    }
}
