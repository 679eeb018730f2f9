/*
 * Web view fragment that loads the URL passed in its arguments; if the arguments or the key are
 * missing, it gets an empty string.
 */
package account

class UrlFragment : AuthenticationWebViewFragment() {

    override fun getUrl(): String {
        return arguments?.getString(URL_TO_LOAD) ?: ""
    }

    companion object {
        private const val URL_TO_LOAD = "URL_TO_LOAD"
    }
}
