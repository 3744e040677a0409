/*
 * create ignores both modelClass and extras and always builds a NoteEditorViewModel from the
 * settings and the two provider lambdas held by the factory. It then casts the result to whatever
 * T the caller requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class AdsDebugViewModelFactory(
    private val adDebugSettings: AdDebugSettings,
    private val timeProvider: () -> Unit,
    private val uuidProvider: () -> Unit
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return NoteEditorViewModel(
            adDebugSettings = adDebugSettings,
            timeProvider = timeProvider,
            uuidProvider = uuidProvider
        ) as T
    }
}
