package categoryitems

import onboarding.IOnboardingPartnerCategory

/** One onboarding category bubble: the category and whether the user has picked it. */
data class CategoryItem(val category: IOnboardingPartnerCategory, val isChecked: Boolean) {
    val id: String? get() = category.id
    val name: String get() = category.name.orEmpty()
    val displayName: String get() = category.displayName.orEmpty()
    val imageUrl: String get() = category.imageUrl
    val textColor: Int get() = category.textColor
}
