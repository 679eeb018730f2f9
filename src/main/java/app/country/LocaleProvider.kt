package app.country

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the current locale codes for the user
 */
interface LocaleProvider{

    //the regional code for the current locale
    val regionCode:Any

    /**
     * @return a flow of the culture code
     */
    fun observeCultureCode(): Flow<String>

    /**
     * @return the current culture code
     */
    fun currentCultureCode(): String

}
