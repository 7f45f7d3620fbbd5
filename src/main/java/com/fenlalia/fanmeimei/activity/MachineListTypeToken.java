package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

/**
 * Supplies the generic type List<MachineListBean> to the JSON parser.
 */
class MachineListTypeToken extends com.a.a.c.a_2<List<MachineListBean>> {
    final MachineListResponseListener owner;

    MachineListTypeToken(MachineListResponseListener slimachinelistresponselistener) {
        super();
        owner = slimachinelistresponselistener;
    }
}
