/*
 * A nullable text and url pair that describes a service status.
 */
package com.beldevel.san.api.models

interface IServiceStatus {
    val text: String?
    val url: String?
}
