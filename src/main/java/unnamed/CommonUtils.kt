/*
 * Gathers small stateless helpers for string assembly, Compose composer calls, protobuf field
 * descriptors, preferences and logging. Most string helpers append to a caller-owned StringBuilder
 * and return its entire contents, so the builder keeps growing across calls. No field is kept, so
 * the functions do not depend on call order.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.applovin.impl.sdk.j
import com.appvestor.adssdk.ads.manager.AdManager
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.nio.file.Path

import kotlin.jvm.functions.Function2

object CommonUtils {
    fun invokeComposable(composable: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        composable.invoke(composer, changed)

        composer.I()

        composer.q()

        composer.I()

        composer.I()
    }

    fun concatWordsWord(a: String, b: String, c: String): String = StringBuilder(a)
        .append(b)
        .append(c)
        .toString()

    /**
     * Multiplies before dividing, and integer division truncates toward zero. For example, value
     * 7, multiply 3, divide 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A divide of 0 throws
     * ArithmeticException.
     */
    fun scaleAndOffset(value: Int, multiply: Int, divide: Int, offset: Int): Int = 
        value*multiply/divide + offset

    fun withProtoTag(
        tag: Int,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        // The protobuf tag is attached to the caller's builder as a property, so the returned
        // descriptor carries that field number.
        val protoTag = AtProtobuf.builder().tag(tag).build()

        return builder.withProperty(protoTag).build()
    }

    fun getExtraParameter(
        sdk: j,
        key: String
    ): Any? {
        return sdk.i0().extraParameters[key]

    }

    /**
     * Counts from the end, with pos 1 as the last element: size 4 and pos 1 reads index 3. A pos
     * of 0 or above the size throws IndexOutOfBoundsException.
     */
    fun getFromEnd(list: ArrayList<*>, pos: Int) = list[list.size - pos]

    fun joinThreeStrings(a: String, b: String, c: String): String {
        return a + b + c
    }

    fun concatFourStrings(s: String, res: String, s2: String, s3: String): String {
        return StringBuilder(s).append(res).append(s2).append(s3).toString()
    }

    /**
     * Mutates the passed builder and returns everything it now holds, not only the appended value.
     */
    fun appendFloatChar(builder: StringBuilder, floatVal: Float, char: Char): String {
        builder.append(floatVal)
        builder.append(char)

        return builder.toString()
    }

    fun appendIntChar(builder: StringBuilder, int: Int, char: Char): String {
        builder.append(int)
        builder.append(char)

        return builder.toString()
    }

    fun appendIntString(builder: StringBuilder, int: Int, str: String): String {
        builder.append(int)
        builder.append(str)

        return builder.toString()
    }

    fun appendIntAndThreeStrings(builder: StringBuilder, int: Int, s2: String, s3: String, s4: String): String {
        builder.append(int)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }

    fun appendLongChar(builder: StringBuilder, longVal: Long, char: Char): String {
        builder.append(longVal)
        builder.append(char)
        return builder.toString()
    }

    /**
     * Leaves sb unchanged and returns str followed by its contents.
     */
    fun prependToBuilder(sb: StringBuilder, str: String): String {
        return StringBuilder(str).append(sb).toString()
    }

    fun appendBoolChar(builder: StringBuilder, v: Boolean, c: Char): String {
        builder.append(v)
        builder.append(c)

        return builder.toString()
    }

    fun newCheckedBuilder(s: String, s2: String): StringBuilder {
        return StringBuilder()
    }

    @JvmStatic
    fun appendAndSwap(builder: StringBuilder, int: Int, sb2: StringBuilder, str: String, s: String): StringBuilder {
        builder.append(int)
        sb2.append(builder.toString())
        sb2.append(str)
        return StringBuilder(s)
    }

    @JvmStatic
    fun appendAndSwapString(builder: StringBuilder, s: String?, sb2: StringBuilder, str: String, s1: String): StringBuilder {
        // A null s is appended as the text null.
        builder.append(s)
        sb2.append(builder.toString())
        sb2.append(str)
        return StringBuilder(s1)
    }

    @JvmStatic
    fun appendAndSwapBool(builder: StringBuilder, boolVal: Boolean, sb2: StringBuilder, str: String, s: String): StringBuilder {
        builder.append(boolVal)
        sb2.append(builder.toString())
        sb2.append(str)
        return StringBuilder(s)
    }

    fun applyWithKey(key: Int, composer: ComposerImpl, value: Int, block: Function2<Any?, Int, Unit>) {
        composer.p(key)

        composer.j(value, block)
    }

    fun invokeWithUpdater(changed: Int, content: ComposableLambdaImpl, updater: SkippableUpdater<*>, composer: ComposerImpl, key: Int) {
        content.invoke(updater, composer, changed)

        composer.v(key)

    }

    fun logWithTag(i: Int, prefix: String, tag: String) {
        DebugLog.debug(tag, "$prefix$i")
    }

    fun saveBooleanCommit(sdk: SharedPreferences, k: String, booleanVal: Boolean) {
        // commit writes synchronously and its success flag is discarded.
        sdk.edit().putBoolean(k, booleanVal).commit()
    }

    fun applyBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.T(first)

        composer.T(second)

        composer.T(third)

        composer.T(fourth)
    }

    fun logException(e: Exception, sb: StringBuilder, tag: String) {
        // The caller's prefix in sb is kept, and the exception's toString, its class name and
        // message, is added after it.
        sb.append(e.toString())

        Log.e(tag, sb.toString())
    }



    fun printAdLog(tag: String, suffix: String, manager: AdManager) {
        manager.printLog(StringBuilder(tag).append(suffix).toString())
    }

    fun appendParts(builder: StringBuilder, a: Int, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    fun failOnPath(path: Path) {
        throw NullPointerException()
    }
}
