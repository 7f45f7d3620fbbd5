/*
 * On message 100, replaces the fragment's items and flags with those of the carried
 * EvaluateListBean and attaches a new MyCommentAdapter over them; other codes are ignored.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlalia.fanmeimei.adapter.MyCommentAdapter;
import com.fenlalia.fanmeimei.entity.EvaluateListBean;

/**
 * Handles messages
 */
class EvaluateYetHandler extends Handler {
	// The fragment which creates this handler
	final EvaluateYetFragment fragment;

	// Simple constructor with a fragment
	EvaluateYetHandler(EvaluateYetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 100:
			EvaluateListBean evaluateList = (EvaluateListBean) message.obj;
			// Clearing and then adding keeps the same list objects and stops entries from doubling
			// when message 100 arrives again. message.obj must be an EvaluateListBean.
			fragment.items.clear();
			fragment.flags.clear();
			fragment.items.addAll(evaluateList.FoodList);
			fragment.flags.addAll(evaluateList.Flags);
			fragment.adapter = new MyCommentAdapter(fragment.getActivity(),
					fragment.items, fragment.flags, fragment.listView,
					fragment.handler);
			fragment.adapter.callback = fragment.listener;
			fragment.listView.setAdapter(fragment.adapter);
			break;
		default:
			break;
		}
	}
}
