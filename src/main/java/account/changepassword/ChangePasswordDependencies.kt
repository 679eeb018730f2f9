/*
 * Bundles the change-password API client with a Gson instance and a mutable submitted flag.
 */
package account.changepassword

import network.api.ChangePasswordApi
import com.google.gson.Gson

internal class ChangePasswordDependencies(
    val changePasswordAPI: ChangePasswordApi,
    val gson: Gson
) {
    var submitted = false
}
