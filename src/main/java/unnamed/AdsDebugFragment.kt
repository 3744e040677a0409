/*
 * Provides an ads debug page drawn with Compose inside a layout's ComposeView. onAttach must run
 * before setupView, because it fills the two lateinit fields that the view model factory and both
 * debugger callbacks read. The factory receives the settings object and the two callbacks, and the
 * screen gets the view model it produces. Each callback opens a debugger through the application's
 * ad manager, or shows a toast when the call yields nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.debug_dialog_items.debug_fragments.DebugFragment

class AdsDebugFragment : DebugFragment() {

    lateinit var adsDebugRepository : AdDebugSettings
    lateinit var calldoradoApplication: CalldoradoApplication
    override fun getTitle(): String = "AdsSdk"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both fields are created on each attach from the context; reading either lateinit field
        // before this point throws UninitializedPropertyAccessException.
        adsDebugRepository = AdDebugSettings(context)
        calldoradoApplication = CalldoradoApplication.getInstance(context)
    }

    override fun onReset() {
    }

    override fun getLayoutId(): Int {
        return R.layout.ads_debug_compose_entrypoint
    }

    override fun setupView(view: View): View {
        view.findViewById<ComposeView>(R.id.composeEntryPoint).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModelFactory = AdsDebugViewModelFactory(
                    adsDebugRepository,
                    this@AdsDebugFragment::onOpenApplovinDebugActivity,
                    this@AdsDebugFragment::onOpenApplovinCreativeDebugActivity
                )

                // viewModel returns the instance the store owner already holds when there is one,
                // so the factory builds a new view model only on the first request for that owner.
                val viewModel: NoteEditorViewModel = viewModel(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    },
                    factory = viewModelFactory
                )

                AdsDebugScreen(viewModel)
            }
        }

        return view
    }

    override fun bindView(layout: View) {

    }

    fun onOpenApplovinDebugActivity() {
        // The elvis branch shows a long toast whenever the safe call yields null, which happens
        // while adManager is null.
        calldoradoApplication.adManager?.showApplovinMediationDebugger()
            ?: Toast.makeText(context, "Please make a call first in order to start the ads sdk",
                Toast.LENGTH_LONG
            ).show()
    }

    fun onOpenApplovinCreativeDebugActivity() {
        calldoradoApplication.adManager?.showApplovinCreativeDebugger()
            ?: Toast.makeText(context, "Please make a call first in order to start the ads sdk",
                Toast.LENGTH_LONG
            ).show()
    }

}
