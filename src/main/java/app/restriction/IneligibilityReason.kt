/*
 * Enumerates the reasons a user may be shown as ineligible, each bundling a title resource, an
 * ordered list of message resources, three behaviour flags and a category string. Category alone
 * does not identify an entry: "institution" covers two entries and "account" covers three, which
 * differ in messages or flags. Only the graduate restriction is permanent, and only the graduate
 * and ID-account entries are non-blocking.
 */
package app.restriction

import androidx.annotation.StringRes
import com.beldevel.R

/**
 * Describes a reason to display to the user that they are ineligible.
 *
 * An [IneligibilityReason] has the following attributes:
 * - [titleId]: a string resource ID used as the title.
 * - [messageIds]: a list of string resource IDs for the message.
 * - [isBlocking], [isContactable], [isPermanent]: flags for the reason.
 * - [category]: the category of the [IneligibilityReason].
 */
enum class IneligibilityReason(
    @StringRes val titleId: Int,
    @StringRes val messageIds: IntArray,
    val isBlocking: Boolean,
    val isContactable: Boolean,
    val isPermanent: Boolean,
    val category: String
) {
    /**
     * The two institution entries share their title, prefix, suffix and flags and differ only in
     * the middle message.
     */
    INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_HIGHER(
        titleId = R.string.launchpad_restriction_title,
        messageIds = intArrayOf(
            R.string.launchpad_restriction_prefix,
            R.string.launchpad_restriction_message_higher,
            R.string.launchpad_restriction_suffix
        ),
        isBlocking = true,
        isContactable = true,
        isPermanent = false,
        category = "institution"
    ),
    INELIGIBLE_INSTITUTION_RESTRICTION_NEEDS_FURTHER(
        titleId = R.string.launchpad_restriction_title,
        messageIds = intArrayOf(
            R.string.launchpad_restriction_prefix,
            R.string.launchpad_restriction_message_further,
            R.string.launchpad_restriction_suffix
        ),
        isBlocking = true,
        isContactable = true,
        isPermanent = false,
        category = "institution"
    ),
    INELIGIBLE_ACCOUNT_STUDENT_RESTRICTION(
        titleId = R.string.user_is_restricted_title,
        messageIds = intArrayOf(
            R.string.user_is_restricted_student_message_1,
            R.string.user_is_restricted_student_message_2,
            R.string.user_is_restricted_student_message_3
        ),
        isBlocking = true,
        isContactable = true,
        isPermanent = false,
        category = "student"
    ),
    /**
     * The only permanent entry and one of two non-blocking ones, with a single message.
     */
    INELIGIBLE_ACCOUNT_GRADUATE_RESTRICTION(
        titleId = R.string.user_is_restricted_title,
        messageIds = intArrayOf(
            R.string.user_is_restricted_graduate_message_1
        ),
        isBlocking = false,
        isContactable = true,
        isPermanent = true,
        category = "graduate"
    ),
    /**
     * Same title and flags as the student entry above, but filed under category academic.
     */
    INELIGIBLE_ACCOUNT_STAFF_RESTRICTION(
        titleId = R.string.user_is_restricted_title,
        messageIds = intArrayOf(
            R.string.user_is_restricted_staff_message_1,
            R.string.user_is_restricted_staff_message_2,
            R.string.user_is_restricted_staff_message_3
        ),
        isBlocking = true,
        isContactable = true,
        isPermanent = false,
        category = "academic"
    ),
    /**
     * Not contactable, unlike the suspended entry that shares its account category.
     */
    INELIGIBLE_USER_RESTRICTION(
        titleId = R.string.user_not_eligible_title,
        messageIds = intArrayOf(
            R.string.user_not_eligible_message
        ),
        isBlocking = true,
        isContactable = false,
        isPermanent = false,
        category = "account"
    ),
    /**
     * Blocking and contactable, with two messages; its account category is shared with two other
     * entries.
     */
    ACCOUNT_SUSPENDED(
        titleId = R.string.account_suspended_title,
        messageIds = intArrayOf(
            R.string.account_suspended_message_1,
            R.string.account_suspended_message_2
        ),
        isBlocking = true,
        isContactable = true,
        isPermanent = false,
        category = "account"
    ),
    /**
     * Neither blocking nor contactable, the only entry with both flags unset.
     */
    ID_ACCOUNT_RESTRICTED(
        titleId = R.string.id_account_restricted_title,
        messageIds = intArrayOf(
            R.string.id_account_restricted_message
        ),
        isBlocking = false,
        isContactable = false,
        isPermanent = false,
        category = "account"
    )
}
