package com.fenlalia.fanmeimei;

public final class R$raw {
    /**
     * Type byte 0x05 marks raw resources. Entry 0 is read as an unprocessed byte stream, typically
     * through openRawResource.
     */
    public static final int city=0x7f050000;
}
