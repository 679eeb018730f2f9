/*
 * Builds the onboarding category list and caches the categories each user picks. observeCategories
 * reads an image URL template from remote config and fetches the partner categories. It maps each
 * one to an OnboardingPartnerCategory with a rotating colour, a matching text colour and a
 * filled-in image URL, and emits a single list on the IO dispatcher. saveCategories and
 * getCachedCategories write and read a JSON string list in SharedPreferences.
 */
package onboarding

import account.UserIdProvider
import account.UserNameProvider
import account.UserTypeProvider
import android.content.SharedPreferences
import android.graphics.Color
import app.features.CompositeFeaturesProvider
import com.beldevel.account.models.UserType
import app.partner4.PartnerCategoryRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategorySelectRepositoryImpl(
    private val partnerCategoriesRequestManager: PartnerCategoryRepository,
    private val userNameProvider: UserNameProvider,
    private val userIdProvider: UserIdProvider,
    private val userTypeProvider: UserTypeProvider,
    private val sharedPreferences: SharedPreferences,
    private val featureManager: CompositeFeaturesProvider
) : CategorySelectRepository {

    override val userName: String
        get() {
            return userNameProvider.getUserName()
        }

    override fun saveCategories(categories: List<String>) {
        // The key includes the user id, so each user's picks are stored apart; getCachedCategories
        // must build the same key to read them back.
        val key = "onboarding_categories_${userIdProvider.userId}"
        sharedPreferences.edit()
            .putString(key, Gson().toJson(categories))
            .apply()
    }

    override fun getCachedCategories(): List<String> {
        val key = "onboarding_categories_${userIdProvider.userId}"
        val empty = emptyList<String>()
        // A missing value, unparseable JSON or a null parse result all come back as an empty list
        // rather than an exception or null.
        return runCatching {
            sharedPreferences.getString(key, "")?.let {
                Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            } ?: empty
        }.getOrNull() ?: empty
    }

    override fun observeCategories(): Flow<List<IOnboardingPartnerCategory>> {
        return flow {
            val imageUrl = featureManager.getString(
                ONBOARDING_CATEGORY_IMAGE_URL_TEMPLATE_REMOTE_CONFIG_KEY,
                ONBOARDING_CATEGORY_IMAGE_URL_TEMPLATE_DEFAULT
            )

            emit(partnerCategoriesRequestManager.getPartnerCategories().mapIndexed { i, it ->
                // Colours rotate every six categories; pink becomes orange for some user types.
                val color = when (i % 6) {
                    0 -> "teal"
                    1 -> "pink"
                    2 -> "blue"
                    3 -> "pink"
                    4 -> "teal"
                    else -> "blue"
                }.let {
                    if (it != "pink" || userTypeProvider.getUserType() != UserType.GRADUATE) {
                        it
                    } else "orange"
                }
                // Teal and orange get black text, while pink and blue get white, so the orange
                // category in the example above uses Color.BLACK.
                val textColor = if (color == "teal" || color == "orange") {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
                // With the default template, a category named food in blue yields a URL ending in
                // food-blue.jpg plus its query.
                val iconUrl = imageUrl
                    .replace("{CATEGORY}", it.name.orEmpty())
                    .replace("{COLOR}", color)
                OnboardingPartnerCategory(it.id.orEmpty(), it.name.orEmpty(), it.displayName.orEmpty().uppercase(Locale.getDefault()), iconUrl, textColor)
            }.toList())
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private const val ONBOARDING_CATEGORY_IMAGE_URL_TEMPLATE_REMOTE_CONFIG_KEY =
            "onboarding_category_image_url_template"

        /** Default image URL template used when no remote value is set. */
        private const val ONBOARDING_CATEGORY_IMAGE_URL_TEMPLATE_DEFAULT =
            "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/onboarding_categories%2F{CATEGORY}-{COLOR}.jpg?alt=media"
    }
}
