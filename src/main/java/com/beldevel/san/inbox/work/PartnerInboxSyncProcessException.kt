package com.beldevel.san.inbox.work

/**
 * Thrown when an error happens during processing.
 */
internal class PartnerInboxSyncProcessException : Exception()
