/*
 * Retrofit API that posts an AltaZaEvent as the request body to event/tracking/ with a versioned
 * Accept header.
 */
package altaza

import com.beldevel.pages.altaza.AltaZaEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import rx.Observable

internal interface AltaZaService {
	@Headers(
		"Accept: application/vnd.unidays.v1+json"
	)
	@POST("event/tracking/")
	fun postEvent(@Body event: AltaZaEvent): Observable<Response<Any>>
}
