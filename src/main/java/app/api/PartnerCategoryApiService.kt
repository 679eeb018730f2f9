/*
 * Adapts a categories endpoint to CategoriesApi by running the request on the IO dispatcher and
 * unwrapping the response body. Both methods make the same listCategories call and return
 * different lists from it, so fetching categories and subcategories costs two requests.
 */
package app.api

import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.api.models.IPartnerSubCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PartnerCategoryApiService(private val categoryApi: PartnerCategoriesApi) : CategoriesApi {
    override suspend fun getCategories2(): List<IPartnerCategory> = withContext(Dispatchers.IO) {
        val response = categoryApi.listCategories()
        if (response.isSuccessful) {
            return@withContext response.body()!!.categories
        } else {
            // A non-2xx status becomes IllegalStateException carrying the status message and error
            // body.
            throw IllegalStateException("Request was not successful: ${response.message()} ${response.errorBody()}")
        }
    }

    override suspend fun getSubCategories2(): List<IPartnerSubCategory> =
        withContext(Dispatchers.IO) {
            val response = categoryApi.listCategories()
            if (response.isSuccessful) {
                return@withContext response.body()!!.subCategories
            } else {
                throw IllegalStateException("Request was not successful: ${response.message()} ${response.errorBody()}")
            }
        }
}
