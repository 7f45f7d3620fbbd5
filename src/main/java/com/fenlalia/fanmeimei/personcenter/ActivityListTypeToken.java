/*
 * Gson TypeToken subclass that captures List<ActivityBean>, so the activity-list reply can be
 * deserialized with its element type intact.
 */
package com.fenlalia.fanmeimei.personcenter;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.ActivityBean;

import java.util.List;

class ActivityListTypeToken extends TypeToken<List<ActivityBean>> {


    private final ActivityListResponseListener listener;

    ActivityListTypeToken(ActivityListResponseListener listener){
        this.listener = listener;
    }
}
