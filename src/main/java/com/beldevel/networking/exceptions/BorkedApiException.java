/*
 * Unchecked exception, a subtype of IllegalStateException, that the server-error exception types
 * extend.
 */
package com.beldevel.networking.exceptions;

public class BorkedApiException extends IllegalStateException {}
