package app.api

import com.beldevel.san.api.models.MireriaCardInfo

interface MireriaCardLookup {
    /**
     * Suspending lookup of the mireria card that matches the given search keywords.
     */
    suspend fun getMireriaCard(keywords: String): MireriaCardInfo
}
