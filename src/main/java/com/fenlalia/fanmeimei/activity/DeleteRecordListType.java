package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

/**
 * Carries the List<MachineListBean> element type for parsing the remaining records.
 */
class DeleteRecordListType extends com.a.a.c.a_2<List<MachineListBean>> {
    final DeleteRecordResponseListener listener;

    DeleteRecordListType(DeleteRecordResponseListener listener) {
        this.listener = listener;
    }
}
