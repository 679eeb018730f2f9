/*
 * Contract for supplying an SDK identifier string.
 */
package sdk

interface SdkIdProvider {

    fun getSdkId(): String
}
