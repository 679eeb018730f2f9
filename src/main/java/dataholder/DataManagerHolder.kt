/*
 * Holds one SearchRepository, exposed read-only as dataManager.
 */
package dataholder

import app.content.realm.SearchRepository

class DataManagerHolder(
    val dataManager: SearchRepository
)
