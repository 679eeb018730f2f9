/*
 * Unchecked exception, with no message, for a missing SearchNoSearchResults entry.
 */
package com.beldevel.data.exceptions;

public class SearchNoSearchResultsNotFoundException extends RuntimeException {
}
