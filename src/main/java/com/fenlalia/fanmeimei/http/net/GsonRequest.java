/*
 * Volley request that turns the response body into an object of type T with Gson and passes it to
 * one success listener. parseNetworkResponse decodes the bytes with the charset named in the
 * response headers and builds the cache entry from the same headers. deliverResponse then hands
 * the result to the listener. The two shorter constructors default the method to GET.
 */
package com.fenlalia.fanmeimei.http.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GsonRequest<T> extends Request<T> {

	private Gson mGson = new Gson();
	private Class<T> mClass;
	private List<T> mList;
	private final Listener<T> mListener;

	public GsonRequest(int method, String url, Class<T> clazz, Listener<T> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		mClass = clazz;
		mListener = listener;
	}

	public GsonRequest(int method, String url, List<T> list, Listener<T> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		mList = list;
		mListener = listener;
	}

	public GsonRequest(String url, Class<T> clazz, Listener<T> listener, ErrorListener errorListener) {
		this(Method.GET,url,clazz,listener,errorListener);
	}

	public GsonRequest(String url, List<T> list, Listener<T> listener, ErrorListener errorListener) {
		this(Method.GET,url,list,listener,errorListener);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> result;
		try {
			String json = new String(response.data,HttpHeaderParser.parseCharset(response.headers));
			result = Response.success(mGson.fromJson(json,mClass), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset becomes a ParseError, which Volley sends to the error
			// listener instead of deliverResponse.
			result = Response.error(new ParseError(e));
		}
		return result;
	}

	@Override
	protected void deliverResponse(T t) {
		mListener.onResponse(t);
	}
}
