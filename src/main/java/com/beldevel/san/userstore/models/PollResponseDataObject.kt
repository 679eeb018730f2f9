package com.beldevel.san.userstore.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class PollResponseDataObject @JvmOverloads constructor(
		@PrimaryKey
		override var pollResponseId: String = "",
		override var pollId: String = "",
		override var userId: String = "",
		override var pollResponseIndex: Int = -1,
		override var createdOn: Date = Date()
) : RealmObject(), IPollResponseDataObject {

	/**
	 * All five fields take part, matching hashCode, so equal objects hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PollResponseDataObject) return false
		if (pollResponseId != other.pollResponseId) return false
		if (pollId != other.pollId) return false
		if (createdOn != other.createdOn) return false
		if (userId != other.userId) return false
		return pollResponseIndex == other.pollResponseIndex
	}

	override fun hashCode(): Int {
		var result = pollResponseId.hashCode()
		result = 31 * result + pollId.hashCode()
		result = 31 * result + createdOn.hashCode()
		result = 31 * result + userId.hashCode()
		result = 31 * result + pollResponseIndex
		return result
	}

	override fun toString(): String {
		return "PollResponseDataObject(pollResponseId=$pollResponseId, pollId=$pollId, userId=$userId, pollResponseIndex=$pollResponseIndex, createdOn=$createdOn)"
	}

	companion object {

		/**
		 * Field-name strings for queries. Each must match its property name above.
		 */
		const val OBJECT_NAME = "PollResponse"
		const val POLL_RESPONSE_ID = "pollResponseId"
		const val POLL_ID = "pollId"
		const val POLL_RESPONSE_INDEX = "pollResponseIndex"
		const val USER_ID = "userId"
		const val CREATED_ON = "createdOn"
	}
}
