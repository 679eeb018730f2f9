/*
 * Narrows CellProcessor to content cells built from a ContentCellProcessScope.
 */
package app.feed.cells

import app.pages.ContentCellProcessScope
import com.beldevel.san.content.models.IContentCell

interface ContentCellProcessor : CellProcessor<IContentCell, ContentCellProcessScope>
