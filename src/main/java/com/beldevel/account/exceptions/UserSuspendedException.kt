/*
 * IllegalStateException subtype with no message that cannot be subclassed, so callers tell it
 * apart only by type.
 */
package com.beldevel.account.exceptions

class UserSuspendedException : IllegalStateException()
