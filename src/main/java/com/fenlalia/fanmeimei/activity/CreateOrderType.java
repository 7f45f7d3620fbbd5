/*
 * Gson TypeToken capturing CreateOrder, used by CreateOrderListener to parse the Data object of
 * its reply.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.CreateOrder;

class CreateOrderType extends TypeToken<CreateOrder> {
    final CreateOrderListener listener;

    CreateOrderType(CreateOrderListener listener) {
        this.listener = listener;
    }

}
