/*
 * Pushes text field state changes to the input method. The new selection and composition are
 * reported only when either one moved, and a missing composition is sent as -1 for both ends. When
 * the text itself changed and the keyboard is not a password keyboard, b is called on the manager.
 */
package unnamed

import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.TextFieldState
import androidx.compose.foundation.text2.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

class ImeSelectionListener(val imeManager: ComposeInputMethodManager, val imeOptions: ImeOptions) : TextFieldState.NotifyImeListener {

  // NotifyImeListener
  override fun a(oldValue: TextFieldCharSequence, newValue: TextFieldCharSequence) {
    if (oldValue.selectionInChars != newValue.selectionInChars
        || oldValue.compositionInChars != newValue.compositionInChars) {
      imeManager.updateSelection(
          newValue.selectionInChars.min,
          newValue.selectionInChars.max,
          newValue.compositionInChars?.min ?: -1,
          newValue.compositionInChars?.max ?: -1,
      )
    }

    if (!oldValue.contentEquals(newValue) && imeOptions.keyboardType != KeyboardType.Password) {
      imeManager.b()
    }
  }
}
