/*
 * Exposes search suggestions as an RxJava Observable with a star-projected element type.
 */
package search.receiver

import rx.Observable

interface SearchSuggestionsSource {
    val suggestions: Observable<*>
}
