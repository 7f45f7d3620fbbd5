/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenlalia.fanmeimei.http.net;

public class BaseRequest {
}
