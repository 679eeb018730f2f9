package com.beldevel.pages.reactioncomponent

/**
 * A Throwable subclass with no message and no cause, extending Throwable directly instead of
 * Exception.
 */
class ReactionNotCachedException : Throwable()
