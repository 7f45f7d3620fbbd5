/*
 * Gson type token for parsing the sign-up reply's Data into a NewsDetail; its listener field is
 * stored but not read here.
 */
package com.fenlalia.fanmeimei.activity;

import com.fenlalia.fanmeimei.entity.NewsDetail;
import com.google.gson.reflect.TypeToken;

/**
 * 报名 ---json
 */

class ApplyActiveTypeToken extends TypeToken<NewsDetail>
{
    final ApplyActiveResponseListener listener;

    ApplyActiveTypeToken(ApplyActiveResponseListener listener)
    {
        this.listener = listener;
    }
}
