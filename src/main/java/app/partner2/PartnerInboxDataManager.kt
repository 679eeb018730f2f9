package app.partner2

import com.beldevel.san.userstore.models.PartnerInbox
import java.util.Date
import rx.Observable

/** Access and update partner data.*/
interface PartnerInboxDataManager {
    /**
     * Collects a list of [PartnerInbox] objects for each Partner
     */
    fun getPartnerInboxes(): Observable<List<PartnerInbox>>

    /**
     * Determines whether any inboxes are available
     */
    fun hasAnyInboxState(): Observable<Boolean>

    /**
     * Checks the inbox exists for a Partner
     * @param partnerId The Partner id to search for an inbox on
     */
    fun hasPartnerState(partnerId: String): Observable<Boolean>

    /**
     * Updates an existing Partner's details
     * @param partnerId The Partner id to update
     * @param partnerName The Partner's name
     * @param partnerLogoUrl The Partner's logo URL
     * @param headerImageUrl The Partner's header image URL
     * @param description The Partner's description
     */
    fun updatePartnerDetails(
        partnerId: String,
        partnerName: String,
        partnerLogoUrl: String,
        headerImageUrl: String?,
        description: String?
    ): Observable<Boolean>

    /**
     * Creates a new Partner's inbox with a supplied inital message
     * @param partnerId The Partner id to create
     * @param message The partners inital message
     *
     */
    fun createInboxWithMessage(
        partnerId: String,
        message: String,
        date: Date?
    ):
        Observable<Boolean>

    /**
     * Adds a post message
     * @param partnerId The Partner id to add the message
     * @param message The partners Message
     * @param publicationTime The Date the message was published
     * @param postId The custom postId for the post.
     */
    fun addPostMessage(
        partnerId: String,
        message: String,
        publicationTime: Date,
        postId: String?
    ): Observable<Boolean>

    /**
     * Follows a partner on a date
     * @param partnerId The Partner id to follow
     * @param date The Date to follow the partner
     */
    fun followPartnerOn(partnerId: String, date: Date?): Observable<Boolean>

    /**
     * Deletes the stored inbox state of the given partner.
     */
    fun unfollowPartner(partnerId: String): Observable<Boolean>
}
