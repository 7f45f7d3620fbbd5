/*
 * Lists orders under sticky headers grouped by status, with a single-choice radio button on each
 * row when selectionMode is on. setOrders joins three groups into items and calls
 * notifyDataSetChanged. That method finds where the status changes and rebuilds the header
 * positions, header titles, section positions and the radioButtons array. getView registers each
 * bound row's button in radioButtons by position. onClick uses that array to keep one button
 * checked and records its position in selectedPositions.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.Order;
import com.fenlalia.fanmeimei.stickylistheaders.StickyListHeadersAdapter;
import com.fenlalia.fanmeimei.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.List;

public class StickyOrderAdapter extends BaseAdapter implements View.OnClickListener, SectionIndexer, StickyListHeadersAdapter {

    /**
     * Indexed by the numeric order status, so a status string must parse to a value from 0 through
     * 9.
     */
    private final String[] statusNames = {"未取餐", "已取餐", "已过期", "其他", " ", " "
            , " ", " ", " ", " "};

    /**
     * Header titles by section index; notifyDataSetChanged writes entries from index 1 on, and
     * index 0 keeps its starting or earlier value.
     */
    private String[] displayNames = {"未取餐", "已取餐", "已过期", "其他", " ", " ", " ", " ", " ", " "};

    public ArrayList<Integer> selectedPositions = new ArrayList<Integer>();

    /**
     * Filled by notifyDataSetChanged with the item positions where each status run begins,
     * starting with 0.
     */
    private ArrayList<Integer> headerPositions = new ArrayList<Integer>();

    private String[] sectionNames;

    private int[] sectionPositions;

    private final Context context;

    private LayoutInflater inflater;

    public List<Order> items, groupOne, groupTwo, groupThree;

    public boolean selectionMode;

    boolean enabled = true;

    RadioButton[] radioButtons;

    public StickyOrderAdapter(Context context,  StickyListHeadersListView listView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<Order>();
        this.groupOne = new ArrayList<Order>();
        this.groupTwo = new ArrayList<Order>();
        this.groupThree = new ArrayList<Order>();
        this.listView = listView;
        // items is empty here, so this array has length 0 until notifyDataSetChanged sizes it to
        // the list.
        radioButtons = new RadioButton[items.size()];
    }

    private int[] toHeaderArray() {
        // The array is as long as displayNames, which is 10, however many headers there are; slots
        // past the last header stay 0.
        int[] headers = new int[displayNames.length];
        for (int i = 0; i < headerPositions.size(); i++) {
            headers[i] = headerPositions.get(i);
        }
        return headers;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose status parses to the same number share a header; a non-numeric status makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(items.get(position).getStatus());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SectionHolder holder;
        if (convertView == null) {
            holder = new SectionHolder(this);
            convertView = inflater.inflate(R.layout.order_section_item, parent, false);
            holder.headerView = (TextView) convertView.findViewById(R.id.tv_order_header);
            convertView.setTag(holder);
        } else {
            holder = (SectionHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.headerView.setVisibility(View.GONE);
        } else {
            holder.headerView.setVisibility(View.VISIBLE);
        }

        // The title is the displayNames entry whose index matches the index of this position in
        // headerPositions.
        for (int i = 0; i < headerPositions.size(); i++) {
            if (position == headerPositions.get(i)) {
                holder.headerView.setText(displayNames[i]);
            }
        }

        return convertView;
    }

    /**
     * items is cleared and rebuilt in group order, one then two then three, and a new header
     * starts wherever two neighbours differ in status.
     */
    public void setOrders(List<Order> groupOne, List<Order> groupTwo, List<Order> groupThree) {
        items.clear();
        this.groupOne.addAll(groupOne);
        this.groupTwo.addAll(groupTwo);
        this.groupThree.addAll(groupThree);
        items.addAll(this.groupOne);
        items.addAll(this.groupTwo);
        items.addAll(this.groupThree);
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
    public int getPositionForSection(int section) {
        // sectionPositions stays null until notifyDataSetChanged has run; after that, an
        // out-of-range section is clamped to the first or last entry.
        if (sectionPositions.length == 0) {
            return 0;
        }
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns one less than the index of the first entry above position. With positions {0, 2,
        // 4, ...}, position 3 is not below 0 or 2, stops at 4 and gives section 1.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionNames;
    }

    Order currentOrder;

    StickyListHeadersListView listView;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder;

        View rowView = convertView;

        // 只在可见范围内复用convertView
        if (!(position > listView.getFirstVisiblePosition()
                && position < listView.getLastVisiblePosition())) {
            rowView = null;
        }

        if (rowView == null) {
            holder = new OrderItemHolder(this);
            rowView = inflater.inflate(R.layout.order_item, parent, false);
            holder.foodCodeView = (TextView) rowView.findViewById(R.id.order_item_code);
            holder.timeView = (TextView) rowView.findViewById(R.id.order_item_time);
            holder.statusView = (TextView) rowView.findViewById(R.id.order_item_status);
            holder.foodNameView = (TextView) rowView.findViewById(R.id.order_item_food_name);
            holder.checkBox = (RadioButton) rowView.findViewById(R.id.order_item_checkbox);

            if(holder.checkBox.getTag()==null) {
                holder.checkBox.setTag(position);
            }

            // Every button shares this adapter as its click listener, and onClick tells them apart
            // by their tag.
            holder.checkBox.setOnClickListener(this);

            // This needs radioButtons sized to items by notifyDataSetChanged; a shorter array
            // throws ArrayIndexOutOfBoundsException here.
            radioButtons[position] = holder.checkBox;

            holder.statusIcon = (ImageView) rowView.findViewById(R.id.order_item_uncheck_icon);
            rowView.setTag(holder);
        } else {
            holder = (OrderItemHolder) rowView.getTag();
            // A reused row takes this position and is registered again.
            holder.checkBox.setTag(position);
            radioButtons[position] = holder.checkBox;
        }

        currentOrder = items.get(position);
        // Status 0 hides the check container, and the visibility switch below is made only for
        // other statuses.
        if (currentOrder.getStatus().equals("0")) {
            rowView.findViewById(R.id.order_check_uncheck_container).setVisibility(View.GONE);
        } else {
            rowView.findViewById(R.id.order_check_uncheck_container).setVisibility(View.VISIBLE);
        }
        holder.foodCodeView.setText(currentOrder.getFoodCode());
        holder.timeView.setText(currentOrder.getCreateTime());
        // Status text is the name of the status number.
        holder.statusView.setText(statusNames[Integer.parseInt(currentOrder.getStatus())]);
        if (selectionMode) {
            if (selectedPositions.contains(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            if (!currentOrder.getStatus().equals("0")) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
        }
        holder.foodNameView.setText(items.get(position).getFoodName());

        return rowView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Worked case: statuses 0,0,1,1,2 give headerPositions 0,2,4, and displayNames[1] and
        // displayNames[2] are set to the names of statuses 1 and 2.
        headerPositions.clear();

        headerPositions.add(0);
        int headerIndex = 0;
        for (int i = 1; i < items.size(); i++) {
            if (!items.get(i - 1).getStatus().equals(items.get(i).getStatus())) {
                headerPositions.add(i);
                headerIndex++;
                displayNames[headerIndex] = statusNames[Integer.parseInt(items.get(i).getStatus())];
            }
        }

        sectionPositions = toHeaderArray();

        // Buttons are re-registered as rows are bound again after this.
        radioButtons = new RadioButton[items.size()];
    }

    int lastChecked = 0;

    @Override
    public void onClick(View v) {
        int tag = (Integer)v.getTag();
        // lastChecked starts at 0, so the first tap unchecks the button at position 0 if that row
        // is registered.
        if (radioButtons[lastChecked] != null) {
            radioButtons[lastChecked].setChecked(false);
        }
        radioButtons[tag].setChecked(true);

        // After the add, removing index 0 when there are two entries keeps only the newest one:
        // [3] followed by a tap on 5 gives [3, 5] and then [5].
        selectedPositions.add(tag);

        if (selectedPositions.size() > 1) {
            selectedPositions.remove(0);
        }

        lastChecked = tag;
    }

    public OrderAdapterCallback listener;

}
