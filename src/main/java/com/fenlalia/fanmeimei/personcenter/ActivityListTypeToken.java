package com.fenlalia.fanmeimei.personcenter;

import com.fenlalia.fanmeimei.entity.ActivityBean;

import java.util.List;

class ActivityListTypeToken extends com.a.a.c.a_2<List<ActivityBean>> {


    private final ActivityListResponseListener listener;

    ActivityListTypeToken(ActivityListResponseListener listener){
        this.listener = listener;
    }
}
