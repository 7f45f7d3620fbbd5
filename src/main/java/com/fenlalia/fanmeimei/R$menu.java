package com.fenlalia.fanmeimei;

public final class R$menu {
    /**
     * Type byte 0x0d marks menu resources. Index 0 is the only entry, so this value identifies the
     * main menu resource only within this app's package.
     */
    public static final int main=0x7f0d0000;
}
