/*
 * Thrown when a partner is not found; a null partnerId appears in the message as null.
 */
package com.beldevel.san.api.client.exceptions

class PartnerNotFoundException(val partnerId: String? = null) : RuntimeException("Partner not found: $partnerId")
