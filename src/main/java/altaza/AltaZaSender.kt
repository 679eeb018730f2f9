package altaza

import com.beldevel.pages.altaza.AltaZaEvent
import retrofit2.Response
import rx.Observable

/**
 * This is the public entry point, while the Retrofit service stays internal.
 */
interface AltaZaSender {
	/**
	 * Send the given analytics event to be tracked by the internal analytics service.
	 */
	fun sendEvent(event: AltaZaEvent): Observable<Response<Any>>
}
