/*
 * Read-only partner view: id, name, images, description, service status and a list of IBenefit
 * entries, all nullable.
 */
package com.beldevel.san.api.models

interface IPartner {
    val id: String?

    val name: String?

    val benefits: List<IBenefit>?

    val logoImageUrl: String?

    val headerImageUrl: String?

    val description: String?

    val serviceStatus: ServiceStatus?
}
