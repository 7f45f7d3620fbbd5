/*
 * Lists vending machines from MachineListBean entries using machine_found_item rows and caches the
 * four text lookups in a MachineViewHolder tag. The compact flag, fixed at construction, hides the
 * operators area and swaps the row background. It is applied only when a row is first inflated,
 * which covers recycled rows because the flag never changes. Distances are shown with at most
 * three digits after the decimal point.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.MachineListBean;

import java.util.ArrayList;
import java.util.List;

public class MachineListAdapter extends BaseAdapter {

	private Context context;

	private String tabTitles[] = new String[]{"历史记录","附近"};
	private List<MachineListBean> machineList;
	private ArrayList<Integer> positions = new ArrayList<Integer>();
	private LayoutInflater inflater;
	/**
	 * False by default; only the three-argument constructor sets it.
	 */
	boolean compact=false;
	public MachineListAdapter(Context context, List<MachineListBean> machineList) {
		this.context = context;
		this.machineList = machineList;
		this.inflater=LayoutInflater.from(context);
	}
	public MachineListAdapter(Context context, List<MachineListBean> machineList,boolean compact) {
		this.context = context;
		this.machineList = machineList;
		this.inflater=LayoutInflater.from(context);
		this.compact=compact;
	}

	@Override
	public int getCount() {

		return machineList.size();
	}

	@Override
	public Object getItem(int position) {
		return machineList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MachineViewHolder holder;
		if (convertView == null) {
			convertView  = inflater.inflate(R.layout.machine_found_item, null);
			holder = new MachineViewHolder(this);
			holder.numberText=(TextView) convertView
					.findViewById(R.id.tv_vending_machine_number);
			holder.locationText=(TextView) convertView
					.findViewById(R.id.tv_vending_machine_location);
			holder.keyWordText=(TextView) convertView
					.findViewById(R.id.tv_vending_machine_keyword);
			holder.distanceText=(TextView) convertView
					.findViewById(R.id.tv_vending_machine_distance);
			convertView.setTag(holder);
			// Done only at inflation, so a recycled row keeps the compact look it was given.
			if(compact){
				
				convertView.findViewById(R.id.rl_operators).setVisibility(View.INVISIBLE);
				convertView.findViewById(R.id.rl_vending_machine_found).setBackgroundResource(R.drawable.bg_machine_list);
			}
		}else{
			holder=(MachineViewHolder) convertView.getTag();
		}

		if(machineList.size()!=0){
			holder.numberText.setText(machineList.get(position).getNum());
			holder.locationText.setText(machineList.get(position).getLocation());
			// The distance is cut, not rounded: "1.23456" shows as "1.234" and "0.5" stays "0.5".
			// A distance without a dot shows as empty text.
			String distance=machineList.get(position).getDistance();
			String display = "";
			if(distance.contains(".")){
				String[] parts=distance.split("\\.");
				if(parts[1].length()>=3)
					display = parts[1].substring(0, 3);
				else
					display = parts[1];
				display =parts[0]+"."+display;
			}
			holder.distanceText.setText(display);
			holder.keyWordText.setText(machineList.get(position).getKeyWord());
		}

		return convertView;
	}

}
