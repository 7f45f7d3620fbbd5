package com.fenlalia.fanmeimei.adapter;

/**
 * Handed to FlagSelectAdapter with the tag grid of a row to be rated.
 */
public interface FlagListener {
}
