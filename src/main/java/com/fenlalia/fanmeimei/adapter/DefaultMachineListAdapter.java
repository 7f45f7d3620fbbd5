/*
 * Lists MachineListBean entries in item_machine_list2 rows and lets a row tap make that machine
 * the user's default. A tap reaches setDefaultMachine through MachineClickListener, which shows a
 * loading dialog and posts the user and machine ids. DefaultMachineListener or
 * DefaultMachineErrorListener then sends what 500 to callbackHandler, a MachineResponseHandler
 * that moves the tapped machine to the front of machines and redraws. getView marks the first row
 * as selected and highlights the row whose id matches the stored machine_id preference.
 */
package com.fenlalia.fanmeimei.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.MachineListBean;
import com.fenlalia.fanmeimei.http.net.JsonResponseRequest;
import com.fenlalia.fanmeimei.http.net.RequestParamBuilder;
import com.fenlalia.fanmeimei.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class DefaultMachineListAdapter extends BaseAdapter implements Handler.Callback {

	Context context;
	private LayoutInflater inflater;
	List<MachineListBean> machines;
	private RequestQueue requestQueue;
	private final int successWhat = 500;
	/**
	 * Filled by MachineResponseHandler with every machine that has appeared in machines, in
	 * first-seen order; the reordered list is built from it.
	 */
	List<MachineListBean> selected = new ArrayList<MachineListBean>();
	boolean selectable = false;
	Handler callbackHandler;

	public DefaultMachineListAdapter(Context context, List<MachineListBean> machines, boolean selectable) {
		callbackHandler = new MachineResponseHandler(this); 
		this.context = context;
		this.machines = machines;
		inflater = LayoutInflater.from(context);
		this.selectable = selectable;
	}

	/**
	 * position must index machines. Each call builds and starts a new request queue, and the
	 * dialog opened here is closed by whichever response listener runs.
	 */
	public void setDefaultMachine(int position) {
		Tools.showLoadingDialog(context);
		requestQueue = Volley.newRequestQueue(context);
		requestQueue.start();
		JsonResponseRequest request = new JsonResponseRequest("https://app.example/service/DefaultMachine",
				new DefaultMachineListener(this, position), new DefaultMachineErrorListener(this, position),
				RequestParamBuilder.buildUserMachineParams(Tools.getUserId(context), machines.get(position).getMachineId()));
		requestQueue.add(request);
	}

	@Override
	public int getCount() {
		return machines.size();
	}

	@Override
	public Object getItem(int position) {
		return machines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Read again from the "Machine" preferences on every getView call, so a change is picked up on
	 * the next redraw.
	 */
	private String currentMachineId = "";

	@SuppressLint("CutPasteId")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		currentMachineId = Tools.getPref(context, "Machine", "machine_id");
		View v;
		DefaultMachineViewHolder holder;
		if (convertView == null) {
			v = inflater.inflate(R.layout.item_machine_list2, null);
			holder = new DefaultMachineViewHolder(this);
			holder.locationText = (TextView) v.findViewById(R.id.item_machine_list_locationTV);
			holder.keywordText = (TextView) v.findViewById(R.id.item_machine_list_nameTV);
			holder.distanceText = (TextView) v.findViewById(R.id.item_machine_list_distanceTV);
			holder.checkBox = (CheckBox) v.findViewById(R.id.item_machine_list_checkbox);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (DefaultMachineViewHolder) v.getTag();
		}
		// The tag is set on every bind, so recycled boxes carry the position bound now.
		holder.checkBox.setTag(position);
		// Row 0 is shown as selected because both the success and the error response move the
		// tapped machine to index 0.
		if (position == 0) {
			holder.checkBox.setChecked(true);
			holder.checkBox.setText(R.string.machine_list_selected);
		} else {
			holder.checkBox.setChecked(false);
			holder.checkBox.setText(R.string.machine_list_unselected);
		}
		if (machines.size() == 0) {

		} else {
			// Reset to the plain background first, since a recycled row may still carry the
			// selected one; the row matching currentMachineId is then highlighted and checked,
			// even when it is not row 0.
			v.findViewById(R.id.item_machine_list_bg).setBackgroundResource(R.drawable.machine_list_bg);
			if (machines.get(position).getMachineId().equals(currentMachineId)) {
				v.findViewById(R.id.item_machine_list_bg).setBackgroundResource(R.drawable.machine_list_bg_selected);
				holder.checkBox = (CheckBox) v.findViewById(R.id.item_machine_list_checkbox);
				holder.checkBox.setChecked(true);
			}
			holder.locationText.setText(machines.get(position).getLocation());
			String dist = machines.get(position).getDistance();
			String display = "";
			// The distance is shown only when it contains a dot, truncated rather than rounded to
			// at most three decimals: 2.34567 becomes 2.345, 0.5 stays 0.5, and 12 with no dot
			// leaves the text empty.
			if (dist.contains(".")) {
				String [] parts = dist.split("\\.");
				if (parts[1].length() >= 3) {
					// 小数部分最多保留3位
					parts[1] = parts[1].substring(0, 3);
				}
				display = parts[0] + "." + parts[1];
			}
			holder.distanceText.setText(display);
			holder.keywordText.setText(machines.get(position).getKeyWord());
		}

		// A new listener per bind ties the click to the position bound now.
		v.setOnClickListener(new MachineClickListener(this, position));
		return v;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

}
