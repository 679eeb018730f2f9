package altaza

import com.beldevel.pages.altaza.AltaZaEvent
import retrofit2.Response
import tr.g_2

/**
 * This is a thin pass-through that adds no headers, retries or error handling.
 */
internal class AltaZaSenderImpl(private val service: AltaZaService) : AltaZaSender {
	override fun sendEvent(event: AltaZaEvent): g_2<Response<Any>> {
		return service.postEvent(event)
	}
}
