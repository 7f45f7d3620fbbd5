/*
 * Shows the user's expired coupons and lets them be deleted. When the view is created it binds a
 * CouponAdapter to the list, reads the user id, attaches an item-click listener built with this
 * fragment, creates a Volley queue and requests the coupon list with status "2". deleteCoupon is
 * package-visible and sends a delete request for one coupon. Its reply and errors, like those of
 * the list request, are handled by listener objects constructed with this fragment.
 */
package com.fenlalia.fanmeimei.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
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
 * 过期优惠券
 */
@SuppressLint("ValidFragment")
public class FragmentExpired extends Fragment {
	private View rootView;
	private Context context;
    private ListView listView;
    List<Coupon> expiredCoupons;
    ProgressBar progressBar;
    private RequestQueue requestQueue;
    CouponAdapter adapter;
    List<Coupon> couponList = new ArrayList<Coupon>();
    int selectedPosition = 0;
    
    /**
     * 用户id
     */
    private String userId;
    
    /**
     * 过期优惠券回调处理
     */
    Handler handler = new ExpiredHandler(this);
    
    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * remain.
     */
    public FragmentExpired() {
	}
    
    public FragmentExpired(Context context, AttributeSet attrs) {
    	this.context = context;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.coupon_fragment, null);
		return rootView;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        progressBar = (ProgressBar) view.findViewById(R.id.loading_full);
        listView = (ListView) getActivity().findViewById(R.id.coupon_list);
        // Same adapter setup as the usable list, except the final flag, which is true here.
        adapter = new CouponAdapter(couponList, getActivity(), listView, true);
        listView.setAdapter(adapter);
        
        // Stored for deleteCoupon, so that method relies on onViewCreated having run first.
        userId = Tools.getUserId(getActivity());
        
        listView.setOnItemClickListener(new ExpiredItemClickListener(this));
        requestQueue = Volley.newRequestQueue(getActivity());
        // Called last, once the list, the user id and the queue are all in place.
        loadCoupons();
	}

    /**
     * 获取过期优惠券列表
     */
    private void loadCoupons() {
        requestQueue.start();

        JsonResponseRequest couponListRequest = new JsonResponseRequest(
                "https://app.service.example/app/CouponsList",
                new ExpiredCouponListener(this),
                new ExpiredErrorListener(this),
                RequestParamBuilder.buildUseStatusParams(Tools.getUserId(getActivity()), "2"));

        requestQueue.add(couponListRequest);
    }

    /**
     * 删除过期优惠券
     * @param couponId 优惠券id
     * @param couponType 优惠券类型
     */
    final void deleteCoupon(String couponId, String couponType) {
        requestQueue.start();
        JsonResponseRequest deleteRequest = new JsonResponseRequest(
                "https://app.service.example/app/DeleteCoupons",
                new CouponDeleteListener(this),
                new ExpiredLoadErrorListener(this),
                RequestParamBuilder.buildCouponParams(userId, couponId, couponType));
        requestQueue.add(deleteRequest);
	}

}
