/*
 * Gson type token that keeps the full List<MachineListBean> type, so search results parse into
 * typed beans. SearchMachineResponseListener creates it.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

class MachineListTypeToken extends TypeToken<List<MachineListBean>> {
    final SearchMachineResponseListener owner;

    MachineListTypeToken(SearchMachineResponseListener listener) {
        super();
        owner = listener;
    }
}
