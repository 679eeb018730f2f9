/*
 * Filters the impressions reported by a visibility tracker down to targets whose id is not yet in
 * the shared tracked set. It then adds the ids of the list items among them, so the set grows
 * across calls.
 */
package com.beldevel.lists.adapters

import app.tasks.VisibilityTracker.Impression
import app.tasks.VisibilityTracker.VisibilityListener
import com.beldevel.content.models.ListItem
import com.beldevel.lists.models.IListLinkable

/** Records the ids of visible list items whose impressions have not been tracked yet. */
class ImpressionVisibilityListener : VisibilityListener {

    override fun onVisibilityChanged(impressions: List<Impression>, trackedImpressions: MutableSet<String>) {
        impressions
            .filter { impression ->
                val id = (impression.target as? IListLinkable)?.id
                // A target that is not list-linkable yields a null id, which a set of strings
                // never holds, so it passes this filter.
                id !in trackedImpressions
            }
            .forEach { impression ->
                (impression.target as? ListItem)
                    ?.let { listItem ->
                        trackedImpressions.add(listItem.id)
                    }
            }
    }
}
