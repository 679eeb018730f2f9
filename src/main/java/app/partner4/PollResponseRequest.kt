/*
 * Request key pairing a user id with a poll id; data-class equality compares both fields.
 */
package app.partner4

data class PollResponseRequest(val userId: String, val pollId: String)
