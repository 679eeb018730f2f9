/*
 * Read surface of a code-issue response, implemented by AccessResponse; statusCode is mutable.
 */
package com.beldevel.access.models

interface IAccessResponse {

    val result: CodeIssueResult?

    val code: String?

    val url: String?

    var statusCode: Int

    val releasedAttributes: ReleasedAttributes?

    fun hasRequiredPermissions(): Boolean
}
