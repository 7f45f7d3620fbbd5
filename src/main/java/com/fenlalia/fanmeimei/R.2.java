package com.fenlalia.fanmeimei;

public final class R {
}
