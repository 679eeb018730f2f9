/*
 * Holds the state shared by both category screens. Subclasses seed categoryOrderInput with the
 * selected category names. From that list the model derives two things: whether the button should
 * read as skip, and a list of items built from the repository's categories, each flagged by
 * whether its name is selected. The first such list is revealed gradually. The model also posts
 * the first word of the user's name, resolves the theme variant lazily, and leaves analytics
 * tracking to subclasses.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import categoryitems.CategoryItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import onboarding.CategorySelectRepository
import onboarding.IOnboardingPartnerCategory as OnboardingCategory
import app.theme.ThemeVariantResolver
import app.AppComponent
import onboarding2.onboardingComponent
import app.di.AppInjector

abstract class BaseOnboardingCategoryViewModel(application: Application) : AndroidViewModel(application) {
    @Inject internal lateinit var repository: CategorySelectRepository
    @Inject internal lateinit var userThemeProvider: ThemeVariantResolver
    abstract fun trackScreen()
    abstract fun trackSelection(selectedCategories: List<String>, position: List<Int>)
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * This becomes true on the first item list and is never reset, so every later list is emitted
     * whole.
     */
    internal var initialized: Boolean = false
    internal val themeLazy = kotlin.lazy {
        userThemeProvider.currentVariant()
    }
    /**
     * asFlow emits nothing until a value is set, so both subclasses set an empty list in init.
     */
    @JvmField internal val categoryOrderInput = MutableLiveData<List<String>>()
    internal val categoryOrderFlow: Flow<List<String>> = categoryOrderInput.asFlow()
    internal val categoryOrderText: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * This is true while no category is selected. For example, an empty list gives true and
     * ["Food"] gives false.
     */
    internal val showButtonAsSkip: LiveData<Boolean> =
        categoryOrderFlow.mapLatest { categoryList ->
            categoryList.isEmpty()
        }.asLiveData()

    init {
        AppInjector.from(application).inject(this)
        // "Ana Lee" gives "Ana". A blank name gives an empty string, because split returns a
        // single empty element. postValue can be called from any thread.
        categoryOrderText.postValue(repository.userName.split(' ').first())
    }

    /**
     * Kotlin runs initializers in declaration order, so this must stay below the init block. Its
     * initializer calls repository, which is only injected there. combine emits again whenever
     * either the selection or the categories change.
     */
    @JvmField internal val categoryItems: LiveData<List<CategoryItem>> =
        categoryOrderFlow.combine(
            repository.observeCategories()
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        ) { categoryOrder: List<String>, categories: List<OnboardingCategory> ->
            categories.map { category: OnboardingCategory ->
                CategoryItem(
                    category,
                    categoryOrder.contains(category.name)
                )
            }
        }.distinctUntilChanged().transformLatest<List<CategoryItem>, List<CategoryItem>> { categoryList: List<CategoryItem> ->
            if (initialized) {
                emit(categoryList)
            } else {
                // Reveal the items one at a time the first time they are shown
                initialized = true
                // For three items this emits [], then [a], then [a,b], with 300 ms after each, and
                // finally the full list. If a new list arrives, transformLatest cancels the
                // reveal, and because initialized is already true, the new list is emitted whole.
                categoryList.forEachIndexed { index, categoryItem ->
                    emit(categoryList.subList(0, index))
                    delay(300)
                }
                emit(categoryList)
            }
        }.flowOn(Dispatchers.IO).asLiveData()
}

/** Members injection through the onboarding component (until the root component has it). */
fun AppComponent.inject(target: BaseOnboardingCategoryViewModel) = onboardingComponent.injectCategoryViewModel(target)
