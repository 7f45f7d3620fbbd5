/*
 * Shows DetailFoodListBean items as item_food_list rows with the name, the quantity after an x,
 * the price after a yuan sign, and a hidden label. Each bind asks ImageLoader for the item's
 * picture with a new FoodImageListener. That listener captures the holder current at that moment
 * and sets the delivered bitmap on its photo, shrunk and desaturated by toGrayscale when the
 * grayscale flag is on. The holder field is the link between getView and those listeners.
 */
package com.fenlalia.fanmeimei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.base.FmmApplication;
import com.fenlalia.fanmeimei.entity.DetailFoodListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单简单适配器
 * 
 */
public class FoodListAdapter extends BaseAdapter {

	// 用于灰色化
	private ColorMatrix colorMatrix;	
	/**
	 * Like colorMatrix, this field and the Paint and Canvas below are replaced on every
	 * toGrayscale call and carry nothing between calls.
	 */
	private ColorMatrixColorFilter colorFilter;
	private Paint paint;
	private Canvas canvas;
	
	List<DetailFoodListBean> items;
	boolean grayscale = false;
	// 指定上下文
	static Context appContext;
	/**
	 * Points at the holder of the row bound most recently; each FoodImageListener keeps the one
	 * current when it is made and draws into its photo.
	 */
	FoodViewHolder holder = new FoodViewHolder(this);
	private LayoutInflater inflater;

	private HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
	// image url to positions
	private HashMap<String, Integer> positionByUrl = new HashMap<String, Integer>();
	private List<ImageView> imageViews = new ArrayList<ImageView>();

	public FoodListAdapter(List<DetailFoodListBean> items, Context appContext) {
		this.items = items;
		// The context is static, so constructing any FoodListAdapter replaces it for every
		// instance.
		FoodListAdapter.appContext = appContext;
		inflater = LayoutInflater.from(appContext);
	}

	// 灰度订单定制
	public FoodListAdapter(List<DetailFoodListBean> items, Context appContext, boolean grayscale) {
		this.items = items;
		FoodListAdapter.appContext = appContext;
		this.grayscale = grayscale;
		inflater = LayoutInflater.from(appContext);
	}

	// 灰度化直接使用滤镜
	final Bitmap toGrayscale(Bitmap bmpOriginal) {        
		// Scales the source to a fifth of each side while drawing through a saturation-0 filter
		// into an RGB_565 bitmap, which has no alpha: a 500x300 image becomes 100x60. Integer
		// division makes a side under 5 px zero, which Bitmap.createBitmap rejects with
		// IllegalArgumentException.
		colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0);        
		colorFilter = new ColorMatrixColorFilter(colorMatrix);
		paint = new Paint();        
		paint.setColorFilter(colorFilter);
		int width = bmpOriginal.getWidth() / 5 ;        
		int height = bmpOriginal.getHeight() /5;       
		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		 canvas = new Canvas(bmpGrayscale);
		 // With a null source rect, the whole image is scaled into the destination rect.
		 canvas.drawBitmap(bmpOriginal, null, new Rect(0,0,width,height), paint);  
		canvas.save();	
		return bmpGrayscale;   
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
		View v;
		if (convertView == null) {
			holder = new FoodViewHolder(this);
			v = inflater.inflate(R.layout.item_food_list, null);
			holder.labelText = (TextView) v.findViewById(R.id.item_food_list_labelTV);
			holder.foodNameText = (TextView) v.findViewById(R.id.item_food_list_titleTV);
			holder.numText = (TextView) v.findViewById(R.id.item_food_list_numberTV);
			holder.priceText = (TextView) v.findViewById(R.id.item_food_list_priceTV);
			holder.photo = (ImageView) v.findViewById(R.id.item_activity_iconIV);
			v.setTag(holder);
		} else {
			v = convertView;
			holder = (FoodViewHolder) v.getTag();
		}
		// The FoodImageListener made below copies owner.holder when it is built, so it must be
		// created after holder has been set for this row above.
		DetailFoodListBean food = items.get(position);
		// The bitmap is delivered to FoodImageListener, which sets it on this row's holder.
		ImageLoader.getInstance().loadImage(food.getListImg(), FmmApplication.defaultDisplayOptions, new FoodImageListener(this));
		// Each image URL maps to the position bound last; a URL shared by two items keeps only the
		// later position.
		positionByUrl.put(food.getListImg(), position);
		holder.labelText.setVisibility(View.GONE);
		holder.foodNameText.setText(food.getFoodName());
		holder.numText.setText("x" + food.getNum());
		holder.priceText.setText("￥" + food.getPrice());

		return v;
	}

}
