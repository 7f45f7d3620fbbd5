/*
 * Fragment counterpart of the shared screen frame: it inflates the same common layout, keeps its
 * header text views, content container and drawer in fields, and returns the root view to the
 * host. Each lifecycle callback logs its stage under the tag "data".
 */
package com.fenlalia.fanmeimei.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;

@SuppressLint("NewApi")
public class BaseFragment extends Fragment {

	private TextView leftTextView;
	private TextView titleView;
	private TextView rightTextView;
	private View rootView;
	private LinearLayout contentLayout;
	private DrawerLayout drawerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("data","=====Basefragment onCreate=====");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("data","----BaseFragment onCreateView----");
		// With a null parent the layout's root keeps no layout_* attributes from XML; the fragment
		// manager attaches the returned view itself.
		rootView = inflater.inflate(R.layout.common_body, null);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.container);
		leftTextView = (TextView) rootView.findViewById(R.id.left_text_view);
		rightTextView = (TextView) rootView.findViewById(R.id.right_text_view);
		titleView = (TextView) rootView.findViewById(R.id.title);
		// The inflated layout must contain the drawer, or setDrawerShadow throws
		// NullPointerException.
		drawerLayout = (DrawerLayout)rootView.findViewById(R.id.menu_drawerlayout);
		drawerLayout.setDrawerShadow(R.drawable.menu_drawerlayout_shadow,
				GravityCompat.START);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.d("data","***Basefragment onViewCreated***");
	}

}
