/*
 * Gives Gson the List<MachineListBean> type for the machine list returned after a record is
 * deleted.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

class DeleteRecordListType extends TypeToken<List<MachineListBean>> {
    final DeleteRecordResponseListener listener;

    DeleteRecordListType(DeleteRecordResponseListener listener) {
        // The constructor only stores the listener reference.
        this.listener = listener;
    }
}
