package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.EvaluateListBean;

/**
 * Parser token
 */
class EvaluateListTypeToken extends com.a.a.c.a_2<EvaluateListBean> {
	// parent
	final EvaluateDoneListener parent;

	EvaluateListTypeToken(EvaluateDoneListener parent) {
		super();
		this.parent = parent;
	}
}
