/*
 * Joins Volley's success and error callbacks so one object can serve as both.
 */
package com.fenlalia.fanmeimei.http.net;

import com.android.volley.Response;

public interface ResponseListener<T> extends Response.ErrorListener, Response.Listener<T> {
}
