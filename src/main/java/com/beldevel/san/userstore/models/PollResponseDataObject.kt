/*
 * Stores one user's answer to a poll as a Realm object keyed by response id, implementing both
 * IPollResponseDataObject and the Realm proxy interface. Each property forwards to an overriding
 * realmGet$/realmSet$ pair backed by a private field. Equality, hashing and printing use all five
 * properties. Constants give the stored object's name and its field names.
 */
package com.beldevel.san.userstore.models

import io.realm.RealmObject
import io.realm.com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxyInterface
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * By default the index is -1 and the creation time is taken when the object is constructed, so two
 * default-built objects can still differ in createdOn.
 */
open class PollResponseDataObject @JvmOverloads constructor(
		pollResponseId: String = "",
		pollId: String = "",
		userId: String = "",
		pollResponseIndex: Int = -1,
		createdOn: Date = Date()
) : RealmObject(), IPollResponseDataObject, com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxyInterface {
	/**
	 * Primary key, so each response id identifies at most one stored response.
	 */
	@PrimaryKey
	private var pollResponseIdValue: String = pollResponseId

	private var pollIdValue: String = pollId

	private var userIdValue: String = userId

	private var pollResponseIndexValue: Int = pollResponseIndex

	private var createdOnValue: Date = createdOn

	/**
	 * These override the interface's properties, so code holding an IPollResponseDataObject reads
	 * and writes through the same realm accessors.
	 */
	override var pollResponseId: String
		get() = `realmGet$pollResponseId`()
		set(value) = `realmSet$pollResponseId`(value)

	override var pollId: String
		get() = `realmGet$pollId`()
		set(value) = `realmSet$pollId`(value)

	override var userId: String
		get() = `realmGet$userId`()
		set(value) = `realmSet$userId`(value)

	override var pollResponseIndex: Int
		get() = `realmGet$pollResponseIndex`()
		set(value) = `realmSet$pollResponseIndex`(value)

	override var createdOn: Date
		get() = `realmGet$createdOn`()
		set(value) = `realmSet$createdOn`(value)

	override fun `realmGet$pollResponseId`(): String = pollResponseIdValue

	override fun `realmSet$pollResponseId`(value: String) {
		pollResponseIdValue = value
	}

	override fun `realmGet$pollId`(): String = pollIdValue

	override fun `realmSet$pollId`(value: String) {
		pollIdValue = value
	}

	override fun `realmGet$userId`(): String = userIdValue

	override fun `realmSet$userId`(value: String) {
		userIdValue = value
	}

	override fun `realmGet$pollResponseIndex`(): Int = pollResponseIndexValue

	override fun `realmSet$pollResponseIndex`(value: Int) {
		pollResponseIndexValue = value
	}

	override fun `realmGet$createdOn`(): Date = createdOnValue

	override fun `realmSet$createdOn`(value: Date) {
		createdOnValue = value
	}


	/**
	 * All five properties must match, so a copy with a different createdOn is unequal even when
	 * its id and index are the same.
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

	/**
	 * The index is added as its own Int value after each multiplication by 31. For example, index
	 * 2 adds 2 to the final result.
	 */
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

	/**
	 * The field constants equal the property names, while OBJECT_NAME differs from the class name.
	 */
	companion object {

		const val OBJECT_NAME = "PollResponse"
		const val POLL_RESPONSE_ID = "pollResponseId"
		const val POLL_ID = "pollId"
		const val POLL_RESPONSE_INDEX = "pollResponseIndex"
		const val USER_ID = "userId"
		const val CREATED_ON = "createdOn"
	}
}
