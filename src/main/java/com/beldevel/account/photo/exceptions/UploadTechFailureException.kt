/*
 * Unchecked exception with no message or cause, raised for failed uploads.
 */
package com.beldevel.account.photo.exceptions

internal class UploadTechFailureException : RuntimeException()
