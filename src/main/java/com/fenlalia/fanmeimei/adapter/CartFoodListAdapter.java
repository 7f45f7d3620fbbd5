/*
 * Binds cart entries to rows of fragment_order_list_item and caches view lookups in a
 * CartFoodViewHolder stored as the row's tag. Each getView call fills the name, quantity and
 * price, sets the red-dot marker, and attaches new Increase, Delete and Decrease click listeners
 * that carry the adapter and the row index. The increase state depends on the quantities of the
 * whole list, so every row is judged again whenever rows are bound after the list changes.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.db.CartDatabaseHelper;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

/**
 * Cart list whose row buttons report through per-row listeners; a total quantity of 4 or more
 * greys out the increase button.
 */
public class CartFoodListAdapter extends BaseAdapter {
	private int selectedCount = 0;

	/**
	 * The caller's list is stored as given, and getCount and getView read it directly, so the
	 * caller's changes appear once the adapter is asked to redraw.
	 */
	private List<CartFoodListBean> cartList;
	Context context;
	Handler handler;

	private CartDatabaseHelper cartDataStore;

	public CartFoodListAdapter(Context context,
			List<CartFoodListBean> cartList, Handler handler) {
		this.cartList = cartList;
		this.context = context;
		this.handler = handler;
		this.cartDataStore = new CartDatabaseHelper(context);
	}

	@Override
	public int getCount() {
		return cartList.size();
	}

	@Override
	public Object getItem(int position) {
		return cartList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is only the index, so it does not follow an entry that moves within the list.
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {

		CartFoodViewHolder holder = null;

		// A new row is inflated and its views looked up once. A recycled view already carries its
		// holder in the tag.
		if (view == null) {

			holder = new CartFoodViewHolder(this);
			view = LayoutInflater.from(context).inflate(
					R.layout.fragment_order_list_item, parent, false);

			holder.titleText = (TextView) view
					.findViewById(R.id.tv_order_list_name);

			holder.countText = (TextView) view
					.findViewById(R.id.tv_order_list_count);

			holder.deleteText = (TextView) view
					.findViewById(R.id.tv_order_list_status);

			holder.priceText = (TextView) view
					.findViewById(R.id.tv_order_list_date);

			holder.decreaseButton = (ImageButton) view
					.findViewById(R.id.ib_order_edit);

			holder.increaseButton = (ImageButton) view
					.findViewById(R.id.bt_order_delete);

			holder.container = view.findViewById(R.id.rl_order_list_container);

			holder.zeroPointText = (TextView) view
					.findViewById(R.id.tv_order_list_zero_point);

			view.setTag(holder);
		} else {
			holder = (CartFoodViewHolder) view.getTag();
		}

		// With an empty list, no texts or increase listener are set, but the delete and decrease
		// listeners below are still attached.
		if (cartList.size() != 0) {

			holder.titleText.setText(cartList.get(index).getFoodName());
			holder.countText.setText(cartList.get(index).getNum());
			holder.priceText.setText(cartList.get(index).getPrice() + "元");
			// The delete text carries its row index as a tag as well as through its listener.
			holder.deleteText.setTag(index);

			// An empty isZero string shows the zero-point label and a red dot at the end of the
			// title. Any other value hides both and clears the drawables, so a recycled row does
			// not keep an old dot.
			if (cartList.get(index).getIsZero().equals("")) {
				holder.zeroPointText.setVisibility(View.VISIBLE);
				holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.icon_red_dot, 0);
			} else {
				holder.zeroPointText.setVisibility(View.GONE);
				holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						0, 0);
			}
			int orderListNum = 0;
			for (CartFoodListBean bean : cartList) {
				// Quantities are strings; a non-numeric num throws NumberFormatException out of
				// getView. The sum is recomputed for every row bound.
				orderListNum += Integer.parseInt(bean.getNum());
			}

			// Example: quantities 2 and 2 sum to 4, so every row's increase button is grey with no
			// listener.
			if (orderListNum >= 4) {
				holder.increaseButton
						.setBackgroundResource(R.drawable.button_grey);
				// Clearing the listener as well as greying the button stops taps from reaching an
				// IncreaseClickListener that an earlier bind of this recycled view attached.
				holder.increaseButton.setOnClickListener(null);
			} else {
				holder.increaseButton
						.setBackgroundResource(R.drawable.button_green);

				// A new listener on each bind replaces the one holding the row's old index.
				holder.increaseButton.setOnClickListener(new IncreaseClickListener(
						this, index));// 为按钮添加监听
			}

		}
		/**
		 * 商品删除
		 * */
		holder.deleteText.setOnClickListener(new DeleteClickListener(this,
				index));

		// 编辑框操作
		holder.decreaseButton.setOnClickListener(new DecreaseClickListener(this, index));
		return view;
	}
}
