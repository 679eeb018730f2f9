package app.partner2

import com.beldevel.san.userstore.models.PartnerInbox
import java.util.Date
import rx.Observable

/**
 * The Partner Inbox Repository.
 * Access and update Partner Inbox data.
 */
interface PartnerInboxRepository {

    /**
     * Returns a boolean indicating whether there are any unread partner inbox messages.
     */
    fun hasUnreadPartnerInbox(): Observable<Boolean>

    /**
     * Returns a list of partner inboxes once all inbox and partner data has been collected.
     */
    fun getPartnerInboxes(): Observable<List<PartnerInbox>>

    /**
     * Returns a boolean indicating whether there is any inbox data stored.
     */
    fun hasAnyInboxState(): Observable<Boolean>

    /**
     * Returns a boolean indicating whether a given partner id has an inbox associated with it.
     * @param partnerId the partner id to search for an inbox.
     */
    fun hasPartnerState(partnerId: String): Observable<Boolean>

    /**
     * Updates an existing Partner record with given details.
     * @param partnerId The partner id to update.
     * @param partnerName The partner name to set.
     * @param partnerLogoUrl The url of the image to use.
     */
    fun updatePartnerDetails(partnerId: String, partnerName: String, partnerLogoUrl: String):
        Observable<Boolean>

    /**
     * Adds a message for the given partner id.
     * @param partnerId The partner id to associate the message to.
     * @param message The message to add to the partner's inbox.
     * @param publicationTime The publication time of the message to be used in sorting.
     * @param postId The ID to associate with the post, if optional.
     */
    fun addPostMessage(
        partnerId: String,
        message: String,
        publicationTime: Date,
        postId: String?
    ): Observable<Boolean>

    /**
     * Follows a partner using its ID.
     * @param partnerId The partner's id to follow.
     */
    fun followPartner(partnerId: String): Observable<Boolean>

    /**
     * Removes the inbox of the partner the user stopped following.
     * @param partnerId The partner's id to unfollow.
     */
    fun unfollowPartner(partnerId: String): Observable<Boolean>

    /**
     * Refreshes the partner inboxes for the user.
     */
    fun refreshPartnerInboxes(): Observable<Boolean>

    /**
     * Creates a new inbox for a partner id with a given message.
     * @param partnerId The partner id to create the inbox for.
     * @param initialMessage The partner's initial message.
     */
    fun createInboxWithMessage(partnerId: String, initialMessage: String, date: Date?):
        Observable<Boolean>
}
