/*
 * Subclasses Gson's TypeToken so that getType() gives the EvaluateListBean type used when
 * UncommentedEvaluateListener parses its reply.
 */
package com.fenlalia.fanmeimei.activity;

import com.google.gson.reflect.TypeToken;

import com.fenlalia.fanmeimei.entity.EvaluateListBean;

/**Parser token*/
class UncommentedEvaluateListTypeToken extends
		TypeToken<EvaluateListBean> {
	// Parent
	final UncommentedEvaluateListener parent;

	UncommentedEvaluateListTypeToken(UncommentedEvaluateListener parent) {
		super();
		this.parent = parent;
	}
}
