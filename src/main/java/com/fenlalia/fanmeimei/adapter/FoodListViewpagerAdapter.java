/*
 * Builds one food page per FoodListBean. Each page gets the bean's name, its price split around
 * the dot, its image, and a cart icon and listener chosen by the isZero flag. A coloured tip panel
 * is then placed on the left or right at one of three heights. The panel's top margin uses item,
 * tip and button heights that three pre-draw listeners write into shared adapter fields the first
 * time a page is about to draw; until then fixed fallback margins apply. Those fields and the view
 * references belong to the adapter, so each instantiateItem overwrites them with the newest page,
 * and the package's listener classes read them directly.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.FmmApplication;
import com.fenlalia.fanmeimei.entity.FoodListBean;

import java.util.List;

/**
 * 
 * @ClassName: FoodListViewpagerAdapter
 * @Description: 菜品列表界面的viewpager适配器
 * 
 */
public class FoodListViewpagerAdapter extends PagerAdapter {

	// 为viewpager添加item的监听接口
	FoodItemClickCallback itemClickListener;

	/**
	 * Package-visible so FoodImageClickListener can read it. It may be null, and that listener
	 * then ignores the tap.
	 */
	FoodImageClickCallback imageClickListener;
	// 上下文对象

	private Context context;

	/**
	 * ViewPager中对应的每个页卡中的内容
	 */
	private ImageView foodImage;

	/**
	 * 实例化图像标题的文本框名字的文本框 操作的按钮
	 */
	private TextView titleText, nameText, priceMajorText, priceMinorText,
			altPriceMajorText, altPriceMinorText;

	/**
	 * The cart button of the page built most recently. ButtonHeightListener and
	 * FoodImageClickListener read it.
	 */
	ImageButton cartButton;

	/**
	 * The root of the page built most recently. ItemHeightListener measures it.
	 */
	View itemView;

	// 自定义的View层次结构
	private FrameLayout frameLayout;
	/**
	 * Package-visible because TipsHeightListener measures this right panel; its height is used to
	 * place both panels.
	 */
	LinearLayout rightTipLayout;
	private LinearLayout leftTipLayout;

	private ViewTreeObserver treeObserver;

	/**
	 * Each flag turns true once, and no code resets it, so the heights come from the first views
	 * to pre-draw and are reused for every page.
	 */
	boolean itemMeasured = false, tipsMeasured = false,
			buttonMeasured = false;

	/**
	 * These stay zero until measured. updateTipsLayout tests itemHeight against zero to choose
	 * between computed and fallback margins.
	 */
	int itemHeight = 0, tipsHeight = 0, buttonHeight = 0,
			buttonPaddingBottom = 0;

	private int placeholder = 0;
	// 所有菜品集合
	private List<FoodListBean> foodList;

	private Handler handler;

	public FoodListViewpagerAdapter(Context context,
			FoodItemClickCallback itemClickListener, FoodImageClickCallback imageClickListener,
			List<FoodListBean> foodList, Handler handler) {
		this.context = context;
		this.itemClickListener = itemClickListener;
		this.imageClickListener = imageClickListener;
		this.foodList = foodList;
		this.handler = handler;
	}

	/**
	 * Adds three new pre-draw listeners each time a page is built; once its adapter flag is set,
	 * each of them just returns true.
	 */
	private void registerPreDrawListeners() {
		treeObserver = itemView.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new ItemHeightListener(this));
		treeObserver = rightTipLayout.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new TipsHeightListener(this));
		treeObserver = cartButton.getViewTreeObserver();
		treeObserver.addOnPreDrawListener(new ButtonHeightListener(this));
	}

	/**
	 * Colours both tip backgrounds with the item's colour and shows one panel according to
	 * tipsPosition: 1 to 3 on the left and 4 to 6 on the right, at a quarter, half or three
	 * quarters down. Any other value still sets the colours but leaves visibility and layout
	 * unchanged.
	 */
	private void updateTipsLayout(int position) {

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

		// Both tip backgrounds must be GradientDrawables, or this cast throws ClassCastException.
		GradientDrawable gradientDrawableLeft = (GradientDrawable) leftTipLayout
				.getBackground();

		GradientDrawable gradientDrawableRight = (GradientDrawable) rightTipLayout
				.getBackground();

		// An alpha of 245 out of 255 leaves the panels slightly see-through.
		gradientDrawableLeft.setAlpha(245);
		gradientDrawableRight.setAlpha(245);

		int color = getBackgroundColor(position);

		gradientDrawableLeft.setColor(color);
		gradientDrawableRight.setColor(color);

		// tipsPosition is a numeric string; a non-numeric value throws NumberFormatException out
		// of instantiateItem.
		int tipsLocation = Integer.parseInt(foodList.get(position)
				.getTipsPosition());

		// This is the height above the cart button. For example, itemHeight 800,
		// buttonPaddingBottom 20 and buttonHeight 100 give 680.
		int height = itemHeight - buttonPaddingBottom - buttonHeight;

		switch (tipsLocation) {
		// 1.左上;
		case 1:

			// A quarter down, less a quarter of the tip: with height 680 and tipsHeight 120 this
			// gives 170 - 30 = 140 pixels. Before measuring, 78 is used.
			if (itemHeight != 0)
				layoutParams.topMargin = (height / 4)
						- (tipsHeight / 4);
			else
				layoutParams.topMargin = 78;

			layoutParams.gravity = Gravity.LEFT;
			rightTipLayout.setVisibility(View.GONE);
			leftTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.VISIBLE);
			break;

		// 2.左中;
		case 2:

			// Halfway down: with the same numbers, 340 - 30 = 310. The fallback is 180.
			if (itemHeight != 0)
				layoutParams.topMargin = (height / 2)
						- (tipsHeight / 4);
			else
				layoutParams.topMargin = 180;

			layoutParams.gravity = Gravity.LEFT;
			rightTipLayout.setVisibility(View.GONE);
			leftTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.VISIBLE);
			break;

		// 3.左下;
		case 3:

			// Three quarters down, less half the tip and a further 30: 3 * 170 - 60 - 30 = 420.
			// Integer division happens before the multiplication.
			if (itemHeight != 0)
				layoutParams.topMargin = (3 * (height / 4))
						- (tipsHeight / 2) - 30;
			else
				layoutParams.topMargin = 238;

			layoutParams.gravity = Gravity.LEFT;
			rightTipLayout.setVisibility(View.GONE);
			leftTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.VISIBLE);
			break;

		// 4.右上;
		case 4:

			// The right-side cases repeat the left-side margins; only the gravity and which panel
			// is shown differ.
			if (itemHeight != 0)
				layoutParams.topMargin = (height / 4)
						- (tipsHeight / 4);
			else
				layoutParams.topMargin = 78;

			layoutParams.gravity = Gravity.RIGHT;
			rightTipLayout.setVisibility(View.VISIBLE);
			rightTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.GONE);
			break;

		// 5.右中;
		case 5:
			if (itemHeight != 0)
				layoutParams.topMargin = (height / 2)
						- (tipsHeight / 4);
			else
				layoutParams.topMargin = 180;

			layoutParams.gravity = Gravity.RIGHT;
			rightTipLayout.setVisibility(View.VISIBLE);
			rightTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.GONE);
			break;

		// 6.右下;
		case 6:
			if (itemHeight != 0)
				layoutParams.topMargin = (3 * (height / 4))
						- (tipsHeight / 2) - 30;
			else
				layoutParams.topMargin = 238;

			layoutParams.gravity = Gravity.RIGHT;
			rightTipLayout.setVisibility(View.VISIBLE);
			rightTipLayout.setLayoutParams(layoutParams);
			leftTipLayout.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Parses the item's colour, a decimal "r,g,b" string such as "230,120,40", into an opaque
	 * Color.rgb value. A missing or malformed colour, or an index out of range, is caught, and the
	 * method returns 0, which is fully transparent.
	 */
	private int getBackgroundColor(int i) {
		try {
			// An index equal to the list size wraps to the first item.
			if (i == foodList.size()) {
				i = 0;
			}
			String[] rgb = foodList.get(i).getColor().split(",");
			return Color.rgb(Integer.parseInt(rgb[0]),
					Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {

		return foodList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// 改变ViewPager中的页卡内容
		itemView = View.inflate(context, R.layout.foodlist_pager_item, null);

		frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_i);

		foodImage = (ImageView) itemView.findViewById(R.id.iv_image);
		leftTipLayout = (LinearLayout) itemView.findViewById(R.id.rl_left_tip);
		rightTipLayout = (LinearLayout) itemView.findViewById(R.id.rl_right_tip);

		titleText = (TextView) itemView.findViewById(R.id.tv_image_title);
		priceMajorText = (TextView) itemView.findViewById(R.id.tv_price_major);
		priceMinorText = (TextView) itemView.findViewById(R.id.tv_price_minor);
		nameText = (TextView) itemView.findViewById(R.id.tv_food_name);
		altPriceMajorText = (TextView) itemView
				.findViewById(R.id.tv_price_major_alt);
		altPriceMinorText = (TextView) itemView
				.findViewById(R.id.tv_price_minor_alt);

		cartButton = (ImageButton) itemView
				.findViewById(R.id.ib_operate_buttons);

		if (foodList.size() != 0) {

			nameText.setText(foodList.get(position).getName());

			titleText.setText(foodList.get(position).getName());

			// An isZero of "1" shows the zero-point icon and removes any add listener. Any other
			// value shows the add icon with a FoodImageClickListener for this position.
			if (foodList.get(position).getIsZero().equals("1")) {
				cartButton.setImageResource(R.drawable.icon_zero_point);
				cartButton.setOnClickListener(null);
			} else {
				cartButton.setImageResource(R.drawable.icon_add);
				cartButton.setOnClickListener(new FoodImageClickListener(this,position));
			}

			// 设置价格
			String price = foodList.get(position).getPrice();

			if (price != null && !price.equals("")) {
				try {
					// A price such as "12.50" splits into "12." and "50元" for both the main and
					// the alt pairs.
					String[] priceArray = price.split("\\.");
					altPriceMajorText.setText(priceArray[0] + ".");
					altPriceMinorText.setText(priceArray[1] + "元");
					priceMajorText.setText(priceArray[0] + ".");
					priceMinorText.setText(priceArray[1] + "元");
				} catch (Exception e) {
					// With no dot, priceArray[1] throws after the first text is set. The catch
					// then sets both major texts to, for example, "12元" and leaves the minor texts
					// as laid out.
					altPriceMajorText.setText(price + "元");
					priceMajorText.setText(price + "元");
				}
			}

			// 设置商品图片
			ImageLoader.getInstance().displayImage(foodList.get(position).getListImg(),foodImage,FmmApplication.defaultDisplayOptions);

			// 确定各控件的高度
			registerPreDrawListeners();

			// 设置提示的位置
			updateTipsLayout(position);

		} else {

			leftTipLayout.setVisibility(View.GONE);
			rightTipLayout.setVisibility(View.GONE);
			cartButton.setVisibility(View.GONE);

		}

		itemView.setOnClickListener(new FoodItemClickListener(this,position));

		container.addView(itemView);
		// The inflated page is both added and returned, so the identity test in isViewFromObject
		// matches it.
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
