/*
 * Shows the futures screen in Compose, with a FuturesViewModel built by the app graph's view model
 * factory. Injection in onAttach sets the provider that defaultViewModelProviderFactory reads, and
 * viewModels() uses that factory on first access; view model events are observed for the view's
 * lifetime.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.getSystemService
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.AppComponent
import app.di.AppInjector
import javax.inject.Provider
import app.ui.subscriptions.FuturesEntry
import app.viewmodel.ViewModelFactory
import com.beldevel.futures.viewmodel.FuturesViewModel
import javax.inject.Inject

class FuturesFragment : Fragment() {


    @Inject
    internal lateinit var daggerViewModelFactory: Provider<ViewModelFactory>

    private val viewModel: FuturesViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Must precede super.onAttach and any view model access, since reading the unset lateinit
        // factory would throw.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A missing argument gives an empty id.
                val futuresId = arguments?.getString("futures_collection_id") ?: ""
                FuturesEntry(viewModel, futuresId)
            }
        }.also { _ ->
            viewModel.events.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        }
    }

    companion object {
    }
}

/** Members injection: the view model factory of the root graph (it builds FuturesViewModel). */
fun AppComponent.inject(target: FuturesFragment) {
    // Reads viewModelFactory from the component each time get is called.
    target.daggerViewModelFactory = Provider { viewModelFactory }
}
