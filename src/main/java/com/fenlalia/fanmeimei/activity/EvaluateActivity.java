/*
 * Hosts two fragments for the user's evaluations: one for orders still waiting for a comment and
 * one for finished comments. onCreate places each in its container and makes this activity the
 * pending fragment's CommentAddedCallback. onCommentAdded then asks both fragments to fetch their
 * lists again.
 */
package com.fenlalia.fanmeimei.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CommentAddedCallback;
import com.fenlalia.fanmeimei.base.BaseActivity;

public class EvaluateActivity extends BaseActivity implements OnClickListener,
		CommentAddedCallback {

	private EvaluateDoneFragment doneFragment;
	private EvaluateYetFragment yetFragment;

	@Override
	public void onCommentAdded() {
		yetFragment.loadMyComments();
		doneFragment.loadMyComments();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nav_back:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addContentView(R.layout.activity_evaluate);
		bindClickListeners(this);
		setTitleText(getString(R.string.store_evaluate));
		setTitleColor(Color.BLACK);
		getBackView().setOnClickListener(this);

		FragmentManager fm = getSupportFragmentManager();
		yetFragment = new EvaluateYetFragment();
		doneFragment = new EvaluateDoneFragment();

		FragmentTransaction yetTransaction = fm.beginTransaction();
		yetTransaction.replace(R.id.evaluate_yet, yetFragment);
		yetTransaction.commit();

		// commit only schedules the transaction, so this assignment is in place before the
		// fragment's onCreateView copies it into its adapter.
		yetFragment.listener = this;

		FragmentTransaction doneTransaction = fm.beginTransaction();
		doneTransaction.replace(R.id.evaluate_done, doneFragment);
		doneTransaction.commit();
	}
}
