/*
 * Loads moments through the repository and exposes them, along with loading, error and empty
 * flags, as LiveData for the moments screen. The repository is injected at the start of init,
 * before the flow that uses it is built. The flow fetches and transforms on the IO dispatcher and
 * then sorts by start time, while its side-effect operators post the flags. Nothing is fetched
 * until the LiveData made by asLiveData gets an active observer.
 */
package com.beldevel.moments

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.beldevel.moments.data.MomentWithBrandLogos
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import app.di.AppInjector
import we.MomentsApi
import we.MomentsRepository
import app.AppComponent
import app.api.BenefitsRetrofitApi
import app.api.PartnersApi

class MomentsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled in by AppComponent.inject below before init builds the flow.
     */
    @Inject
    lateinit var repository: MomentsRepository

    val loadingState = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String?>()

    val emptyState = MutableLiveData<Boolean>()

    val momentsFlow: Flow<List<MomentWithBrandLogos>>

    val moments: LiveData<List<MomentWithBrandLogos>>

    init {
        AppInjector.from(application).inject(this)
        // Set synchronously so that the first observers see loading with no error before
        // collection starts.
        loadingState.value = true
        errorMessage.value = null
        // The flow is cold, so the fetch runs only when collected. flowOn moves the fetch and the
        // transform to IO, while the sort runs in the collector's context.
        val momentsFlow = flow { emit(repository.fetchMoments()) }
            .mapLatest(repository::transformMoments)
            .flowOn(Dispatchers.IO).mapLatest { moments -> moments.sortedWith(StartTimeComparator()) }
        // postValue is used because these operators may run off the main thread. Because catch
        // sits before onEach, a failed fetch posts the message, emits no list and skips the empty
        // check.
        this.momentsFlow = momentsFlow.onStart {
            emptyState.postValue(false)
            loadingState.postValue(true)
        }.catch { e ->
            Log.e("MsVM", "catch", e)
            errorMessage.postValue(e.message)
            emptyState.postValue(false)
        }.onEach { moments ->
            emptyState.postValue(moments.isEmpty())
        }.onCompletion {
            // Runs after both success and failure, so loading always ends false.
            loadingState.postValue(false)
        }
        moments = this.momentsFlow.asLiveData()
    }

    /**
     * Orders moments by ascending start time.
     */
    private class StartTimeComparator : Comparator<MomentWithBrandLogos> {
        override fun compare(o1: MomentWithBrandLogos, o2: MomentWithBrandLogos) =
            compareValues(o1.startTime, o2.startTime)
    }


}

/** Members injection of the moments view model: the repository over the backend's REST adapter. */
fun AppComponent.inject(target: MomentsViewModel) {
    // The three API interfaces are all created by the network component's one adapter factory.
    val rest = networkComponent.restAdapterFactory
    target.repository = MomentsRepository(
        rest.create(MomentsApi::class.java),
        rest.create(PartnersApi::class.java),
        rest.create(BenefitsRetrofitApi::class.java)
    )
}
