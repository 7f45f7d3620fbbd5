/*
 * Shows the community tab: it inflates its layout, sets the title text once the view exists, and
 * opens the activity-detail screen on an item click, using the host activity captured in onAttach.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.activity.ActiveDetailActivity;

/**
 * 社区
 */
public class FragmentCommunity extends Fragment implements AdapterView.OnItemClickListener {
	private Activity activity;
	private TextView titleView;

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The title view is looked up in this fragment's own view, so community_fragment must
		// contain tvTitle.
		titleView = (TextView) view.findViewById(R.id.tvTitle);
		titleView.setText("社区");
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.community_fragment, null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position and id are ignored: every item opens the same screen with no extras.
		startActivity(new Intent(activity, ActiveDetailActivity.class));
	}
}
