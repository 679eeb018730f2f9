/*
 * Unchecked exception, with no message, for a trending search that cannot be found.
 */
package com.beldevel.data.exceptions;

public class TrendingSearchNotFoundException extends RuntimeException {
}
