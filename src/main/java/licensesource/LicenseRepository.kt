package licensesource

import android.content.Context
import app.licenses.Library
import com.beldevel.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The open-source libraries the app is built with, read from the bundled list (res/raw/licences):
 * the libraries the app uses directly ([primaryLibraries]) and the ones they bring in
 * ([secondaryLibraries]). The list is read once, on first use.
 */
class LicenseRepository(private val context: Context) {

    private class Libraries(
        @SerializedName("primary") val primary: List<Library>?,
        @SerializedName("secondary") val secondary: List<Library>?
    )

    private val libraries: Libraries by lazy {
        context.resources.openRawResource(R.raw.licences).bufferedReader().use { reader ->
            Gson().fromJson(reader, Libraries::class.java)
        }
    }

    val primaryLibraries: List<Library>
        get() = libraries.primary.orEmpty()

    val secondaryLibraries: List<Library>
        get() = libraries.secondary.orEmpty()
}
