/*
 * Declares a suspending check of whether a user follows a partner.
 */
package app.api

interface PartnerFollowChecker {
    suspend fun isFollowing(userId: String, partnerId: String): Boolean
}
