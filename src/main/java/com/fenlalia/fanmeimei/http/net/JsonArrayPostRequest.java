/*
 * Volley POST request that sends the given map as form parameters and expects a JSON array in
 * reply. Volley reads the body fields from getParams, parses the reply, and passes the array to
 * the success listener. An unknown charset, or text that is not a JSON array, becomes a ParseError
 * sent to the error listener.
 */
package com.fenlalia.fanmeimei.http.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayPostRequest extends Request<JSONArray> {

	private Map<String, String> mMap;
	private Response.Listener<JSONArray> mListener;

	public JsonArrayPostRequest(String url, Listener<JSONArray> listener, ErrorListener errorListener,  Map map) {
		super(Method.POST, url, errorListener);
		mListener = listener;
		// The map is stored without copying, and getParams returns this same map.
		mMap = map;
	}

	@Override
	protected Map<String, String> getParams() {
		return mMap;
	}

	@Override
	protected void deliverResponse(JSONArray array) {
		mListener.onResponse(array);
	}

	@Override
	protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
		Response<JSONArray> result;
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			result = Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (JSONException e) {
			result = Response.error(new ParseError(e));
		}
		return result;
	}
}
