package com.beldevel.san.api.models

import eb.b_2

/**
 * Both values default to null, so callers must handle either missing.
 */
data class ServiceStatus(@b_2("text") override val text: String? = null,
                         @b_2("url") override val url: String? = null) : IServiceStatus
