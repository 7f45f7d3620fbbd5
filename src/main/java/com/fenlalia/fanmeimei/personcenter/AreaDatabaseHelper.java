/*
 * Supplies a read-only SQLiteDatabase copied from a raw resource. Callers call openDatabase, then
 * getDatabase, then closeDatabase on the same instance.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenlalia.fanmeimei.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 省市区数据库：首次使用时把 res/raw/city 复制到应用的数据库目录，再以只读方式打开
 */
class AreaDatabaseHelper {

	private static final String DB_NAME = "city.db";
	private final Context context;
	/**
	 * Stays null until openDatabase succeeds.
	 */
	private SQLiteDatabase database;

	AreaDatabaseHelper(Context context) {
		this.context = context;
	}

	/**
	 * Any failure in copying or opening is only printed, which leaves database null for
	 * getDatabase.
	 */
	void openDatabase() {
		File file = context.getDatabasePath(DB_NAME);
		try {
			// The copy is made only while the file is absent, so later calls just open the
			// existing file.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				InputStream is = context.getResources().openRawResource(R.raw.city);
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				int count;
				// Copies in chunks of up to 4096 bytes until read returns -1 at the end of the
				// stream.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	SQLiteDatabase getDatabase() {
		return database;
	}

	void closeDatabase() {
		// Does nothing when no database was opened.
		if (database != null) {
			database.close();
		}
	}
}
