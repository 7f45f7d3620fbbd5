/*
 * Builds one page per ActivityBean. Each page inflates activity_list_item, loads the bean's list
 * image through the shared ImageLoader, tints the background panel from the bean's "r,g,b" colour
 * lightened by 20 per channel, and attaches an ActivityItemClickListener that reports the page
 * position to itemClickListener. The returned page is the inflated view itself, and
 * isViewFromObject also accepts it when the pager has wrapped it in an OutlineContainer.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.FmmApplication;
import com.fenlalia.fanmeimei.entity.ActivityBean;
import com.fenlalia.fanmeimei.jazzyviewpager.OutlineContainer;

import java.util.List;

/**
 * 
 * @ClassName: HomeActivityViewpagerAdapter
 * @Description: 首页活动的适配器
 * 
 */
public class HomeActivityViewpagerAdapter extends PagerAdapter {

	// 上下文
	private Context context;

	// 每个页卡中的内容
	private View itemView;

	// 背景图片
	private LinearLayout backgroundLayout;

	// 活动内容图片
	private ImageView imageView;

	// 给每个子页卡设置监听
	ActivityItemClickCallback itemClickListener;

	// 所有活动的集合
	private List<ActivityBean> activityList;

	// 构造器
	public HomeActivityViewpagerAdapter(Context context,
			ActivityItemClickCallback itemClickListener,
			List<ActivityBean> activityList) {
		this.context = context;
		this.itemClickListener = itemClickListener;
		this.activityList = activityList;
	}

	// 从字符串获得颜色值
	private int getBackgroundColor(int i) {

		// Stays 0, which is fully transparent, if the colour is missing, malformed or out of
		// range.
		int color = 0;

		try {

			// 当因为数据的问题，背景的色值取的有异常时
			if (i == activityList.size()) {

				i = 0;

			}

			String[] rgb = activityList.get(i).getColor().split(",");

			// Each channel is raised by 20 before Color.rgb, so "100,150,200" becomes 120, 170,
			// 220.
			color = Color.rgb(Integer.parseInt(rgb[0]) + 20,
					Integer.parseInt(rgb[1]) + 20, Integer.parseInt(rgb[2])+ 20);

		} catch (Exception e) {

			e.printStackTrace();

		}

		return color;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// 删除子页卡
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {

		// Pages map one to one onto the list, so an empty list gives no pages.
		return activityList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// The field is overwritten for every page, so it only ever refers to the page built most
		// recently.
		itemView = View.inflate(context, R.layout.activity_list_item, null);

		// 背景图片
		backgroundLayout = (LinearLayout) itemView.findViewById(R.id.fl_i);

		// 活动内容图片
		imageView = (ImageView) itemView.findViewById(R.id.iv_image);

		// 给背景板和图片赋值

		if (activityList.size() != 0) {

			// ImageLoader loads the picture asynchronously, so the page is returned before its
			// image appears.
			ImageLoader.getInstance().displayImage(activityList.get(position).getListImg(),imageView,FmmApplication.defaultDisplayOptions);

			// 设置背景板的颜色
			GradientDrawable gradientDrawable = (GradientDrawable) backgroundLayout
					.getBackground();

			// The panel's background must be a GradientDrawable for this cast to succeed.
			gradientDrawable.setColor(getBackgroundColor(position));

		}
		// 负责显示图片的layout对点击事件做监听
		itemView.setOnClickListener(new ActivityItemClickListener(this,position));

		// 添加子页卡
		container.addView(itemView);

		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		boolean b = false;

		// A page wrapped in an OutlineContainer is matched through the wrapper's first child.
		if (view instanceof OutlineContainer) {
			b = ((OutlineContainer) view).getChildAt(0) == object;
		} else {
			b = view == object;
		}
		return b;

	}

}
