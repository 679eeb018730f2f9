package app.partner4

import com.beldevel.san.api.models.IPartnerSubCategory

class SubCategoriesRequestCoroutine(private val manager: PartnerSubCategoriesRequestManager) {

  // Stores the fetched sub-categories, or falls back to the stored ones when the request fails
  suspend fun execute(): List<IPartnerSubCategory> = runCatching {
    manager.partnerCategoriesApiService.getSubCategories2().orEmpty()
  }.also {
    // Only a successful fetch overwrites the store, so after a failure the last saved list is
    // still there.
    if (it.isSuccess) {
      val categories = it.getOrThrow()
      manager.categorySelectionStore.subCategories = categories.orEmpty()
    }
  }.getOrElse {
    manager.categorySelectionStore.subCategories
  }
}
