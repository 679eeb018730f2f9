package app.categories.mapping

import app.content.realm.SearchRepository

/**
 * Holds a SearchRepository and declares no members of its own.
 */
class DataAccess(private val dataManager: SearchRepository)
