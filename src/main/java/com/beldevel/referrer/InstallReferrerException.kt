package com.beldevel.referrer


/**
 * Message embeds the response code's name.
 */
class InstallReferrerException(response: ReferrerResponseCode) :
    Exception("Failed to load Referrer details with error: ${response.name}")
