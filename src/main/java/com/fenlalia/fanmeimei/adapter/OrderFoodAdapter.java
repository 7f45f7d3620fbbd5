/*
 * Lists the food lines of one order. Each row shows a number, name, quantity and food code after a
 * localized label, plus a QR image loaded through Universal Image Loader. getView looks up the
 * row's views again on every call and stores them in adapter fields. The QR listener copies
 * qrImage and hintView from those fields when it is built, so it writes only into the row just
 * bound. The four labels are read from resources on the first bind and reused after that.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderFoodAdapter extends BaseAdapter {

    List<DetailFoodListBean> items;
    Context context;

    private String noLabel, nameLabel, numLabel, codeLabel;

    public OrderFoodAdapter(List<DetailFoodListBean> items, Context context) {
        this.items = items;
        this.context = context;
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

    /**
     * These fields point at the views of the row being bound, found again in convertView on each
     * call.
     */
    ImageView qrImage;

    TextView hintView;

    private TextView noView, nameView, numView, codeView;
    private DetailFoodListBean currentItem;
    boolean loaded = false;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_item_order_detail, null);
        }

        // These lookups must come before the QrCodeLoadListener is created below, because that
        // listener takes its views from these fields.
        qrImage = (ImageView) convertView.findViewById(R.id.detail_qr_code);
        hintView = (TextView) convertView.findViewById(R.id.tv_qr_hint);

        noView = (TextView) convertView.findViewById(R.id.tv_detail_no);
        codeView = (TextView) convertView
                .findViewById(R.id.tv_detail_code);
        nameView = (TextView) convertView
                .findViewById(R.id.tv_detail_name);
        numView = (TextView) convertView.findViewById(R.id.tv_detail_num);

        // Each label is loaded lazily only while still null, so a later call does not
        // re-read resources.
        if (codeLabel == null) {
            codeLabel = context.getString(R.string.label_food_code);
        }

        if (numLabel == null) {
            numLabel = context.getString(R.string.label_food_num);
        }

        if (nameLabel == null) {
            nameLabel = context.getString(R.string.label_food_name);
        }

        if (noLabel == null) {
            noLabel = context.getString(R.string.label_food_no);
        }

        // currentItem is overwritten on each call and describes only the row being bound.
        currentItem = items.get(position);

        // A new listener is passed on every call; the code is shown in qrImage, and a failure
        // through the adapter's hint field.
        ImageLoader.getInstance().displayImage(currentItem.getCodeUrl(), qrImage, new QrCodeLoadListener(this));

        // Each text is built by string concatenation, so a null value from a getter prints as null
        // after its label.
        noView.setText(noLabel + currentItem.getNo());
        nameView.setText(nameLabel + currentItem.getFoodName());
        numView.setText(numLabel + currentItem.getNum());
        codeView.setText(codeLabel + currentItem.getFoodCode());

        return convertView;
    }

}
