/*
 * Implements AltaZaSender by passing each event straight to the Retrofit AltaZaService POST call.
 */
package altaza

import com.beldevel.pages.altaza.AltaZaEvent
import retrofit2.Response
import rx.Observable

internal class AltaZaSenderImpl(private val service: AltaZaService) : AltaZaSender {
	override fun sendEvent(event: AltaZaEvent): Observable<Response<Any>> {
		return service.postEvent(event)
	}
}
