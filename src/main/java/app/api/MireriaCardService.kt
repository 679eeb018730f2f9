/*
 * Looks up card info by keywords, throwing IllegalStateException on a non-2xx response and a cast
 * exception if the body is null.
 */
package app.api

import com.beldevel.san.api.models.MireriaCardInfo

internal class MireriaCardService(private val api: MireriaCardApi) : MireriaCardLookup {

    override suspend fun getMireriaCard(keywords: String): MireriaCardInfo {
        val response = api.getMireriaCard(keywords)
        if (!response.isSuccessful) {
            error("Check failed.")
        }

        return response.body() as MireriaCardInfo
    }
}
