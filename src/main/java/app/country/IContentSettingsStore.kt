/*
 * Stores content settings; GeolocationRequestManager calls save and ignores its Boolean.
 */
package app.country

import com.beldevel.country.models.IContentSettings

interface IContentSettingsStore{
    fun save(contentSettings: IContentSettings):Boolean
}
