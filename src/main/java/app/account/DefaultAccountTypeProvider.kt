package app.account

import android.content.Context

/** The app keeps its user in the AccountManager under an account type named after its package. */
class DefaultAccountTypeProvider(private val context: Context) : AccountTypeSource {
    override fun getAccountType(): String = context.packageName
}
