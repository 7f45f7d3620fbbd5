/*
 * Handles the comment list reply. It hides the progress bar first, then on Code "1" parses the
 * Data array with Gson into a MyCommentFoodListBean list and passes it to
 * commentAdapter.setComments. The server's Msg is shown as a toast for both success and failure
 * codes.
 */
package com.fenlalia.fanmeimei.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的评论  成功监听
 */
class CommentListResponseListener implements Response.Listener
{
    final CommentListActivity activity;

    CommentListResponseListener(CommentListActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object object)
    {
        handleResponse((JSONObject) object);
    }

    public void handleResponse(JSONObject response)
    {
        // Hidden before parsing, so every path, including a JSONException, ends without the
        // spinner.
        activity.progressBar.setVisibility(View.GONE);
        try
        {
            if (response.getString("Code").equals("1"))
            {
                String str = response.getJSONArray("Data").toString();
                Gson gson = new Gson();
                List<MyCommentFoodListBean> list = gson.fromJson(str,
                        new CommentFoodListTypeToken(this).getType());
                // An empty Data array gives setComments an empty list.
                activity.commentAdapter.setComments(list);
            }
            Toast.makeText(activity, response.getString("Msg"), Toast.LENGTH_SHORT).show();

        } catch (JSONException e)
        {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }

    }
}
