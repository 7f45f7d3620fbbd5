/*
 * Lists MachineListBean entries as rows of number, location, keyword and distance, and reuses rows
 * through a SearchMachineViewHolder tag. The distance text is cut to at most three decimals, or
 * left blank when it has no decimal point. When hideDistance is set, the distance view is removed
 * instead.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.List;

public class SearchMachineListAdapter extends BaseAdapter {

	private List<MachineListBean> machines;
	private LayoutInflater inflater;
	private Context context;
	boolean hideDistance;

	public SearchMachineListAdapter(Context context, List<MachineListBean> machines, boolean hideDistance) {
		this.context = context;
		this.machines = machines;
		inflater = LayoutInflater.from(context);
		this.hideDistance = hideDistance;
	}

	public MachineListBean getMachine(int position) {
		return machines.get(position);
	}

	@Override
	public int getCount() {
		return machines.size();
	}

	@Override
	public Object getItem(int position) {
		return getMachine(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup group) {
		SearchMachineViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.machine_list_item, null);
			holder = new SearchMachineViewHolder(this);
			holder.numText = (TextView) view.findViewById(R.id.machine_num);
			holder.locationText = (TextView) view.findViewById(R.id.machine_location);
			holder.keyWordText = (TextView) view.findViewById(R.id.machine_keyword);
			holder.distanceText = (TextView) view.findViewById(R.id.distance);
			view.setTag(holder);
		} else {
			holder = (SearchMachineViewHolder) view.getTag();
		}
		if (machines.size() != 0) {
			holder.numText.setText(machines.get(position).getNum());
			holder.locationText.setText(machines.get(position).getLocation());
			
			// Keep at most three decimal places of the distance
			String distance = machines.get(position).getDistance();
			// Stays empty when the distance has no decimal point, so "12" shows as a blank
			// distance.
			String display = "";
			if(distance.contains(".")) {
				String[] parts = distance.split("\\.");
				// Splitting "12." gives no second part, so parts[1] would throw.
				distance = parts[1].substring(0, Math.min(3, parts[1].length()));
				// For example, "1.23456" splits into "1" and "23456", is cut to "234" and shows as
				// "1.234", while "0.5" stays "0.5".
				display = parts[0] + "." + distance;
				Log.d("MyLog", "mStr_Low==== " + display);
			}
			if (hideDistance) {
				// hideDistance is set at construction, so every row of one adapter treats the
				// distance the same way.
				holder.distanceText.setVisibility(View.GONE);
			} else {
				holder.distanceText.setText(display);
			}
			holder.keyWordText.setText(machines.get(position).getKeyWord());
		}
		return view;
	}

}
