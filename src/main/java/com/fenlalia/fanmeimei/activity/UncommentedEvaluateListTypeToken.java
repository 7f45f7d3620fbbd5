package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.EvaluateListBean;

/**Parser token*/
class UncommentedEvaluateListTypeToken extends
		com.a.a.c.a_2<EvaluateListBean> {
	// Parent
	final UncommentedEvaluateListener parent;

	UncommentedEvaluateListTypeToken(UncommentedEvaluateListener parent) {
		super();
		this.parent = parent;
	}
}
