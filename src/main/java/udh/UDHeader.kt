/*
 * Holds one header as a key and value pair with Poko-generated equality.
 */
package udh

import dev.drewhamilton.poko.Poko

@Poko
class UDHeader(
    val key: String,
    val value: String
)
