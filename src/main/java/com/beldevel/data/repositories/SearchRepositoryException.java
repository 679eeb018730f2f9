/*
 * Unchecked exception type that adds no fields, messages or constructors of its own.
 */
package com.beldevel.data.repositories;

public class SearchRepositoryException extends RuntimeException {

}
