/*
 * Binds a list of cart food entries to list rows, each showing the food name, a quantity line and
 * a price in yuan. A row is inflated once, and its three text views are kept in the row's tag
 * through CartItemViews, so a recycled row skips findViewById. updateItems swaps the content in
 * place and asks the list to redraw.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.List;

/**
 * 购物单的适配器，用于显示购物单中美饭列表
 *
 */
public class CartFoodAdapter extends BaseAdapter {

    List<CartFoodListBean> items;

    Context context;

    /**
     * The list is kept, not copied, and updateItems later clears and refills this same list, so
     * the caller's list changes along with the adapter.
     */
    public CartFoodAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    private String keyword = "";

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * If newFoodList is the very list held in items, clear empties it before addAll runs, which
     * leaves no rows.
     */
    public void updateItems(List<CartFoodListBean> newFoodList) {
        items.clear();
        items.addAll(newFoodList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CartFoodListBean food = items.get(position);
        CartItemViews holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_item_cart_food, null);
            // Each row keeps its own views in its tag.
            holder = new CartItemViews();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_cart_food_name);
            holder.quantityView = (TextView) convertView
                    .findViewById(R.id.tv_cart_food_quantity);
            holder.priceView = (TextView) convertView
                    .findViewById(R.id.tv_cart_food_price);
            convertView.setTag(holder);
        } else {
            holder = (CartItemViews) convertView.getTag();
        }

        // Text goes to the views of convertView, the row returned.
        holder.nameView.setText(food.getFoodName());
        // For a food with num 2 and price 15, the row reads 数量2 and ￥15.
        holder.quantityView.setText("数量" + food.getNum());
        holder.priceView.setText("￥" + food.getPrice());

        return convertView;
    }
}
