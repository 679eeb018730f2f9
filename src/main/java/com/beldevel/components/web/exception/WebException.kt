package com.beldevel.components.web.exception

/** An error a web page reported to its console. */
class WebException(message: String?) : Exception(message)
