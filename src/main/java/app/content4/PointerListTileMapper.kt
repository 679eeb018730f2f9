package app.content4

import app.content.realm.SearchRepository
import app.ui.util.ResultMapper
import com.beldevel.customer.models.CustomTile
import com.beldevel.lists.models.IDataPointer
import tr.g_2

internal class PointerListTileMapper(val source: SearchRepository): Processor<List<IDataPointer>, CustomTile> {

    /**
     * Each pointer is converted by the repository's pointerDecoder; map keeps the input order.
     */
    override fun process(input: List<IDataPointer>): g_2<CustomTile> = g_2.u(input)
        .z(ResultMapper.DATA_POINTER_ID)
        .V()
        .s { pointers ->
            pointers.map(source.pointerDecoder::convert)
        }
}
