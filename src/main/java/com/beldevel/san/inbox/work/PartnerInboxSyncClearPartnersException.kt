/*
 * Defines an exception with no message or cause, visible only within this module.
 */
package com.beldevel.san.inbox.work

internal class PartnerInboxSyncClearPartnersException : Exception()
