/*
 * Brings the partner-related Realm classes to one shape whatever state the file is in: inbox
 * state, partner benefits, partner details, local partner follows and poll responses. Each run
 * block handles one class with the same order of steps: find, rename or create the class, add each
 * missing field, run a transform over every row, then set whether the field is required and fix
 * which field is the primary key. Every step first checks the current schema, so a class already
 * in the target shape keeps its schema, and the blocks run one after another in a single migrate
 * call.
 */
package app.partner2

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.Date

/**
 * A singleton object, so every Realm configuration that names it shares this one instance, which
 * holds no state.
 */
object PartnerRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Fails with IllegalArgumentException before any change if the dynamic Realm has no
        // schema.
        val schema = requireNotNull(realm.schema)

        // The old class name is tried first: if PartnerState exists it is renamed and its rows
        // carry over; otherwise an existing PartnerInboxState is used.
        run migration@{
            // Partner Inbox State
            // Renamed from PartnerState
            val inboxSchema =
                schema["PartnerState"]
                    ?.let {
                        schema.rename(
                            "PartnerState",
                            "PartnerInboxState"
                        )
                    }
                    ?: schema["PartnerInboxState"]

            // The label exits only this block, so when neither inbox class exists, the benefits,
            // details, follow and poll blocks still run.
            inboxSchema ?: return@migration

            // POST ID
            if (!inboxSchema.hasField("postId")) {
                // A String field added without the required attribute is nullable, so every
                // existing row starts with a null postId.
                inboxSchema.addField("postId", String::class.java)
            }
            inboxSchema.transform(InboxStateTransform())
            // Covers a postId column that existed as required in an older schema; after this step,
            // rows may hold null.
            if (inboxSchema.isRequired("postId")) {
                inboxSchema.setRequired("postId", false)
            }
            // removePrimaryKey drops whatever key the class has, so it is called only when postId
            // is that key; the class then has no primary key.
            if (inboxSchema.isPrimaryKey("postId")) {
                inboxSchema.removePrimaryKey()
            }

            // PARTNER NAME
            if (inboxSchema.hasField("partnerName")) {
                // Removing a field drops its stored value from every row; the name and logoUrl
                // columns of PartnerDetails below are separate and receive nothing from here.
                inboxSchema.removeField("partnerName")
            }

            // PARTNER LOGO URL
            if (inboxSchema.hasField("partnerLogoUrl")) {
                inboxSchema.removeField("partnerLogoUrl")
            }
        }

        // createWithPrimaryKeyField makes a new class with id already its String primary key, so
        // for a new class the id checks below change nothing and only the other fields are added.
        run migration@{
            // Snippet for adding in partner benefits if not already added into app schema
            val partnerBenefitsSchema =
                schema["PartnerBenefits"] ?: schema.createWithPrimaryKeyField(
                    "PartnerBenefits",
                    "id",
                    String::class.java
                )

            // ID
            if (!partnerBenefitsSchema.hasField("id")) {
                partnerBenefitsSchema.addField("id", String::class.java)
            }
            // isRequired yields a Boolean, so comparing with true acts as a plain negation; id is
            // made required before it is made the key.
            if (true != partnerBenefitsSchema.isRequired("id")) {
                partnerBenefitsSchema.setRequired("id", true)
            }

            if (true != partnerBenefitsSchema.isPrimaryKey("id")) {
                // Realm allows one primary key per class and addPrimaryKey fails while another is
                // set, so an existing key on a different field is removed first.
                if (partnerBenefitsSchema.hasPrimaryKey()) {
                    partnerBenefitsSchema.removePrimaryKey()
                }
                partnerBenefitsSchema.addPrimaryKey("id")
            }

            // PARTNER ID
            if (!partnerBenefitsSchema.hasField("partnerId")) {
                partnerBenefitsSchema.addField("partnerId", String::class.java)
            }
            // Each optional field follows the same steps: add it if missing, run its transform
            // over every row, then clear the required flag so null stays a valid value.
            partnerBenefitsSchema.transform(BenefitsPartnerIdTransform())
            if (partnerBenefitsSchema.isRequired("partnerId")) {
                partnerBenefitsSchema.setRequired("partnerId", false)
            }
            if (partnerBenefitsSchema.isPrimaryKey("partnerId")) {
                partnerBenefitsSchema.removePrimaryKey()
            }

            // NAME
            if (!partnerBenefitsSchema.hasField("name")) {
                partnerBenefitsSchema.addField("name", String::class.java)
            }
            partnerBenefitsSchema.transform(BenefitsNameTransform())
            if (partnerBenefitsSchema.isRequired("name")) {
                partnerBenefitsSchema.setRequired("name", false)
            }
            if (partnerBenefitsSchema.isPrimaryKey("name")) {
                partnerBenefitsSchema.removePrimaryKey()
            }

            // BENEFIT TYPE
            if (!partnerBenefitsSchema.hasField("benefitType")) {
                partnerBenefitsSchema.addField("benefitType", String::class.java)
            }
            partnerBenefitsSchema.transform(BenefitsTypeTransform())
            if (partnerBenefitsSchema.isRequired("benefitType")) {
                partnerBenefitsSchema.setRequired("benefitType", false)
            }
            if (partnerBenefitsSchema.isPrimaryKey("benefitType")) {
                partnerBenefitsSchema.removePrimaryKey()
            }

            // URL
            if (!partnerBenefitsSchema.hasField("url")) {
                partnerBenefitsSchema.addField("url", String::class.java)
            }
            partnerBenefitsSchema.transform(BenefitsUrlTransform())
            if (partnerBenefitsSchema.isRequired("url")) {
                partnerBenefitsSchema.setRequired("url", false)
            }
            if (partnerBenefitsSchema.isPrimaryKey("url")) {
                partnerBenefitsSchema.removePrimaryKey()
            }
        }

        // Same find-or-create step as the benefits block, for PartnerDetails keyed by id.
        run migration@{
            // Snippet for adding in partner details if not already added into app schema
            val partnerDetailsSchema =
                schema["PartnerDetails"] ?: schema.createWithPrimaryKeyField(
                    "PartnerDetails",
                    "id",
                    String::class.java
                )

            // ID
            if (!partnerDetailsSchema.hasField("id")) {
                partnerDetailsSchema.addField("id", String::class.java)
            }
            if (true != partnerDetailsSchema.isRequired("id")) {
                partnerDetailsSchema.setRequired("id", true)
            }

            // Same key order as for benefits: drop any other key first, then make id the key.
            if (true != partnerDetailsSchema.isPrimaryKey("id")) {
                if (partnerDetailsSchema.hasPrimaryKey()) {
                    partnerDetailsSchema.removePrimaryKey()
                }
                partnerDetailsSchema.addPrimaryKey("id")
            }

            // NAME
            if (!partnerDetailsSchema.hasField("name")) {
                partnerDetailsSchema.addField("name", String::class.java)
            }
            partnerDetailsSchema.transform(DetailsNameTransform())
            if (partnerDetailsSchema.isRequired("name")) {
                partnerDetailsSchema.setRequired("name", false)
            }
            if (partnerDetailsSchema.isPrimaryKey("name")) {
                partnerDetailsSchema.removePrimaryKey()
            }

            // LOGO URL
            if (!partnerDetailsSchema.hasField("logoUrl")) {
                partnerDetailsSchema.addField("logoUrl", String::class.java)
            }
            partnerDetailsSchema.transform(DetailsLogoTransform())
            if (partnerDetailsSchema.isRequired("logoUrl")) {
                partnerDetailsSchema.setRequired("logoUrl", false)
            }
            if (partnerDetailsSchema.isPrimaryKey("logoUrl")) {
                partnerDetailsSchema.removePrimaryKey()
            }

            // HEADER IMAGE URL
            if (!partnerDetailsSchema.hasField("headerImageUrl")) {
                // headerImageUrl and description are nullable here, matching the nullable values
                // that updatePartnerDetails accepts for them.
                partnerDetailsSchema.addField("headerImageUrl", String::class.java)
            }
            partnerDetailsSchema.transform(DetailsHeaderTransform())
            if (partnerDetailsSchema.isRequired("headerImageUrl")) {
                partnerDetailsSchema.setRequired("headerImageUrl", false)
            }
            if (partnerDetailsSchema.isPrimaryKey("headerImageUrl")) {
                partnerDetailsSchema.removePrimaryKey()
            }

            // Description
            if (!partnerDetailsSchema.hasField("description")) {
                partnerDetailsSchema.addField("description", String::class.java)
            }
            partnerDetailsSchema.transform(DetailsDescriptionTransform())
            if (partnerDetailsSchema.isRequired("description")) {
                partnerDetailsSchema.setRequired("description", false)
            }
            if (partnerDetailsSchema.isPrimaryKey("description")) {
                partnerDetailsSchema.removePrimaryKey()
            }
        }

        // The follow class is keyed by partnerId, so each partner has at most one follow row.
        run migration@{
            // Snippet for adding in partner follows if not already added into app schema
            val partnerFollowSchema =
                schema["LocalPartnerFollowItem"] ?: schema.createWithPrimaryKeyField(
                    "LocalPartnerFollowItem",
                    "partnerId",
                    String::class.java
                )

            // PARTNER ID
            if (!partnerFollowSchema.hasField("partnerId")) {
                partnerFollowSchema.addField("partnerId", String::class.java)
            }
            if (true != partnerFollowSchema.isRequired("partnerId")) {
                partnerFollowSchema.setRequired("partnerId", true)
            }

            if (true != partnerFollowSchema.isPrimaryKey("partnerId")) {
                if (partnerFollowSchema.hasPrimaryKey()) {
                    partnerFollowSchema.removePrimaryKey()
                }
                partnerFollowSchema.addPrimaryKey("partnerId")
            }

            // CREATED AT
            val currentDate = Date()
            if (!partnerFollowSchema.hasField("createdAt")) {
                // The new Date column starts out nullable, which lets the transform find null on
                // every existing row and give it a date.
                partnerFollowSchema.addField("createdAt", Date::class.java)
            }
            // Runs before createdAt becomes required, so every existing row already holds a date.
            // It keeps any createdAt value a row already had.
            partnerFollowSchema.transform(CreatedAtTransform(currentDate))
            if (true != partnerFollowSchema.isRequired("createdAt")) {
                partnerFollowSchema.setRequired("createdAt", true)
            }

            if (partnerFollowSchema.isPrimaryKey("createdAt")) {
                partnerFollowSchema.removePrimaryKey()
            }
        }

        // Poll responses are keyed by the String pollResponseId, so two responses with the same id
        // cannot both be stored.
        run migration@{
            // Snippet for adding in poll response if not already added into app schema
            val pollResponseSchema =
                schema["PollResponseDataObject"] ?: schema.createWithPrimaryKeyField(
                    "PollResponseDataObject",
                    "pollResponseId",
                    String::class.java
                )

            // POLL RESPONSE ID
            if (!pollResponseSchema.hasField("pollResponseId")) {
                pollResponseSchema.addField("pollResponseId", String::class.java)
            }
            if (true != pollResponseSchema.isRequired("pollResponseId")) {
                pollResponseSchema.setRequired("pollResponseId", true)
            }

            if (true != pollResponseSchema.isPrimaryKey("pollResponseId")) {
                if (pollResponseSchema.hasPrimaryKey()) {
                    pollResponseSchema.removePrimaryKey()
                }
                pollResponseSchema.addPrimaryKey("pollResponseId")
            }

            // POLL ID
            if (!pollResponseSchema.hasField("pollId")) {
                pollResponseSchema.addField("pollId", String::class.java)
            }
            pollResponseSchema.transform(PollIdTransform())
            if (pollResponseSchema.isRequired("pollId")) {
                pollResponseSchema.setRequired("pollId", false)
            }
            if (pollResponseSchema.isPrimaryKey("pollId")) {
                pollResponseSchema.removePrimaryKey()
            }

            // USER ID
            if (!pollResponseSchema.hasField("userId")) {
                pollResponseSchema.addField("userId", String::class.java)
            }
            pollResponseSchema.transform(PollUserIdTransform())
            if (pollResponseSchema.isRequired("userId")) {
                pollResponseSchema.setRequired("userId", false)
            }
            if (pollResponseSchema.isPrimaryKey("userId")) {
                pollResponseSchema.removePrimaryKey()
            }

            // POLL RESPONSE INDEX
            if (!pollResponseSchema.hasField("pollResponseIndex")) {
                // Int::class.javaObjectType is java.lang.Integer, which Realm stores as a nullable
                // integer; Int::class.java would give a primitive int field, which is always
                // required.
                pollResponseSchema.addField("pollResponseIndex", Int::class.javaObjectType)
            }
            pollResponseSchema.transform(PollIndexTransform())
            if (pollResponseSchema.isRequired("pollResponseIndex")) {
                // Covers a pollResponseIndex that an older file holds as a required int; after
                // this step, an index may be null.
                pollResponseSchema.setRequired("pollResponseIndex", false)
            }
            if (pollResponseSchema.isPrimaryKey("pollResponseIndex")) {
                pollResponseSchema.removePrimaryKey()
            }

            // CREATED ON
            val currentDate = Date()
            // This block takes its own Date, so createdOn may differ slightly from the createdAt
            // written above; it is taken once, so all rows back-filled here share one value.
            if (!pollResponseSchema.hasField("createdOn")) {
                pollResponseSchema.addField("createdOn", Date::class.java)
            }
            // Fills null createdOn values before the field becomes required below, for the same
            // reason as the follow block's createdAt.
            pollResponseSchema.transform(CreatedOnTransform(currentDate))
            if (true != pollResponseSchema.isRequired("createdOn")) {
                pollResponseSchema.setRequired("createdOn", true)
            }

            if (pollResponseSchema.isPrimaryKey("createdOn")) {
                pollResponseSchema.removePrimaryKey()
            }
        }
    }

    private class InboxStateTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class BenefitsPartnerIdTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class BenefitsNameTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class BenefitsTypeTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class BenefitsUrlTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class DetailsNameTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class DetailsLogoTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class DetailsHeaderTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class DetailsDescriptionTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    /**
     * Writes the one date it was built with into each row whose createdAt is null, and changes no
     * row when built with null. Example: a follow row with null createdAt ends up holding the
     * migration's currentDate.
     */
    private class CreatedAtTransform(private val date: Any?) : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
            if (date != null && obj.isNull("createdAt")) {
                obj["createdAt"] = date
            }
        }
    }

    private class PollIdTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class PollUserIdTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    private class PollIndexTransform : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
        }
    }

    /**
     * Same rule as CreatedAtTransform, applied to createdOn in poll response rows.
     */
    private class CreatedOnTransform(private val date: Any?) : RealmObjectSchema.Function {
        override fun apply(obj: DynamicRealmObject) {
            if (date != null && obj.isNull("createdOn")) {
                obj["createdOn"] = date
            }
        }
    }

    /**
     * Any PartnerRealmMigration counts as equal, and as an object only one exists; the hash comes
     * from the class, so equal values always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerRealmMigration) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
