/*
 * Converts between bytes and standard Base64 text using the alphabet A–Z, a–z, 0–9, '+' and '/',
 * with '=' as padding. The static block fills a 64-entry encode table and a 128-entry decode
 * table, and both directions read only those tables. base64Encode packs each three input bytes
 * into four characters and pads the final group. base64Decode strips spaces, tabs and line breaks,
 * then checks the length and each character, returning null rather than throwing for malformed
 * input.
 */
package com.fenlalia.fanmeimei.alipay;

public final class Base64Codec {
	private static char padChar = '=';
	/**
	 * Indexed by character code and holding -1 for every character outside the alphabet, so
	 * isBase64Char must check c < 128 before the lookup; '=' maps to -1 and fails that test.
	 */
	private static byte decodeTable[] = new byte[128];
	private static char encodeTable[] = new char[64];
	static {
		for (int i = 0; i < decodeTable.length; i++) {
			decodeTable[i] = -1;
		}
		for (int i = 'Z'; i >= 'A'; --i) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'z'; i >= 'a'; --i) {
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '9'; i >= '0'; --i) {
			decodeTable[i] = (byte) (i - '0' + 52);
		}
		decodeTable['+'] = (byte) 62;
		decodeTable['/'] = (byte) 63;

		for (int i = 0; i <= 25; i++)
			encodeTable[i] = (char) ('A' + i);
		for (int i = 26, j = 0; i <= 51; i++, j++)
			encodeTable[i] = (char) ('a' + j);
		for (int i = 52, j = 0; i <= 61; i++, j++)
			encodeTable[i] = (char) ('0' + j);
		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	/**
	 * Compacts the array in place by shifting each non-whitespace character left and returns the
	 * count kept; characters past that count are leftovers and must be ignored. A null array gives
	 * 0.
	 */
	private static int stripWhitespace(char base64[])
    {
        int j = 0;
        if(base64 != null)
        {
            for(int i = 0; i < base64.length; i++)
                if(!isWhitespace(base64[i]))
                    base64[j++] = base64[i];

        }
        return j;
    }

	private static boolean isWhitespace(char c)
    {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
        
    }	
	private static boolean isBase64Char(char c) {
		return c < 128 && decodeTable[c] != -1;
	}
	
	private static boolean isPad(char c) {
		return padChar == c;
	}
	
	public static byte[] base64Decode(String base64Str)
    {
        int decodedIndex = 0;
        if(base64Str == null)
            return null;
        char base64Data[] = base64Str.toCharArray();
        int length = stripWhitespace(base64Data);
        // Stripped text must form whole groups of four characters; for example, 7 characters give
        // null.
        if(length % 4 != 0)
            return null;
        int quadCount = length / 4;
        // Input that was empty or all whitespace decodes to an empty array, not null.
        if(quadCount == 0)
            return new byte[0];
        byte decodedData[] = new byte[quadCount * 3];
        int encodedIndex = 0;
        // all quadruples except the last one, which may carry padding
        int quad;
        for(quad = 0; quad < quadCount - 1; quad++) {
            char ch1 = base64Data[encodedIndex++];
            if(!isBase64Char(ch1))
                return null;
            char ch2 = base64Data[encodedIndex++];
            if(!isBase64Char(ch2))
                return null;
            char ch3 = base64Data[encodedIndex++];
            if(!isBase64Char(ch3))
                return null;
            char ch4 = base64Data[encodedIndex++];
            if(!isBase64Char(ch4))
                return null;
            byte v1 = decodeTable[ch1];
            byte v2 = decodeTable[ch2];
            byte v3 = decodeTable[ch3];
            byte v4 = decodeTable[ch4];
            // Each character carries 6 bits: byte one takes all of v1 and the top 2 bits of v2,
            // byte two the low 4 of v2 and the top 4 of v3, and byte three the low 2 of v3 and all
            // of v4.
            decodedData[decodedIndex++] = (byte)(v1 << 2 | v2 >> 4);
            decodedData[decodedIndex++] = (byte)((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            decodedData[decodedIndex++] = (byte)(v3 << 6 | v4);
        }

        // After the loop, quad equals quadCount - 1 and decodedIndex equals quad * 3, so the last
        // group writes after the full ones; its first two characters may never be padding.
        char tail1 = base64Data[encodedIndex++];
        if(!isBase64Char(tail1))
            return null;
        char tail2 = base64Data[encodedIndex++];
        if(!isBase64Char(tail2))
            return null;
        char tail3 = base64Data[encodedIndex++];
        char tail4 = base64Data[encodedIndex++];
        if(isBase64Char(tail3) && isBase64Char(tail4))
        {
            byte v1 = decodeTable[tail1];
            byte v2 = decodeTable[tail2];
            byte v3 = decodeTable[tail3];
            byte v4 = decodeTable[tail4];
            decodedData[decodedIndex++] = (byte)(v1 << 2 | v2 >> 4);
            decodedData[decodedIndex++] = (byte)((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            decodedData[decodedIndex++] = (byte)(v3 << 6 | v4);
            return decodedData;
        }
        // Two pads mean one output byte; the low 4 bits of tail2 would belong to a dropped byte,
        // so any nonzero bit there makes the input invalid.
        if(isPad(tail3) && isPad(tail4))
        {
            if((decodeTable[tail2] & 0xf) != 0)
                return null;
            byte trimmedData[] = new byte[quad * 3 + 1];
            System.arraycopy(decodedData, 0, trimmedData, 0, quad * 3);
            byte v1 = decodeTable[tail1];
            byte v2 = decodeTable[tail2];
            trimmedData[decodedIndex++] = (byte)(v1 << 2 | v2 >> 4);
            return trimmedData;
        }
        // One pad means two output bytes, and the low 2 bits of tail3 must be zero; any other mix,
        // such as a pad in third place followed by a letter, gives null.
        if(!isPad(tail3) && isPad(tail4))
        {
            byte v3 = decodeTable[tail3];
            if((v3 & 3) != 0)
                return null;
            byte trimmedData[] = new byte[quad * 3 + 2];
            System.arraycopy(decodedData, 0, trimmedData, 0, quad * 3);
            byte v1 = decodeTable[tail1];
            byte v2 = decodeTable[tail2];
            trimmedData[decodedIndex++] = (byte)(v1 << 2 | v2 >> 4);
            trimmedData[decodedIndex++] = (byte)((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            return trimmedData;
        } else
        {
            return null;
        }
    }

	public static String base64Encode(byte binaryData[]) {
        if(binaryData == null)
            return null;
        // Works in bits, so the remainder modulo 24 is 0, 8 or 16, meaning zero, one or two
        // leftover bytes; for 5 bytes, 40 bits give one triplet and a 16-bit remainder, so 8
        // characters ending in one pad.
        int lengthDataBits = binaryData.length * 8;
        if(lengthDataBits == 0)
            return "";
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char encodedData[] = null;
        if(fewerThan24bits != 0)
            encodedData = new char[(numberTriplets + 1) * 4];
        else
            encodedData = new char[numberTriplets * 4];
        int encodedIndex = 0;
        int dataIndex = 0;
        for(int i = 0; i < numberTriplets; i++)
        {
            byte d1 = binaryData[dataIndex++];
            byte d2 = binaryData[dataIndex++];
            byte d3 = binaryData[dataIndex++];
            byte low4 = (byte)(d2 & 0xf);
            byte low2 = (byte)(d1 & 3);
            // Java's right shift of a negative byte fills the top with copies of the sign bit, and
            // the XOR clears them; for 0xFF, -1 >> 2 is still -1, and XOR 192 leaves 63, which
            // encodes as '/'.
            byte val1 = (d1 & 128) != 0 ? (byte)(d1 >> 2 ^ 192) : (byte)(d1 >> 2);
            byte val2 = (d2 & 128) != 0 ? (byte)(d2 >> 4 ^ 240) : (byte)(d2 >> 4);
            byte val3 = (d3 & 128) != 0 ? (byte)(d3 >> 6 ^ 252) : (byte)(d3 >> 6);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | low2 << 4];
            encodedData[encodedIndex++] = encodeTable[val3 | low4 << 2];
            encodedData[encodedIndex++] = encodeTable[d3 & 63];
        }

        if(fewerThan24bits == 8)
        {
            byte d1 = binaryData[dataIndex];
            byte low2 = (byte)(d1 & 3);
            byte val1 = (d1 & 128) != 0 ? (byte)(d1 >> 2 ^ 192) : (byte)(d1 >> 2);
            encodedData[encodedIndex++] = encodeTable[val1];
            // The byte's low 2 bits move to the top of the second 6-bit value, so the single byte
            // 0xFF encodes as "/w==".
            encodedData[encodedIndex++] = encodeTable[low2 << 4];
            encodedData[encodedIndex++] = padChar;
            encodedData[encodedIndex++] = padChar;
        } else
        if(fewerThan24bits == 16)
        {
            byte d1 = binaryData[dataIndex];
            byte d2 = binaryData[dataIndex + 1];
            byte low4 = (byte)(d2 & 0xf);
            byte low2 = (byte)(d1 & 3);
            byte val1 = (d1 & 128) != 0 ? (byte)(d1 >> 2 ^ 192) : (byte)(d1 >> 2);
            byte val2 = (d2 & 128) != 0 ? (byte)(d2 >> 4 ^ 240) : (byte)(d2 >> 4);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | low2 << 4];
            encodedData[encodedIndex++] = encodeTable[low4 << 2];
            encodedData[encodedIndex++] = padChar;
        }
        return new String(encodedData);
    }
}
