/*
 * Generic contract that suspends while it turns a processing scope into a content cell.
 */
package app.feed.cells

import com.beldevel.san.content.models.IContentCell

interface  CellProcessor<T: IContentCell, S: CellProcessScope> {

    @Throws(IllegalStateException::class, InterruptedException::class)
    suspend fun process(scope: S): T
}
