/*
 * Gathers small stateless helpers, mostly ones that append their arguments to a StringBuilder or
 * join them with plus, and often return the resulting text. Arguments are appended in parameter
 * order unless a comment here says otherwise. Helpers that take a builder append to the caller's
 * builder, so its contents stay changed after the call. The remaining helpers inflate a view,
 * create a property reference, add encoded-size terms, step a hash, set a text color, and
 * construct Key values.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.sdk.p
import com.applovin.mediation.MaxAdListener
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.SettingsActivity
import com.google.protobuf.CodedOutputStream
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import androidx.datastore.preferences.protobuf.CodedOutputStream as DataStoreCodedOutputStream

object StringBuilderHelpers {

    /**
     * A null b is appended as "null": concatTwo("a", null) gives "anull".
     */
    fun concatTwo(a: String, b: String?): String =
        StringBuilder(a).append(b).toString()

    /**
     * Nullable plus also writes null as "null": concatFour("x", null, "y", "z") gives "xnully z"
     * without the space, that is "xnullyz".
     */
    fun concatFour(a: String?, b: String?, c: String?, d: String?): String =
        a + b + c + d

    fun appendLongAndString(number: Long, text: String?, sb: StringBuilder): String {
        sb.append(number)
        sb.append(text)
        return sb.toString()
    }

    /**
     * middle comes first, then first, then last: newBuilderWithInt(5, "x", "y") builds "x5y".
     */
    fun newBuilderWithInt(first: Int, middle: String, last: String?): StringBuilder =
        StringBuilder(middle).append(first).append(last)

    fun newBuilderPair(first: String?, second: String?): StringBuilder =
        StringBuilder().append(first).append(second)

    /**
     * value is placed between the two strings: newBuilderWithLong("a", "b", 7) builds "a7b".
     */
    fun newBuilderWithLong(first: String, second: String?, value: Long): StringBuilder =
        StringBuilder(first).append(value).append(second)

    fun createMutableProperty(
        cls: Class<*>, field: String, keyBinary: String, index: Int, factory: ReflectionFactory
    ) = MutablePropertyReference1Impl(cls, field, keyBinary, index)

    /**
     * The Long is reinterpreted as an unsigned packed Compose color. What gets appended is that
     * Color's string form.
     */
    fun appendColor(colorLong: Long, appendix: String?, builder: StringBuilder) {
        builder.append(Color(colorLong.toULong()))
        builder.append(appendix)
    }

    /**
     * A null message appends "null". The whole builder, including anything already in it, is then
     * passed with prefix to DebugLog.debug.
     */
    fun logErrorMessage(e: Exception, builder: StringBuilder, prefix: String) {
        builder.append(e.message)
        DebugLog.debug(prefix, builder.toString())
    }

    /**
     * parent only supplies the Context for the inflater. The layout is inflated against
     * rootLayout, using attachToRoot.
     */
    fun inflateView(
        parent: ViewGroup,
        layoutRes: Int,
        rootLayout: ViewGroup?,
        attachToRoot: Boolean
    ): View =
        LayoutInflater.from(parent.context).inflate(
            layoutRes, rootLayout, attachToRoot
        )

    fun appendStringChar(builder: StringBuilder, string: String?, char: Char): String {
        builder.append(string)
        builder.append(char)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, string1: String?, string2: String?): String {
        builder.append(string1)
        builder.append(string2)
        return builder.toString()
    }

    fun appendFourStrings(
        builder: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?
    ): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }

    fun appendExceptionLabel(other: RecyclerView, builder: StringBuilder): String {
        builder.append(other.exceptionLabel())
        return builder.toString()
    }

    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    fun appendObject(builder: StringBuilder, value: Any?, separator: String?): String {
        builder.append(value)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * The order is value, sep, min, max. Unlike most helpers here it returns nothing, and only the
     * caller's builder changes.
     */
    fun appendMixed(sb: StringBuilder, value: Int, sep: String?, min: Int, max: String?) {
        sb.append(value)
        sb.append(sep)
        sb.append(min)
        sb.append(max)
    }

    /**
     * The listener's toString (or "null") is added to the builder. The full text then goes to
     * logger.a with description.
     */
    fun logAppLovinListener(
        builder: StringBuilder, listener: MaxAdListener?, logger: p, description: String
    ) {
        builder.append(listener)
        logger.a(description, builder.toString())
    }

    fun concatMixedFive(
        prefix: String, number: Int, middle: String?, number2: Int, suffix: String?
    ): String {
        return StringBuilder(prefix)
            .append(number)
            .append(middle)
            .append(number2)
            .append(suffix)
            .toString()
    }

    /**
     * This is the varint byte size of v1 plus three sizes already computed. For example, v1 = 300
     * takes 2 bytes, so (300, 1, 2, 3) gives 8.
     */
    fun computeSizeSum(v1: Int, v2: Int, v3: Int, v4: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(v1) + v2 + v3 + v4
    }

    fun computeVarintSize(f1: Int, f2: Int, f3: Int, f4: Int): Int {
        return DataStoreCodedOutputStream.D(f1) + f2 + f3 + f4
    }

    /**
     * Indexing counts from the end, so index 1 returns the last element. Index 0, or an index
     * above the size, throws IndexOutOfBoundsException.
     */
    fun getFromEnd(index: Int, list: List<*>): Any? {
        return list[list.size - index]
    }

    fun concatWithInt(number: Int, prefix: String, suffix: String?): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }

    /**
     * The message comes before the number: concatLong(42, "t=") gives "t=42".
     */
    fun concatLong(time: Long, message: String): String {
        return StringBuilder(message).append(time).toString()
    }

    fun concatUri(prefix: String, uri: Uri?): String {
        return StringBuilder(prefix).append(uri).toString()
    }

    /**
     * The color comes from the Calldorado preferences object obtained through the activity.
     */
    fun setTextColorFromPrefs(settingsActivity: SettingsActivity, view: TextView) {
        val prefs = CalldoradoApplication.q(settingsActivity).p()

        view.setTextColor(prefs.i())
    }

    /**
     * One hash step computes (result + hash) * multiplier. For example, result 1, multiplier 31
     * and "a" (hash 97) give 3038.
     */
    fun hashStringField(result: Int, multiplier: Int, value: String): Int {
        return multiplier * (result + value.hashCode())
    }

    /**
     * A Long's hash folds its high and low 32 bits, so 5L hashes to 5. With result 1 and
     * multiplier 31 this gives 186.
     */
    fun hashLongField(result: Int, multiplier: Int, value: Long): Int {
        return multiplier * (result + value.hashCode())
    }

    fun bindKeyCodes(keyCode: Int, v1: Int, v2: Int, v3: Int, v4: Int) {
        Key(keyCode)
        Key(v1)
        Key(v2)
        Key(v3)
        Key(v4)
    }
}
