/*
 * Stores a partner's latest inbox message state as a Realm object keyed by partner id. Each public
 * property forwards to a realmGet$/realmSet$ pair that reads or writes a private backing field.
 * Equality, hashing and printing all go through the public properties. Extension properties turn
 * the two Date fields into Joda times to decide whether the last message has been read.
 */
package com.beldevel.san.userstore.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.joda.time.DateTime
import java.util.Date

/**
 * Partner State model. This model is used for storing current "State" of a partner entity.
 */
open class PartnerInboxState @JvmOverloads constructor(
		partnerId: String? = null,
		lastMessage: String? = null,
		lastMessagePublicationTime: Date? = null,
		lastPartnerThreadInteractionTime: Date? = null,
		postId: String? = null
) : RealmObject() {
	/**
	 * Primary key, so each partner id identifies at most one stored state.
	 */
	@PrimaryKey
	private var partnerIdValue: String? = partnerId

	private var lastMessageValue: String? = lastMessage

	private var lastMessagePublicationTimeValue: Date? = lastMessagePublicationTime

	private var lastPartnerThreadInteractionTimeValue: Date? = lastPartnerThreadInteractionTime

	private var postIdValue: String? = postId

	/**
	 * Every public property reads and writes through the open realmGet$/realmSet$ methods rather
	 * than the field directly, so a subclass overriding those methods changes what these
	 * properties return.
	 */
	var partnerId: String?
		get() = `realmGet$partnerId`()
		set(value) = `realmSet$partnerId`(value)

	var lastMessage: String?
		get() = `realmGet$lastMessage`()
		set(value) = `realmSet$lastMessage`(value)

	var lastMessagePublicationTime: Date?
		get() = `realmGet$lastMessagePublicationTime`()
		set(value) = `realmSet$lastMessagePublicationTime`(value)

	var lastPartnerThreadInteractionTime: Date?
		get() = `realmGet$lastPartnerThreadInteractionTime`()
		set(value) = `realmSet$lastPartnerThreadInteractionTime`(value)

	var postId: String?
		get() = `realmGet$postId`()
		set(value) = `realmSet$postId`(value)

	open fun `realmGet$partnerId`(): String? = partnerIdValue

	open fun `realmSet$partnerId`(value: String?) {
		partnerIdValue = value
	}

	open fun `realmGet$lastMessage`(): String? = lastMessageValue

	open fun `realmSet$lastMessage`(value: String?) {
		lastMessageValue = value
	}

	open fun `realmGet$lastMessagePublicationTime`(): Date? = lastMessagePublicationTimeValue

	open fun `realmSet$lastMessagePublicationTime`(value: Date?) {
		lastMessagePublicationTimeValue = value
	}

	open fun `realmGet$lastPartnerThreadInteractionTime`(): Date? = lastPartnerThreadInteractionTimeValue

	open fun `realmSet$lastPartnerThreadInteractionTime`(value: Date?) {
		lastPartnerThreadInteractionTimeValue = value
	}

	open fun `realmGet$postId`(): String? = postIdValue

	open fun `realmSet$postId`(value: String?) {
		postIdValue = value
	}

	/**
	 * Compares all five properties through their accessors. A single differing field makes the
	 * states unequal, and a null field equals only another null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PartnerInboxState) return false

		if (partnerId != other.partnerId) return false
		if (lastMessage != other.lastMessage) return false
		if (lastMessagePublicationTime != other.lastMessagePublicationTime) return false
		if (lastPartnerThreadInteractionTime != other.lastPartnerThreadInteractionTime) return false
		if (postId != other.postId) return false

		return true
	}

	/**
	 * A null field adds 0, which keeps the hash consistent with equals for objects built with the
	 * default null arguments.
	 */
	override fun hashCode(): Int {
		var result = partnerId?.hashCode() ?: 0
		result = 31 * result + (lastMessage?.hashCode() ?: 0)
		result = 31 * result + (lastMessagePublicationTime?.hashCode() ?: 0)
		result = 31 * result + (lastPartnerThreadInteractionTime?.hashCode() ?: 0)
		result = 31 * result + (postId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PartnerState(partnerId=$partnerId, lastMessage=$lastMessage, lastMessagePublicationTime=$lastMessagePublicationTime, lastPartnerThreadInteractionTime=$lastPartnerThreadInteractionTime, postId=$postId)"
	}
}

/**
 * Joda treats a null Date as the current time, so a missing publication time yields now.
 */
val PartnerInboxState.publishedDateTime: DateTime get() = DateTime(lastMessagePublicationTime)

val PartnerInboxState.lastInteractionDateTime: DateTime get() = DateTime(lastPartnerThreadInteractionTime)

/**
 * Equal times make both isRead and isUnread false. For example, a message published at 10:00 with
 * the last interaction also at 10:00 is neither.
 */
val PartnerInboxState.isRead: Boolean get() = publishedDateTime.isBefore(lastInteractionDateTime)

val PartnerInboxState.isUnread: Boolean get() = publishedDateTime.isAfter(lastInteractionDateTime)
