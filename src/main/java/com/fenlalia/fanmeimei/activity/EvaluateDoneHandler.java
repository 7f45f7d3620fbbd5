/*
 * Handler for the rated-food fragment. A list message refills commentList from an
 * EvaluateListBean's FoodList and sets a new RatedFoodAdapter on listView. A delete message clears
 * the selection and the list, reloads through fragment.loadMyComments and shows a toast. Other
 * what values are ignored.
 */
package com.fenlalia.fanmeimei.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenlalia.fanmeimei.adapter.RatedFoodAdapter;
import com.fenlalia.fanmeimei.entity.EvaluateListBean;

class EvaluateDoneHandler extends Handler
{
    final EvaluateDoneFragment fragment;

    EvaluateDoneHandler(EvaluateDoneFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            // 列表
            case 100:
                EvaluateListBean bean = (EvaluateListBean) msg.obj;
                // The same list object is cleared and refilled, but fragment.adapter is replaced
                // each time. Code should read fragment.adapter afresh rather than keep an older
                // adapter.
                fragment.commentList.clear();
                fragment.commentList.addAll(bean.FoodList);
                fragment.adapter = new RatedFoodAdapter(fragment.commentList, fragment.getActivity());
                fragment.listView.setAdapter(fragment.adapter);
                break;

            // 删除成功，清空所选并重新加载
            case 200:
                fragment.adapter.selectedCommentIds.clear();
                fragment.commentList.clear();
                fragment.loadMyComments();
                Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }


}
