@file:JvmName("CategoryInjection")

package app.category

import app.AppComponent
import app.categories.mapping.DataAccess

/** Members injection of the category screen: its category loader's data access. */
fun AppComponent.inject(target: CategoryFragment) {
    target.presenter = DataAccess(searchRepository)
}
