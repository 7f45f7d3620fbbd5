/*
 * Shows the user's finished comments under a header row that holds a select-all checkbox and a
 * clickable frame. onCreateView creates the Volley queue, inflates the list and header and calls
 * loadMyComments, which requests type "2" entries behind a loading dialog. The header click and
 * checkbox changes go to listener objects that get this fragment. deleteComments sends the
 * adapter's selected ids. Both request methods use the queue made in onCreateView, so they must
 * not run before it.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.RatedFoodAdapter;
import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价已完成
 */
public class EvaluateDoneFragment extends Fragment {

	View rootView;
	ListView listView;

	RatedFoodAdapter adapter;

	List<MyCommentFoodListBean> commentList = new ArrayList<MyCommentFoodListBean>();
	/**
	 * Sent with the delete request as a separate value from the "2" type argument.
	 */
	String commentType = "1";

	private String deleteIds = "";
	private List<MyCommentFoodListBean> comments;
	private List<String> selectedIds;
	private CheckBox selectAllBox;

	private RequestQueue requestQueue;

	/**
	 * Built when the fragment object is constructed, so it exists before any view or request.
	 */
	Handler handler = new EvaluateDoneHandler(this);

	private View headerView;

	/**
	 * Sends the user id, "2", commentType and the string form of the adapter's selected ids, so
	 * adapter must be non-null when this runs.
	 */
	final void deleteComments() {
		// 将删除评论的请求发给服务器
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/DeleteComment",
				new DeleteEvaluateListener(EvaluateDoneFragment.this),
				new EvaluateDoneVolleyErrorListener(EvaluateDoneFragment.this),
				RequestParamBuilder.buildCommentDeleteParams(
						Tools.getUserId(getActivity()), "2", commentType,
						adapter.selectedCommentIds.toString()));
		requestQueue.add(request);
	}

	public void loadMyComments() {
		// 获取我的评论列表
		requestQueue.start();
		// A loading dialog is opened here but not closed in this class.
		Tools.showLoadingDialog(getActivity());
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/MyComment", new EvaluateDoneListener(EvaluateDoneFragment.this),
				new EvaluateDoneErrorListener(EvaluateDoneFragment.this),
				RequestParamBuilder.buildUserTypePageParams(
						Tools.getUserId(getActivity()), "2"));
		requestQueue.add(request);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new queue is made each time the view is created.
		requestQueue = Volley.newRequestQueue(getActivity());

		rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_evaluate_layout, null);

		headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.item_top, null);
		TextView topTextView = (TextView) headerView
				.findViewById(R.id.store_name);
		topTextView.setText(R.string.evaluate_done);
		topTextView
				.setTextColor(getActivity().getResources().getColor(
						R.color.white));
		listView = (ListView) rootView.findViewById(R.id.evaluate_list_view);
		// The header counts as position 0 in the ListView, so item positions are shifted by one.
		listView.addHeaderView(headerView);
		comments = new ArrayList<MyCommentFoodListBean>();
		selectedIds = new ArrayList<String>();

		loadMyComments();
		headerView.findViewById(R.id.store_name_frame).setOnClickListener(
				new EvaluateDoneDeleteClickListener(EvaluateDoneFragment.this));
		selectAllBox = (CheckBox) headerView
				.findViewById(R.id.select_all_checkbox);
		selectAllBox
				.setOnCheckedChangeListener(new EvaluateDoneCheckedChangeListener(EvaluateDoneFragment.this));

		return rootView;

	}
}
