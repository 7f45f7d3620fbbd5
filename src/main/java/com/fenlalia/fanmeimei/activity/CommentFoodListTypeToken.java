/*
 * Gson type token carrying the full List<MyCommentFoodListBean> type for the comment list's Data
 * array. The listener field is stored but not read here.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.MyCommentFoodListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 我的评论  json转对象类
 */
class CommentFoodListTypeToken extends TypeToken<List<MyCommentFoodListBean>>
{
    final CommentListResponseListener listener;

    CommentFoodListTypeToken(CommentListResponseListener listener)
    {
        this.listener = listener;
    }
}
