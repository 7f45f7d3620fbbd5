/*
 * Gives Gson the List<MachineListBean> type for parsing a machine list reply.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

class MachineListType extends TypeToken<List<MachineListBean>> {
    final MachineListResponseListener listener;

    MachineListType(MachineListResponseListener listener) {
        // The constructor only stores the listener reference.
        this.listener = listener;
    }
}
