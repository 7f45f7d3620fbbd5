/*
 * Handles the dish comment-list reply: it closes the progress dialog and, when Code is "1",
 * replaces the activity's commentList with the list parsed from the Data array.
 */
package com.fenlalia.fanmeimei.activity;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.fenlalia.fanmeimei.util.Tools;


import org.json.JSONException;
import org.json.JSONObject;

class CommentListListener implements Response.Listener<JSONObject> {

    private String code;

    CommentListListener(final FoodDetailActivity foodDetailActivity) {
        super();
        activity = foodDetailActivity;
    }

    public void parseCommentResponse(JSONObject response) {
        try {
            code = response.getString("Code");
            Log.e("MyLog", "菜品评论列表===== " + response.toString());

            Tools.dismissProgressDialog();
            // Code "0" and any other value leave commentList unchanged; a missing Code or Data
            // throws JSONException, which is printed before returning.
            if (code.equals("1")) {
                activity.commentList = new Gson().fromJson(response.getJSONArray("Data").toString(), new CommentListTypeToken(this).getType());
            } else if (code.equals("0")) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        parseCommentResponse(response);
    }

    final FoodDetailActivity activity;


}
