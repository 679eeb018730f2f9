package com.beldevel.san.inbox.work

/**
 * Thrown if we do not have an internet connection to perform the work.
 */
internal class PartnerInboxSyncNoInternetException : Exception()
