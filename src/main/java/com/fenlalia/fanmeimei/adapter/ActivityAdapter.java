/*
 * Binds ActivityBean items to item_activity rows, each showing a loaded thumbnail, a formatted
 * apply date, the title, a status icon and a selection checkbox. Selection is kept as news ids in
 * selectedIds. refreshSelection fills or clears that list from the selectAll flag and redraws, and
 * getView then checks every box to match selectAll. An ActivitySelectionListener attached to each
 * box adds or removes single ids and reports an all-selected or none-selected state through the
 * handler passed in.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.entity.ActivityBean;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityAdapter extends BaseAdapter {
	
	Context context;
	/**
	 * Holder of the row bound most recently; getView overwrites it on every call, so it only
	 * describes the row being bound during that call.
	 */
	private ActivityViewHolder holder;
	List<ActivityBean> items;
	// 灰色调用变量
	boolean grayscale = false;

	/**
	 * Localised prefix read once in the constructor and placed before the year in every date
	 * label.
	 */
	String dateLabel;

	public List<Integer> selectedPositions = new ArrayList<Integer>();

	private int statusIcon = 0;

	Handler handler;
	/**
	 * News ids of checked rows, shared with ActivitySelectionListener; both this adapter and the
	 * listener add an id only when it is absent.
	 */
	public List<String> selectedIds = new ArrayList<String>();

	public ActivityAdapter(List<ActivityBean> items, Context context, Handler handler) {
		this.items = items;
		this.context = context;
		this.handler = handler;
		dateLabel = context.getString(R.string.activity_date_time);
	}


	// 灰度转化
	private final Bitmap toGrayscale(Bitmap bmpOriginal) {        
		// Draws the source through a saturation-0 color matrix onto a new ARGB_8888 bitmap of the
		// same size, so each pixel keeps its alpha but loses its hue; the source bitmap is only
		// read.
		int width, height;        
		height = bmpOriginal.getHeight();        
		width = bmpOriginal.getWidth();        

		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);        
		Canvas canvas = new Canvas(bmpGrayscale);        
		Paint paint = new Paint();        
		ColorMatrix colorMatrix = new ColorMatrix();        
		colorMatrix.setSaturation(0);        
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);        
		paint.setColorFilter(filter);        
		canvas.drawBitmap(bmpOriginal, 0, 0, paint);        
		return bmpGrayscale;   
	}

	/**
	 * Parses time with the given pattern in the default locale and time zone and returns epoch
	 * milliseconds; a string that does not match throws ParseException.
	 */
	public long parseTime(String time, String format) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		java.util.Date date = formatter.parse(time);
		return date.getTime();
	}

	/**
	 * Does nothing on an empty list. With selectAll set, it adds each item's news id that is
	 * missing from selectedIds; otherwise it empties selectedIds. The redraw then re-runs getView,
	 * which checks or unchecks every visible box to match selectAll.
	 */
	public void refreshSelection() {
		if (items.size() > 0) {
			if (selectAll) {
				for (int i = 0; i < items.size(); i++) {
					if (!selectedIds.contains(items.get(i).getNewsId())) {
						selectedIds.add(items.get(i).getNewsId());
					}

				}
				notifyDataSetChanged();
			} else {
				selectedIds.clear();
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * Read by getView on every bind and by refreshSelection; set it before calling
	 * refreshSelection, which acts on its current value.
	 */
	public boolean selectAll = false;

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

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		if (convertView == null) {
			holder = new ActivityViewHolder(this);
			v = LayoutInflater.from(context).inflate(R.layout.item_activity, null);
			holder.thumb = (ImageView) v.findViewById(R.id.item_activity_iconIV);
			holder.titleText = (TextView) v.findViewById(R.id.item_activity_titleTV);
			holder.dateText = (TextView) v.findViewById(R.id.item_activity_dateTV);
			holder.statusIcon = (ImageView) v.findViewById(R.id.item_activity_statusIconIV);
			
			holder.checkBox = (CheckBox)v.findViewById(R.id.item_activity_checkbox);
			// The position is stored only when the row is inflated; ActivitySelectionListener
			// reads it back to find the item.
			holder.checkBox.setTag(position);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (ActivityViewHolder) v.getTag();
		}
		ActivityBean activity = items.get(position);

		ImageLoader.getInstance().displayImage(activity.getListImg(), holder.thumb);

		// Stays 0 when parsing fails, so the label then shows the epoch instant's date in the
		// local zone.
		long applyTime = 0;
		try {
			applyTime = parseTime(activity.getApplyTime(), "yyyy-MM-dd HH:mm:ss.SSS");
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The label is dateLabel followed by year, month and day, each followed by 年, 月 or 日 and
		// none zero-padded; a Calendar month index of 2 prints as 3月.
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(new Date(applyTime));
		// +1：月份总是比实际少1

		holder.dateText.setText(dateLabel + c.get(Calendar.YEAR) + '年' + (c.get(Calendar.MONTH)
				+ 1) + '月' + c.get(Calendar.DAY_OF_MONTH) + '日');
		holder.titleText.setText(activity.getNewsTitle());
		// The desaturated default_news image is set right after displayImage has been requested
		// for the same view.
		if (grayscale == true) {
			Bitmap bmpOriginal = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_news);
			bmpOriginal = toGrayscale(bmpOriginal);
			holder.thumb.setImageBitmap(bmpOriginal);
		}
		// On a recycled row the listener from its previous bind is still attached at this point,
		// so changing the box here reaches ActivitySelectionListener and updates selectedIds.
		if (selectAll) {
			holder.checkBox.setChecked(true);
		}else{
			holder.checkBox.setChecked(false);
		}
		// Each status matches either its text label or a digit code from 1 to 4; 未审核 matches only
		// by text.
		if ("未通过".equals(activity.getStatus()) || "4".equals(activity.getStatus())) {
			statusIcon = R.drawable.btn_activity_notpass_icon;
		} else if ("待开始".equals(activity.getStatus()) || "1".equals(activity.getStatus())) {
			statusIcon = R.drawable.btn_activity_prepare_icon;
		} else if ("进行中".equals(activity.getStatus()) || "2".equals(activity.getStatus())) {
			statusIcon = R.drawable.btn_activity_going_icon;
		} else if ("已结束".equals(activity.getStatus()) || "3".equals(activity.getStatus())) {
			statusIcon = R.drawable.btn_activity_over_icon;
		} else if ("未审核".equals(activity.getStatus())) {
			statusIcon = R.drawable.btn_activity_waitforapprove_icon;
		}
		holder.statusIcon.setImageResource(statusIcon);
		// Attached after the checked state is set, so the setChecked calls above do not go through
		// this new instance.
		holder.checkBox.setOnCheckedChangeListener(new ActivitySelectionListener(this));

		return v;
	}

}
