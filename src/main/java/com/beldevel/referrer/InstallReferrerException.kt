package com.beldevel.referrer

import android.support.v4.media.a_2

/**
 * Message embeds the response code as converted by a_2.c.
 */
class InstallReferrerException(response: Int) :
    Exception("Failed to load Referrer details with error: ${a_2.c(response)}")
