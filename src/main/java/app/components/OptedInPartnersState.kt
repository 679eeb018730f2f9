package app.components

/** The state of one opted-in partner tile, as the views hand it to the composables. */
typealias OptedInPartnersState = UDOptedInPartnersState
