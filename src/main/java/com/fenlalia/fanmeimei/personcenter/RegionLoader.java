/*
 * Fills the province, city and district spinners of ApplyForTheInvoiceActivity from a local area
 * database. Picking a province runs onItemSelected, which stores the name and calls loadCities
 * with the item's code. The city spinner gets CitySelectionListener, which calls loadDistricts,
 * and the district spinner gets DistrictSelectionListener. Each load opens a new
 * AreaDatabaseHelper on the activity and queries the rows whose pcode equals the parent code. It
 * then builds MyListItem entries holding the abbreviated name and the row's own code, closes the
 * database and replaces the spinner's adapter.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fenlalia.fanmeimei.adapter.MyListAdapter;
import com.fenlalia.fanmeimei.entity.MyListItem;

import java.util.ArrayList;
import java.util.List;

class RegionLoader implements AdapterView.OnItemSelectedListener {
    final ApplyForTheInvoiceActivity activity;

    RegionLoader(ApplyForTheInvoiceActivity applyForTheInvoiceActivity) {
        this.activity = applyForTheInvoiceActivity;
    }

    final void loadDistricts(String code) {
        // The helper and the database are stored on the activity, so each load replaces whatever
        // the previous load left there.
        this.activity.dbHelper = new AreaDatabaseHelper(this.activity);
        this.activity.dbHelper.openDatabase();
        this.activity.database = this.activity.dbHelper.getDatabase();
        List<MyListItem> items = new ArrayList();
        try {
            // The code is bound as a query parameter, so it is never spliced into the SQL text.
            Cursor dbCursor = this.activity.database.rawQuery("select * from district where pcode=?", new String[]{code});
            dbCursor.moveToFirst();
            String districtCode;

            String districtName;

            MyListItem listItem;
            // The increment clause adds the item built in the body, so every row before the last
            // is added here. The last row stops the loop and is read after it. Example: three rows
            // give two passes plus one add after the loop, three items in total.
            for (; !dbCursor.isLast(); items.add(listItem)) {
                districtCode = dbCursor.getString(dbCursor.getColumnIndex("code"));
                // Column 2 is read as raw bytes and decoded as GBK to get the name.
                byte[] blob = dbCursor.getBlob(2);
                districtName = new String(blob, "gbk");
                listItem = new MyListItem();
                listItem.setName(this.activity.abbreviate(districtName));
                listItem.setPcode(districtCode);
                dbCursor.moveToNext();
            }
            districtCode = dbCursor.getString(dbCursor.getColumnIndex("code"));
            byte[] blob = dbCursor.getBlob(2);
            districtName = new String(blob, "gbk");
            listItem = new MyListItem();
            listItem.setName(this.activity.abbreviate(districtName));
            listItem.setPcode(districtCode);
            items.add(listItem);
        } catch (Exception e) {
        }
        // This runs after the try, so the database is closed even if a read throws. The empty
        // catch keeps the items gathered so far, and the spinner shows only those.
        this.activity.dbHelper.closeDatabase();
        this.activity.database.close();
        MyListAdapter adapter = new MyListAdapter(this.activity, items);
        this.activity.districtSpinner.setAdapter(adapter);
        // Attaching a new listener here ties district selections back to this loader and its
        // activity.
        this.activity.districtSpinner.setOnItemSelectedListener(new DistrictSelectionListener(this));
    }

    private void loadCities(String code) {
        this.activity.dbHelper = new AreaDatabaseHelper(this.activity);
        this.activity.dbHelper.openDatabase();
        this.activity.database = this.activity.dbHelper.getDatabase();
        List<MyListItem> items = new ArrayList();
        try {
            Cursor dbCursor = this.activity.database.rawQuery("select * from city where pcode=?", new String[]{code});
            dbCursor.moveToFirst();
            String cityCode;

            String cityName;

            MyListItem listItem;
            // Same row pattern as in loadDistricts: the last city row is added after the loop.
            for (; !dbCursor.isLast(); items.add(listItem)) {
                cityCode = dbCursor.getString(dbCursor.getColumnIndex("code"));
                byte[] blob = dbCursor.getBlob(2);
                cityName = new String(blob, "gbk");
                listItem = new MyListItem();
                listItem.setName(this.activity.abbreviate(cityName));
                listItem.setPcode(cityCode);
                dbCursor.moveToNext();
            }
            cityCode = dbCursor.getString(dbCursor.getColumnIndex("code"));
            byte[] blob = dbCursor.getBlob(2);
            cityName = new String(blob, "gbk");
            listItem = new MyListItem();
            listItem.setName(this.activity.abbreviate(cityName));
            listItem.setPcode(cityCode);
            items.add(listItem);
        } catch (Exception e) {
        }
        this.activity.dbHelper.closeDatabase();
        this.activity.database.close();
        MyListAdapter adapter = new MyListAdapter(this.activity, items);
        this.activity.citySpinner.setAdapter(adapter);
        this.activity.citySpinner.setOnItemSelectedListener(new CitySelectionListener(this));
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.provinceName = ((MyListItem) parent.getItemAtPosition(position)).getName();
        // The selected item's pcode becomes the parent code for the city query.
        String code = ((MyListItem) parent.getItemAtPosition(position)).getPcode();
        Log.d("MyLog", "修改信息===== s" + code);
        loadCities(code);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
