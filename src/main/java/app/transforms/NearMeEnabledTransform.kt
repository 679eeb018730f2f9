package app.transforms

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Run once the nearMeEnabled field has been added to Perk (schema 5 to 6): perks stored before the
 * field existed are marked as enabled near the user.
 */
object NearMeEnabledTransform : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.set("nearMeEnabled", true)
    }
}
