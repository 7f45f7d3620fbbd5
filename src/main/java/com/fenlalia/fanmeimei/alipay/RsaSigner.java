/*
 * Signs text with an RSA private key using SHA-1. The key arrives as Base64 PKCS#8 text decoded by
 * Base64Codec, the text is signed as UTF-8 bytes, and the signature is returned as Base64.
 */
package com.fenlalia.fanmeimei.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
	
	public static String signSha1WithRsa(String data, String key) {
		String base64Sign = null;
		
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64Codec.base64Decode(key));
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyFactory.generatePrivate(priPKCS8);
			// 用私钥对信息进行数字签名
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(priKey);
			signature.update(data.getBytes("UTF-8"));
			byte[] signed = signature.sign();
			base64Sign = Base64Codec.base64Encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Null when any step throws, for example on an unparsable key; the exception is only
		// printed.
		return base64Sign;
	}
	
}
