package com.fenlalia.fanmeimei;

/**
 * This type has the single entry 0x7f0a0000, with type byte 0x0a and index 0. The int names the
 * resource; the number of columns itself must be read through the resources at runtime.
 */
public final class R$integer {
	public static final int num_cols = 0x7f0a0000;
}
