package app.homepage.highlights

import androidx.lifecycle.MutableLiveData
import com.beldevel.pages.homepage.models.HighlightsItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SanHighlightsViewViewModel(
    private val contentHighlightsManager: HighlightsSource
) : HighlightsView {
    init {
        // Created and discarded; never used afterwards.
        MutableLiveData<Any>()
    }

    /**
     * Both subscriptions created in attach() are added here and released together by dispose().
     */
    private val disposables: ls.b_2 = ls.b_2()
    private var listener: HighlightsView.HighlightsListener? = null
    private val querySubject = ks.b_2.b0<String>()
    private val highlightsSubject = ks.b_2.b0<List<HighlightsItem>>()

    /**
     * The first pipeline turns queries into lists pushed into highlightsSubject. The second
     * delivers those lists to the listener.
     */
    override fun attach() {
        a4.w_2.s(
            disposables,
            querySubject
                .i()
                .s(
                    QueryHighlightsMapper(Dispatchers.IO, this)
                )
                .P(`is`.a_2.c())
                .N(
                    DispatchingConsumer(this),
                    ResponseHandler(this)
                )
        )
        a4.w_2.s(
            disposables,
            highlightsSubject.i()
                .P(`is`.a_2.c())
                .C(wr.a_2.a())
                .N(
                    SwitchingAction(this),
                    ResponseMapper(this)
                )
        )
    }

    private class QueryHighlightsMapper(
        private val dispatcher: CoroutineDispatcher,
        private val presenter: SanHighlightsViewViewModel
    ) : xr.e_2<String, tr.g_2<List<HighlightsItem>>> {
        override fun call(query: String): tr.g_2<List<HighlightsItem>> {
            // Each query gets its own supervisor job and scope, so cancelling one load leaves the
            // others untouched.
            val job = SupervisorJob(Job())
            // async with the default start is already active here, so StartDeferredAction's start
            // has no effect.
            val deferred = CoroutineScope(job + dispatcher).async {
                // The query string is passed through as the region.
                presenter.contentHighlightsManager.loadHighlights(query)
            }

            return tr.g_2.w(DeferredCallable<List<HighlightsItem>>(deferred))
                .m(StartDeferredAction(deferred))
                .o(CancelDeferredAction(deferred))
                .k(CompleteExceptionallyConsumer(job))
                .n(CompleteJobAction(job))
        }
    }

    override fun setQuery(query: String?) {
        // A null query becomes "" and is still emitted.
        querySubject.onNext(query.orEmpty())
    }

    /**
     * Loading results go through highlightsSubject instead of straight to the listener.
     */
    private class DispatchingConsumer(private val presenter: SanHighlightsViewViewModel) : xr.b_2<List<HighlightsItem>> {
        override fun call_2(items: List<HighlightsItem>) {
            presenter.highlightsSubject.onNext(items)
        }
    }

    private class SwitchingAction(private val presenter: SanHighlightsViewViewModel) : xr.b_2<List<HighlightsItem>> {
        override fun call_2(items: List<HighlightsItem>) {
            presenter.listener?.onHighlightItemsLoaded(items)
        }
    }

    /**
     * Failures in either pipeline reach the listener the same way, and are dropped when no
     * listener is set.
     */
    private class ResponseHandler(private val presenter: SanHighlightsViewViewModel) : xr.b_2<Throwable> {
        override fun call_2(error: Throwable) {
            presenter.listener?.onErrorLoadingHighlightItems()
        }
    }

    private class ResponseMapper(private val presenter: SanHighlightsViewViewModel) : xr.b_2<Throwable> {
        override fun call_2(error: Throwable) {
            presenter.listener?.onErrorLoadingHighlightItems()
        }
    }

    override fun setListener(listener: HighlightsView.HighlightsListener?) {
        this.listener = listener
    }

    override fun dispose() {
        disposables.b()
    }
}
