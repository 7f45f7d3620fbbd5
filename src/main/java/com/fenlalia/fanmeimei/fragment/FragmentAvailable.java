/*
 * Shows the user's usable coupons. Once the view exists it wires a CouponAdapter to the list,
 * creates a Volley queue and requests the coupon list with status "1". The reply and errors go to
 * listener objects built with this fragment, and the handler field is constructed around it as
 * well. The fields couponList, adapter and progressBar are package-visible, so those classes can
 * reach them.
 */
package com.fenlalia.fanmeimei.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.adapter.CouponAdapter;
import com.fenlalia.fanmeimei.entity.Coupon;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券
 */
public class FragmentAvailable extends Fragment {
	private View rootView;
	private Activity activity;
    private ListView listView;
    List<Coupon> availableCoupons;
    ProgressBar progressBar;
    private RequestQueue requestQueue;
    CouponAdapter adapter;
    List<Coupon> couponList = new ArrayList<Coupon>();
    
    /**
     * 用户id
     */
    private String userId;
    
    /**
     * 可用优惠券列表回调处理
     */
    Handler handler = new AvailableHandler(this);

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
    private void initViews(View rootView) {
        progressBar = (ProgressBar) rootView.findViewById(R.id.loading_full);
        // The list is found through the host activity's view tree rather than rootView, so the
        // activity hierarchy must contain coupon_list by this point.
        listView = (ListView) getActivity().findViewById(R.id.coupon_list);
        // The adapter is bound to couponList itself; the final flag is false here and true in
        // FragmentExpired.
        adapter = new CouponAdapter(couponList, getActivity(), listView, false);
        listView.setAdapter(adapter);
        // Item taps are explicitly disabled for usable coupons.
        listView.setOnItemClickListener(null);
        
        userId = Tools.getPref(getActivity(), "User", "USER_ID");
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: the list is wired before any reply can fill it, and the queue must exist
		// before loadCoupons adds to it.
		initViews(view);
		requestQueue = Volley.newRequestQueue(getActivity());
		loadCoupons();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.coupon_fragment, null);
		return rootView;
	}

    /**
     * Uses Tools.getUserId rather than the userId field. Status "1" selects the usable list, while
     * FragmentExpired sends "2" to the same address.
     */
    private void loadCoupons() {
        requestQueue.start();

        JsonResponseRequest couponListRequest = new JsonResponseRequest(
                "https://app.service.example/app/CouponsList",
                new AvailableCouponListener(this),
                new AvailableErrorListener(this),
                RequestParamBuilder.buildUseStatusParams(Tools.getUserId(getActivity()), "1"));

        requestQueue.add(couponListRequest);
    }

}
