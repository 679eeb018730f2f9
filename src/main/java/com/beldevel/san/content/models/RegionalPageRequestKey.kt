/*
 * Value-equality key for a regional page request, combining the page, post limit, ordering and
 * member targets.
 */
package com.beldevel.san.content.models

import org.joda.time.DateTime

/**
 * minuteOfDay defaults to the current local minute (0–1439) when the key is built, so keys that
 * are otherwise equal stop matching once the minute changes.
 */
data class RegionalPageRequestKey(val regionCode: String,
                                  val pageRequest: PageRequest,
                                  val maxPosts: Int,
                                  val ordered: Boolean = false,
                                  val memberTargets: String,
                                  val minuteOfDay: Int = DateTime().minuteOfDay().get())
