package com.usebutton.sdk.internal.util;

/**
 * Exception to describe that a cookie is invalid.
 */
public class InvalidCookieException extends Exception {

}
