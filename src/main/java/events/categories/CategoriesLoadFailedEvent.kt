/*
 * Event carrying the error raised when the categories fail to load.
 */
package events.categories

data class CategoriesLoadFailedEvent(val throwable: Throwable) : Event()
