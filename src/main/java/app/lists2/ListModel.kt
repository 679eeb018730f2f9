package app.lists2

import app.content.realm.SearchRepository

/**
 * Holds only the repository.
 */
class ListModel(val dataManager: SearchRepository) {
}
