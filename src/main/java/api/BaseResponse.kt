package api

/**
 * Base of the JSON responses whose caller records the HTTP status code on them after parsing.
 */
open class BaseResponse {
    @Transient
    var statusCode: Int = 0
}
