/*
 * Converts an IPollResponseDataObject to the Realm class, returning it unchanged if it already is
 * one and otherwise copying its five fields.
 */
@file:JvmName("PollResponseDataObjectKt")

package com.beldevel.san.userstore.models

fun IPollResponseDataObject.toRealmModel(): PollResponseDataObject {
	return when (this) {
		is PollResponseDataObject -> this
		else -> PollResponseDataObject(pollResponseId, pollId, userId, pollResponseIndex, createdOn)
	}
}
