/*
 * Keeps cart rows in the cart_table table of the local SQLite database CART.db. onCreate makes the
 * table with text columns; onUpgrade drops and recreates it, so stored rows are lost on a version
 * change. insertCart writes one bean, clearCart deletes all rows, and queryCartList reads every
 * row back into beans. The last two close the database when done.
 */
package com.fenlalia.fanmeimei.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenlalia.fanmeimei.entity.CartFoodListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理购物车cart_table表的创建、插入、读取和清空
 */
public class CartDatabaseHelper extends SQLiteOpenHelper {

	public CartDatabaseHelper(Context context) {
		// Schema version 1; raising it makes SQLiteOpenHelper run onUpgrade.
		super(context, "CART.db", null, 1);
	}

	// 插入单条数据的方法，返回这条数据的主键_id
	public long insertCart(CartFoodListBean item) {
		// The database opened here is left open after the insert.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("food_id", item.getFoodId());
		values.put("food_name", item.getFoodName());
		values.put("food_price", item.getPrice());
		values.put("food_count", item.getNum());
		values.put("is_soldout", item.getNum());
		values.put("is_little", item.getNum());
		// 注意：返回值为新插入一行的主键id，如果插入出错，返回值为‐1
		return db.insert("cart_table", null, values);
	}

	public void clearCart() {
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause deletes every row.
		db.delete("cart_table", null, null);
		if (db != null) {
			db.close();
		}
	}

	public List<CartFoodListBean> queryCartList() {
		List<CartFoodListBean> carts = new ArrayList<CartFoodListBean>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = null;
		try {
			// On any exception the trace is printed and the beans read so far are returned; the
			// finally block still closes the cursor and database.
			cursor = db.rawQuery("select * from cart_table", null);
			while (cursor.moveToNext()) {
				CartFoodListBean bean = new CartFoodListBean();
				String food_name = cursor.getString(cursor
						.getColumnIndex("food_name"));
				// insertCart does not write food_image_url, so rows it added give null here.
				String food_image_url = cursor.getString(cursor
						.getColumnIndex("food_image_url"));
				String food_price = cursor.getString(cursor
						.getColumnIndex("food_price"));
				String food_id = cursor.getString(cursor
						.getColumnIndex("food_id"));
				String food_count = cursor.getString(cursor
						.getColumnIndex("food_count"));
				String is_soldout = cursor.getString(cursor
						.getColumnIndex("is_soldout"));
				String is_little = cursor.getString(cursor
						.getColumnIndex("is_little"));
				bean.setFoodId(food_id);
				bean.setFoodName(food_name);
				bean.setFoodUrl(food_image_url);
				bean.setNum(food_count);
				bean.setPrice(food_price);

				carts.add(bean);

			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			// 不要忘记关闭
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}

		return carts;
	}

	/*
	 * 在创建数据库的时候，自动调用此方法
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 建表语句
		String sql = "CREATE TABLE cart_table (_id INTEGER primary key autoincrement, food_id text, food_name text, food_image_url text, food_price text, food_count text, is_soldout text, is_little text);";
		Log.d("MyLog", "创建数据SQL语句====  " + sql);
		db.execSQL(sql);

	}

	/*
	 * 当数据库更新时会自动调用此方法
	 * 
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.
	 * SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS cart_table");
		onCreate(db);
	}
}
