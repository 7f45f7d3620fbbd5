package com.fenlalia.fanmeimei.base;

/**
 * Empty class with no fields or methods, so instances carry no data.
 */
public class BaseEvent {

}
