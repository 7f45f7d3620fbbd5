/*
 * Sends a form-encoded POST with the Apache HTTP client and returns the response body as text.
 */
package com.fenlalia.fanmeimei.util;

import android.content.Context;

import com.fenlalia.fanmeimei.http.net.ApiUrls;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.List;

public class HttpPoster {

	/**
	 * Returns the body for any status code. An IOException from connecting or reading is passed up
	 * to the caller.
	 */
	public static String postForm(List<NameValuePair> params, String url, Context context) throws IOException {
		// The url argument is passed through ApiUrls.route before the request is built.
		HttpPost post = new HttpPost(ApiUrls.route(url));
		// Form fields are URL-encoded as UTF-8 so that Chinese values are sent intact.
		post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		HttpParams httpParams = new BasicHttpParams();
		// Allows 40 seconds both for connecting and for waiting on data.
		HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
		HttpConnectionParams.setSoTimeout(httpParams, 40000);
		HttpClient client = new DefaultHttpClient(httpParams);
		try {
			HttpResponse response = client.execute(post);
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} finally {
			// Each call builds its own client. Shutting it down in finally frees the connection
			// even when execute or reading throws.
			client.getConnectionManager().shutdown();
		}
	}
}
