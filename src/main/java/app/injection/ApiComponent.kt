/*
 * Declares one getter per content API, fourteen in all, so a consumer can depend on this interface
 * rather than on how each API is built. It keeps no state and needs no call order. Whether a
 * getter returns a shared or a fresh instance is left to the implementing component.
 */
package app.injection

import app.api.BenefitsApi
import app.api.CategoriesApi
import app.api.CategoryFeedApi
import app.api.MireriaCardLookup
import app.api.PageApi
import app.api.PartnerApi
import app.api.PartnerFollowApi
import app.api.PartnerPostsApi
import app.api.PlacementsApi
import app.api.PollResponsesApi
import app.api.PollUserApi
import app.api.PostApi
import app.api.SubCategoryFeedApi
import app.api.SubmitEntryApi

/** The backend's content APIs, each over the app's REST adapter (ProvidersComponent). */
interface ApiComponent {
    fun getBenefitsApi(): BenefitsApi
    fun getPostApi(): PostApi
    fun getMireriaCardService(): MireriaCardLookup
    fun getCategoriesApi(): CategoriesApi
    fun getPlacementsApi(): PlacementsApi
    fun getCategoryFeedApi(): CategoryFeedApi
    fun getSubCategoryFeedApi(): SubCategoryFeedApi
    fun getPartnerFollowApi(): PartnerFollowApi
    fun getPartnerApi(): PartnerApi
    fun getPageApi(): PageApi
    fun getPartnerPostsApi(): PartnerPostsApi
    fun getPollResponsesApi(): PollResponsesApi
    fun getPollUserApi(): PollUserApi
    fun getSubmitEntryApi(): SubmitEntryApi
}
