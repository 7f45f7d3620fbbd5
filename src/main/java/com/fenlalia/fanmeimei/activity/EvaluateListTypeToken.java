/*
 * Subclasses Gson's TypeToken so that getType() yields the EvaluateListBean type, which
 * EvaluateDoneListener passes to Gson.fromJson.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.EvaluateListBean;

/**
 * Parser token
 */
class EvaluateListTypeToken extends TypeToken<EvaluateListBean> {
	// parent
	final EvaluateDoneListener parent;

	EvaluateListTypeToken(EvaluateDoneListener parent) {
		super();
		this.parent = parent;
	}
}
