/*
 * IOException for a reset stream, with its error code in the message.
 */
package okhttp3.internal.http2

import http2.StreamErrorCode
import java.io.IOException

class StreamResetException(@JvmField val e: StreamErrorCode) : IOException("stream was reset: $e")
