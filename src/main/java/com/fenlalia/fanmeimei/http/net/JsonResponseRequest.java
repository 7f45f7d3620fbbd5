/*
 * Posts a Volley POST request whose form fields come from the map given at construction, and
 * parses the reply body into a JSONObject. Volley reads the body from getParams, turns the raw
 * reply into a result in parseNetworkResponse, and on success calls deliverResponse, which passes
 * the object to the stored listener through notifyListener.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP请求对象，返回JSON对象格式的响应。
 */
public class JsonResponseRequest extends Request<JSONObject> {

    private Listener<JSONObject> listener;
    private Map<String, String> params;

    public JsonResponseRequest(String url, Listener<JSONObject> listener, ErrorListener errorListener,
            Map params) {
        // The method is fixed to POST, and the given URL is passed through ApiUrls.route before
        // Volley uses it.
        super(com.android.volley.Request.Method.POST, ApiUrls.route(url), errorListener);
        this.listener = listener;
        this.params = params;
    }

    /**
     * Subclasses can override this to act on the parsed object, since deliverResponse always goes
     * through it.
     */
    protected void notifyListener(JSONObject jsonObj) {
        listener.onResponse(jsonObj);
    }

    @Override
    protected void deliverResponse(JSONObject responseObj) {
        notifyListener(responseObj);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            // The charset comes from the reply's headers through HttpHeaderParser.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            result = Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Undecodable bytes and text that is not a JSON object (a top-level array included)
            // both become a ParseError, so the error listener is called instead of the listener.
            result = Response.error(new ParseError(e));
        } catch (JSONException e) {
            result = Response.error(new ParseError(e));
        }
        return result;
    }

}
