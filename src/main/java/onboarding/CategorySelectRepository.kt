package onboarding

import kotlinx.coroutines.flow.Flow

interface CategorySelectRepository {
    /**
     * @return the name of the current user.
     */
    val userName: String

    fun observeCategories(): Flow<List<IOnboardingPartnerCategory>>

    /**
     * Persist onboarding partner category data for the current user.
     * @param categories collection of categories.
     */
    fun saveCategories(categories: List<String>)

    /**
     * Returns an empty list when nothing valid has been saved for the current user.
     */
    fun getCachedCategories(): List<String>
}
