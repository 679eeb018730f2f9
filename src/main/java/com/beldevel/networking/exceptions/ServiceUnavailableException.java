/*
 * BorkedApiException subtype with no fields and only the default constructor.
 */
package com.beldevel.networking.exceptions;

public class ServiceUnavailableException extends BorkedApiException {}
