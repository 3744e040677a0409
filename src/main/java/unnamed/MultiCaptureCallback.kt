/*
 * Holds four untyped captured values and acts as four unrelated callbacks: a text input request, a
 * Volley listener, and r.b and ec.a_2 listeners. Each override casts the fields to the types its
 * role needs, so an instance only works for the role whose objects it was built with, and other
 * calls throw ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.internal.`AndroidTextInputSession_androidKt$platformSpecificTextInputSession$2$2$textInputSession$1`
import androidx.compose.foundation.text2.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text2.input.internal.StatelessInputConnection
import androidx.compose.foundation.text2.input.internal.TransformedTextFieldState
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.view.inputmethod.EditorInfoCompat
import com.android.volley.Response
import com.applovin.impl.a0
import com.applovin.impl.dc
import com.applovin.impl.ec
import com.applovin.impl.lb
import com.applovin.impl.r
import com.applovin.impl.sdk.j
import com.applovin.impl.x
import com.applovin.impl.z
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabaseHelper
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * For input, the slots hold field state, ImeOptions, input method manager and action callback in
 * that order; for Volley they hold worker, event array, continue flag and JSON config.
 */
class MultiCaptureCallback(
    val firstCaptured: Any, 
    val secondCaptured: Any, 
    val thirdCaptured: Any, 
    val fourthCaptured: Any
) : Response.Listener<Any>, PlatformTextInputMethodRequest, r.b, ec.a_2 {

  /**
   * The session wraps the captured field state, manager and action callback; the rest of the
   * method only fills outAttrs.
   */
  override fun createInputConnection(outAttrs: EditorInfo): StatelessInputConnection { val inputMethodManager: ComposeInputMethodManager = thirdCaptured as ComposeInputMethodManager; val onImeActionPerformed: (ImeAction) -> Unit = fourthCaptured as (ImeAction) -> Unit; val textFieldState: TransformedTextFieldState = firstCaptured as TransformedTextFieldState; val textInputSession = `AndroidTextInputSession_androidKt$platformSpecificTextInputSession$2$2$textInputSession$1`(textFieldState, inputMethodManager, onImeActionPerformed)
    val textFieldCharSequence: TextFieldCharSequence = textFieldState.c()
    
    // Each ImeAction gets its own imeOptions code; Default reuses Done's 6 when the field is
    // single-line and 0 otherwise, and an unknown action throws.
    val imeOptions: ImeOptions = secondCaptured as ImeOptions; outAttrs.imeOptions = if (imeOptions.imeAction == ImeAction.Default) {
      if (imeOptions.singleLine) 6 else 0
    } else if (imeOptions.imeAction == ImeAction.None) {
      1
    } else if (imeOptions.imeAction == ImeAction.Go) {
      2
    } else if (imeOptions.imeAction == ImeAction.Next) {
      5
    } else if (imeOptions.imeAction == ImeAction.Previous) {
      7
    } else if (imeOptions.imeAction == ImeAction.Search) {
      3
    } else if (imeOptions.imeAction == ImeAction.Send) {
      4
    } else if (imeOptions.imeAction == ImeAction.Done) {
      6
    } else {
      throw IllegalStateException("invalid ImeAction".toString())
    }


    // Ascii shares Text's input type 1 and also sets the sign bit (Integer.MIN_VALUE) in
    // imeOptions; an unmatched keyboard type throws.
    outAttrs.inputType = if (imeOptions.keyboardType == KeyboardType.Text) 1 
    else if (imeOptions.keyboardType == KeyboardType.Ascii) { outAttrs.imeOptions = outAttrs.imeOptions or Integer.MIN_VALUE; 1 }
    else if (imeOptions.keyboardType == KeyboardType.Number) 2
    else if (imeOptions.keyboardType == KeyboardType.Phone) 3
    else if (imeOptions.keyboardType == KeyboardType.Uri) 17
    else if (imeOptions.keyboardType == KeyboardType.Email) 33
    else if (imeOptions.keyboardType == KeyboardType.Password) 129
    else if (imeOptions.keyboardType == KeyboardType.NumberPassword) 18
    else if (imeOptions.keyboardType == KeyboardType.Decimal) 8194
    else throw IllegalStateException("Invalid Keyboard Type")


    var type = outAttrs.inputType
    // Only types with the low bit set, on fields that are not single-line, get 131072, so Email 33
    // becomes 131105; with a Default action imeOptions also gains 1073741824. Number 2,
    // NumberPassword 18 and Decimal 8194 skip this.
    if ((1 and type) == 1 && !imeOptions.singleLine) { outAttrs.inputType = type or 131072
      if (imeOptions.imeAction == ImeAction.Default) outAttrs.imeOptions = outAttrs.imeOptions or 1073741824 }

    // This uses the same low-bit test. None adds no capitalization bit, so a single-line Text
    // field with Sentences and autocorrect ends as 1 or 16384 or 32768 = 49153.
    if ((1 and outAttrs.inputType) == 1) { val capitalization: KeyboardCapitalization = imeOptions.capitalization
      if (capitalization == KeyboardCapitalization.Characters) outAttrs.inputType = outAttrs.inputType or 4096
      else if (capitalization == KeyboardCapitalization.Words) outAttrs.inputType = outAttrs.inputType or 8192
      else if (capitalization == KeyboardCapitalization.Sentences) outAttrs.inputType = outAttrs.inputType or 16384
      if (imeOptions.autoCorrect) outAttrs.inputType = outAttrs.inputType or 32768 }

    outAttrs.initialSelStart = textFieldCharSequence.selectionInChars.start
    outAttrs.initialSelEnd = textFieldCharSequence.selectionInChars.end
    EditorInfoCompat.setInitialSurroundingText(outAttrs, textFieldCharSequence)
    // This bit is added for every keyboard type and action.
    outAttrs.imeOptions = outAttrs.imeOptions or 33554432
    return StatelessInputConnection(textInputSession) }

  /**
   * The response must be a status code as text; toInt throws on anything else, and the catch
   * treats that as an error.
   */
  override fun onResponse(response: Any) {
    val worker: CalldoradoCommunicationWorker = firstCaptured as CalldoradoCommunicationWorker
    val context: Context = worker.appContext
    val responseString: String = response as String
    
    val dataArray: JSONArray = secondCaptured as JSONArray
    val shouldContinue: Ref.BooleanRef = thirdCaptured as Ref.BooleanRef
    val jsonObject: JSONObject = fourthCaptured as JSONObject

    try {
      CalldoradoLogger.i("CalldoradoCommunication", "Volley Response")
      CalldoradoLogger.i("CalldoradoCommunication", responseString)

      when (responseString.toInt()) {
        200 -> {
          InvestigationPrefs.record(context, "INVESTIGATION_KEY_NETWORK_COMM_END")
          // Stored events are deleted only if this request carried any.
          if (dataArray.length() > 0) {
            val removedCount: Int = EventDatabaseHelper.getInstance(worker.applicationContext).deleteAllEvents()
            CalldoradoLogger.i(CalldoradoCommunicationWorker::class.java.name, "Events removed:$removedCount")
          }
          CalldoradoLogger.i("CalldoradoCommunication", "continueProc=${shouldContinue.element}")
          // The text between the tags replaces serverResponse: for "<html><body>OK</body></html>"
          // the start is 6 + 6 = 12 and the end is 14, giving "OK". A missing closing tag throws
          // into the catch. hasError is cleared only here in this method, so a 200 with an empty
          // response keeps its old value.
          if (!(worker.serverResponse == null || worker.serverResponse!!.isEmpty())) {
            val startTagIndex: Int = worker.serverResponse!!.indexOf("<body>", 0, false) + 6
            val endTagIndex: Int = worker.serverResponse!!.indexOf("</body>", startTagIndex, false)
            worker.serverResponse = worker.serverResponse!!.substring(startTagIndex, endTagIndex)
            worker.hasError = false
            UpgradeUtil.handleUpgradeCommand(context, jsonObject)
          }
        }
        else -> {
          CalldoradoLogger.i("CalldoradoCommunication", "ERROR http response code: $responseString")
          worker.hasError = true
        }
      }
      worker.completeWork()
    } catch (exception: Exception) {
      CalldoradoLogger.i("CalldoradoCommunication", exception.message)
      worker.hasError = true
      worker.completeWork()
    }
  }

  /**
   * Slots are read as dc, z, a0 and j, and the activity must be a MaxDebuggerAdUnitDetailActivity.
   */
  override fun a(activity: Activity) {
    val sdk: j = fourthCaptured as j
    val maxDebugger: MaxDebuggerAdUnitDetailActivity = activity as MaxDebuggerAdUnitDetailActivity
    x.b(firstCaptured as dc, secondCaptured as z, thirdCaptured as a0, sdk, maxDebugger)
  }

  /**
   * Slots are read in the order x, j, z, a0, unlike the activity callback.
   */
  override fun a(state: lb, item: dc) {
    x.c(firstCaptured as x, secondCaptured as j, thirdCaptured as z, fourthCaptured as a0, state, item)
  }
}
