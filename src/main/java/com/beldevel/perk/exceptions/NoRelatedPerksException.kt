/*
 * Unchecked exception with no message or cause; callers tell the case apart by its type alone.
 */
package com.beldevel.perk.exceptions

class NoRelatedPerksException : RuntimeException()
