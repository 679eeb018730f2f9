/*
 * Holds seven optional header values and builds named headers, rejecting null values with
 * IllegalArgumentException.
 */
package udh

class UdhHeaderBuilder {
    var firstHeaderValue: String? = null
    var secondHeaderValue: String? = null
    var thirdHeaderValue: String? = null
    var fourthHeaderValue: String? = null
    var fifthHeaderValue: String? = null
    var sixthHeaderValue: String? = null
    var seventhHeaderValue: String? = null

    /**
     * A null value throws with the header name in the message; otherwise this returns
     * UDHeader(name, value).
     */
    @Throws(IllegalArgumentException::class)
    fun createHeader(name: String, value: String?): UDHeader =
        value?.let { UDHeader(name, it) }
            ?: throw IllegalArgumentException("Missing $name header. Please set $name header")
}
