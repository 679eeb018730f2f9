package app.access.ui

import com.beldevel.access.models.IAccessResponse

/** Receives the successful response of an access (code) request. */
interface AccessResponseCallback {
    fun onAccessResponse(response: IAccessResponse?)
}
