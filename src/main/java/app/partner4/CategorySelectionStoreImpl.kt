/*
 * Persists partner category and subcategory selections as JSON strings in a private
 * SharedPreferences file, one key per list. Nothing is kept in memory: each read parses the stored
 * string again and each write replaces it.
 */
package app.partner4

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.api.models.PartnerCategory
import com.beldevel.san.api.models.PartnerSubCategory

internal class CategorySelectionStoreImpl(context: Context) : CategorySelectionStore {

    private val gson = GsonBuilder().create()
    private val preferences: SharedPreferences =
        context.getSharedPreferences("category_selection", Context.MODE_PRIVATE)

    override var categories: List<IPartnerCategory>
        get() = runCatching {
            val json = preferences.getString("cached_selection", "")
            gson.fromJson(json, Array<PartnerCategory>::class.java).asList()
        }.getOrDefault(emptyList())
        set(partnerSelection) {
            // apply() writes to disk in the background, while later reads already see the new
            // value.
            preferences.edit()
                .putString("cached_selection", gson.toJson(partnerSelection))
                .apply()
        }

    override var subCategories: List<IPartnerSubCategory>
        get() = runCatching {
            val json = preferences.getString("sub_cached_selection", "")
            gson.fromJson(json, Array<PartnerSubCategory>::class.java).asList()
        }.getOrDefault(emptyList())
        set(partnerSelection) {
            preferences.edit()
                .putString("sub_cached_selection", gson.toJson(partnerSelection))
                .apply()
        }
}
