package app.categories.mapping

import app.content.realm.SearchRepository

/**
 * Holds the SearchRepository the category screen loads its category from.
 */
class DataAccess(@JvmField val api: SearchRepository)
