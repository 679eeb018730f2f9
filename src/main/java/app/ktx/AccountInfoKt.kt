package app.ktx

import account.AccountInfo
import com.beldevel.account.models.UserState
import java.util.Date
import org.joda.time.DateTime

/** The signed-in account holds the VERIFIED state. */
val AccountInfo.verified: Boolean
    get() = userState == UserState.VERIFIED

/**
 * The verification still runs: a stored expiry (ISO 8601) lies ahead. A missing or unreadable
 * expiry counts as run out, so the ID screen sends the user on to renew it.
 */
val AccountInfo.verificationPending: Boolean
    get() = runCatching { checkNotNull(expiry).toDate().after(Date()) }.getOrDefault(false)

/** Parses a stored ISO 8601 date-time (e.g. the account's expiry). */
fun String.toDate(): Date = DateTime(this).toDate()
