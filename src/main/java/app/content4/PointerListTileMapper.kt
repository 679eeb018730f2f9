package app.content4

import app.content.realm.SearchRepository
import app.database.FindCustomTilesByIds
import com.beldevel.customer.models.CustomTile
import com.beldevel.lists.models.IDataPointer
import rx.Observable

internal class PointerListTileMapper(val source: SearchRepository): Processor<List<IDataPointer>, CustomTile> {

    /**
     * The pointers' item ids are looked up as custom tiles in the repository's perk realm; the
     * answer holds the tiles found, in query order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun process(items: Any?): Observable<List<Any?>> = Observable.from(items as List<IDataPointer>)
        .map { it.dataItemId() }
        .toList()
        .flatMap { pointers ->
            FindCustomTilesByIds(source.getCountryStore(), pointers).call() as Observable<List<Any?>>
        }
}
