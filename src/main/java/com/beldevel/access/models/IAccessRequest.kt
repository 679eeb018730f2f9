/*
 * Marker type with no members, implemented by AccessRequest and OfferAccessRequest.
 */
package com.beldevel.access.models

interface IAccessRequest
