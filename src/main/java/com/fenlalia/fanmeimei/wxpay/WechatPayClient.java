/*
 * Sends an XML body as a UTF-8 POST to the address ApiUrls.route gives for the URL, and returns
 * the whole reply as bytes, or null after logging any exception.
 */
package com.fenlalia.fanmeimei.wxpay;

import android.util.Log;

import com.fenlalia.fanmeimei.http.net.ApiUrls;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 向微信支付平台 POST xml 数据，返回应答的原始内容，失败时返回 null
 */
public class WechatPayClient {

	public static byte[] post(String url, String entity) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(ApiUrls.route(url)).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(entity.getBytes("UTF-8"));
			out.close();
			// getInputStream throws for HTTP error statuses, so those also end in the catch and
			// return null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toByteArray();
		} catch (Exception e) {
			Log.e("MyLog", "httpPost exception, e = " + e.getMessage());
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
