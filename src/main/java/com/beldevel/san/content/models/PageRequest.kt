/*
 * Models each kind of content page a client can ask for as a sealed hierarchy, so a `when` over it
 * can be exhaustive. Nested sealed classes group the cases that share an identifier: Home cases
 * carry a categoryName, Partner cases a partnerId, and SpecificPosts cases a postIds list.
 */
package com.beldevel.san.content.models

/**
 * Only BelreTia passes true here; every other request keeps the default of false.
 */
sealed class PageRequest(val requireUserAuth: Boolean = false) {

    object PelteTroPreview : PageRequest()

    object BelreTia : PageRequest(true)

    sealed class Home(open val categoryName: String) : PageRequest() {

        data class Category(override val categoryName: String) : Home(categoryName)

        data class Highlights(override val categoryName: String) : Home(categoryName)

        data class Subcategory(
                override val categoryName: String,
                val subcategoryId: String,
                val subcategoryName: String
        ) : Home(categoryName)

    }

    sealed class Partner(open val partnerId: String) : PageRequest() {

        data class Page(override val partnerId: String) : Partner(partnerId)

    }

    sealed class SpecificPosts(open val postIds: List<String>) : PageRequest() {

        /**
         * Single passes its one id up as listOf(postId), so postIds holds exactly one element for
         * every Single.
         */
        sealed class Single(open val postId: String) : SpecificPosts(listOf(postId))

        data class Multiple(override val postIds: List<String>) : SpecificPosts(postIds)

    }

}
