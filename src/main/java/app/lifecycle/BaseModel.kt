package app.lifecycle

/**
 * A response model that keeps the HTTP status code of the response it was read from; the service
 * that reads the response sets it.
 */
abstract class BaseModel {
    @Transient
    var statusCode: Int = 0
}
