package app.lists2

import app.content.realm.SearchRepository

/**
 * Holds only the repository and exposes no members.
 */
class ListModel(private val dataManager: SearchRepository) {
}
