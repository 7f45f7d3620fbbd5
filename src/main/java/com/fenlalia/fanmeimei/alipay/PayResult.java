/*
 * Parses a raw Alipay result string for its resultStatus value alone. The value stays null when
 * the input is empty or has no such part.
 */
package com.fenlalia.fanmeimei.alipay;

import android.text.TextUtils;

/**
 * 支付宝返回的支付结果，格式为 resultStatus={...};result={...};memo={...}
 */
public class PayResult {
	private String rawResult;
	private String resultStatus;

	public PayResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void parseResult() {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		// result 中可能含有分号，只在下一个 key={ 之前切分
		for (String param : rawResult.split(";(?=\\w+=\\{)")) {
			if (param.startsWith("resultStatus={") && param.endsWith("}")) {
				// E.g. "resultStatus={9000};result={a;b}" splits into two parts, and the first
				// gives "9000".
				resultStatus = param.substring("resultStatus={".length(), param.length() - 1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
