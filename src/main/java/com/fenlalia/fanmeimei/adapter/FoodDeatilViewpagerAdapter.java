/*
 * Pager adapter for a fixed set of five fooddetail_item pages meant for a JazzyViewPager. Each
 * page is inflated on demand, registered with the pager under its position, and given a
 * FoodDetailItemClickListener that reports taps to itemClickListener. Removal looks the page up
 * through the pager by position instead of using the object passed in. isViewFromObject also
 * accepts a page wrapped in an OutlineContainer.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.jazzyviewpager.JazzyViewPager;
import com.fenlalia.fanmeimei.jazzyviewpager.OutlineContainer;

/**
 * 
 * @ClassName: FoodDeatilViewpagerAdapter
 * @Description: ViewPager适配器
 * 
 */
public class FoodDeatilViewpagerAdapter extends PagerAdapter{

	private Context context;
	private JazzyViewPager jazzyPager;
	private ImageView imageView;
	
	/**
	 * Package-visible so FoodDetailItemClickListener can read it when a page is tapped.
	 */
	DetailItemClickCallback itemClickListener;

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	
		// Finds the page through the pager's position registry, which instantiateItem fills,
		// rather than casting the object argument.
		container.removeView(jazzyPager.findViewFromObject(position));
	}

	@Override
	public int getCount() {
	
		// The count is fixed and does not depend on any data.
		return 5;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = View.inflate(context, R.layout.fooddetail_item,null);

		imageView = (ImageView) view.findViewById(R.id.iv_image);
		view.setOnClickListener(new FoodDetailItemClickListener(this,position));
		container.addView(view);

		// The inflated page, the one added and returned, is registered with the pager for this
		// position, which is what isViewFromObject compares against.
		jazzyPager.setObjectForPosition(view, position);

		return view;
	}
	
	// use it with JazzyViewPager
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// When the pager wraps a page in an OutlineContainer, the page is that wrapper's first
		// child, so the child is compared with the object, not the wrapper.
		boolean b = false;
		if (view instanceof OutlineContainer) {
			b = ((OutlineContainer) view).getChildAt(0) == object;
		} else {
			b = view == object;
		}
		return b;
	}

}
