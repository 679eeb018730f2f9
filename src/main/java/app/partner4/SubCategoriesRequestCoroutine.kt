package app.partner4

class SubCategoriesRequestCoroutine(private val manager: PartnerSubCategoriesRequestManager) {

  // Stores the fetched sub-categories, or falls back to the stored ones when the request fails
  suspend fun execute(): List<*> = runCatching {
    manager.partnerCategoriesApiService.getSubCategories2()
  }.also {
    // Only a successful fetch overwrites the store, so after a failure the last saved list is
    // still there.
    if (it.isSuccess) {
      val categories = it.getOrThrow()
      manager.categorySelectionStore.saveSubCategories(categories)
    }
  }.getOrElse {
    manager.categorySelectionStore.loadSubCategories()
  }
}
