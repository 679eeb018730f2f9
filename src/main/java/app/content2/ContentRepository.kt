package app.content2

import com.beldevel.content.models.ContentResultType
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import network.api.PersonalisedContentApi
import tr.g_2
import app.categories.mapping.ResultMapper

class ContentRepository(
        private val contentAPI: PersonalisedContentApi
) : ContentRequestService {

    /**
     * Public and mutable; isLoaded reports this flag as is.
     */
    var loaded = false

    override fun isLoaded() = loaded

    /**
     * Steps apply in order, and the result mapper runs last on the mapped response.
     */
    override fun requestContent(url: String): g_2<Result<ContentResultType, ContentResponse>> =
            contentAPI.fetchPersonalisedContent(url)
                    .m(ResponseMapper(this, 0))
                    .n(ErrorMapper(this, 0))
                    .P(`is`.a_2.c())
                    .z(ResultMapper.contentResultMapper)
}
