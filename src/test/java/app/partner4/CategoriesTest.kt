/*
 * Wires the category request managers directly over a Retrofit client pointed at the rule's server
 * and a category store backed by the application. Categories are fetched online first, then the
 * sub-categories of one category. After the server is stopped, a new manager must still return the
 * same categories, and these can only come from what the first fetch left in the store.
 */
package app.partner4

import account.UserTypesProvider
import android.app.Application
import app.api.PartnerCategoriesApi
import app.api.PartnerCategoryApiService
import app.country.LocaleProvider
import backend.BackendRule
import com.beldevel.account.models.UserType
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The category picker's data: categories and sub-categories from the backend stand-in, and the stored copy when it is unreachable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesTest {
    /**
     * A plain Rule gives each test its own server, so stopping it below affects only this test.
     */
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun categoriesAreFetchedStoredAndServedFromTheStoreWhenOffline() = runBlocking {
        val retrofit = backend.retrofit()
        val region = object : LocaleProvider {
            override val regionCode: Any = "GB"
            override fun observeCultureCode() = flowOf("en-GB")
            override fun currentCultureCode() = "en-GB"
        }
        // Only the sub-category manager takes user types; the category manager gets only region,
        // API and store.
        val userTypes = object : UserTypesProvider { override val userTypes = listOf(UserType.STUDENT) }
        val api = PartnerCategoryApiService(retrofit.create(PartnerCategoriesApi::class.java))
        val store = CategorySelectionStoreImpl(RuntimeEnvironment.getApplication())
        val categories = PartnerCategoriesRequestManagerImpl(region, api, store)

        assertEquals(listOf("fashion", "food", "tech"), categories.getPartnerCategories().map { it.name })
        val subCategories = PartnerSubCategoriesRequestManager(region, userTypes, categories, api, store)
        // The sub-category manager also takes the category manager. The expected names are
        // compared in returned order, not sorted.
        assertEquals(listOf("shoes", "jackets"), subCategories.requestPartnerSubCategoriesByCategory("fashion").map { it.name })

        server.stop()
        // A fresh instance rules out an in-memory cache held by the first manager, so only the
        // store carries the data over.
        val offline = PartnerCategoriesRequestManagerImpl(region, api, store)
        assertEquals(listOf("fashion", "food", "tech"), offline.getPartnerCategories().map { it.name })
    }
}
