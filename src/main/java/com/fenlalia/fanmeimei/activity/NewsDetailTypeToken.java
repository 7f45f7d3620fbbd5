/*
 * Gson type token for parsing the activity detail reply's Data object into a NewsDetail; its
 * listener field is stored only.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.NewsDetail;
import com.google.gson.reflect.TypeToken;

/**
 * 详情页json对象转对象所用的类
 */
class NewsDetailTypeToken extends TypeToken<NewsDetail>
{
    final ActiveDetailResponseListener listener;

    NewsDetailTypeToken(ActiveDetailResponseListener listener)
    {
        this.listener = listener;
    }
}
