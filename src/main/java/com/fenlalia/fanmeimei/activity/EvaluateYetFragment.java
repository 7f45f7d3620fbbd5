/*
 * Shows finished orders that have no comment yet. onCreateView builds the Volley queue, adds a
 * header row and attaches a MyCommentAdapter over the items and flags lists. It then calls
 * loadMyComments, which requests type "1" entries for the current user and passes results to
 * UncommentedEvaluateListener with this fragment. The adapter also gets this fragment's handler
 * and the callback the host placed in listener.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CommentAddedCallback;
import com.fenlalia.fanmeimei.adapter.MyCommentAdapter;
import com.fenlalia.fanmeimei.entity.EvaluateListBean;
import com.fenlalia.fanmeimei.entity.FlagsListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;

/**
 * 等待评价 显示已完成缺少评论的订单，如 订单完成但没有对其进行评论的订单
 * 
 */
public class EvaluateYetFragment extends Fragment {
	/**
	 * Copied into the adapter once in onCreateView, so it must be assigned before then; later
	 * changes do not reach the adapter.
	 */
	public CommentAddedCallback listener;
	View rootView;
	ListView listView;

	MyCommentAdapter adapter;
	/**
	 * The same list objects are handed to the adapter, which reads them directly.
	 */
	ArrayList items = new ArrayList();
	ArrayList<FlagsListBean> flags = new ArrayList<FlagsListBean>();
	EvaluateListBean evaluateList = new EvaluateListBean();
	private RequestQueue requestQueue;

	public void loadMyComments() {
		// 获取未评论的订单列表
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest(
				"https://app.diner.example/api/MyComment",
				new UncommentedEvaluateListener(EvaluateYetFragment.this),
				new EvaluateYetErrorListener(EvaluateYetFragment.this),
				RequestParamBuilder.buildUserTypePageParams(
						Tools.getUserId(getActivity()), "1"));
		requestQueue.add(request);

	}

	/**
	 * A field initializer, so it is set before any lifecycle method and can be passed to the
	 * adapter.
	 */
	Handler handler = new EvaluateYetHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		requestQueue = Volley.newRequestQueue(getActivity());

		rootView = inflater.inflate(R.layout.fragment_evaluate_layout, null);

		View headerView = inflater.inflate(R.layout.item_top, null);
		TextView topTextView = (TextView) headerView
				.findViewById(R.id.store_name);
		topTextView.setText(R.string.evaluate_yet);

		listView = (ListView) rootView.findViewById(R.id.evaluate_list_view);
		listView.addHeaderView(headerView);

		adapter = new MyCommentAdapter(getActivity(), items, flags, listView,
				handler);
		adapter.callback = listener;
		listView.setAdapter(adapter);
		loadMyComments();
		return rootView;
	}
}
