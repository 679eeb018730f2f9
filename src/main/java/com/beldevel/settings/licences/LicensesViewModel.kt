/*
 * Builds the licence screen's library list and publishes it as LiveData. A liveData builder runs
 * the work once the LiveData has an active observer. It merges the repository's two lists, removes
 * duplicates and licence-less entries, sorts by name and emits the result.
 */
package com.beldevel.settings.licences

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import com.beldevel.settings.licences.models.Library
import com.beldevel.settings.licences.models.library
import app.licenses.Library as Library2
import licensesource.LicenseRepository

class LicensesViewModel(application: Application) : AndroidViewModel(application) {

    val licenseRepository = LicenseRepository(application)

    val libraries = liveData {
        // Drop duplicate and licence-less entries, then order by library name
        val libraries = arrayListOf<Library2>().apply {
            // Primary entries are added first, so when an artifact id repeats, distinctBy keeps
            // the primary entry.
            addAll(ArrayList(licenseRepository.primaryLibraries))
            addAll(ArrayList(licenseRepository.secondaryLibraries))
        }
            .distinctBy { it.libraryArtifactId }
            .map { it.library() }
            .distinctBy { library -> "${library.libraryName}${library.author}${library.licenses}" }
            .filter { library -> library.licenses?.isNotEmpty() ?: false }
            .sortedWith(LibraryNameComparator())

        emit(libraries)
    }

    private class LibraryNameComparator : Comparator<Library> {
        /**
         * compareValues places a null name before any non-null one, and string order is
         * case-sensitive, so "B" sorts before "a".
         */
        override fun compare(o1: Library?, o2: Library?): Int =
            compareValues(o1?.libraryName, o2?.libraryName)
    }
}
