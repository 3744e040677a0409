/*
 * Static helpers that build strings with StringBuilder, append and log in one step, combine values
 * into hash codes, map a coordinate and forward to Compose composer methods. None keeps state
 * between calls. Helpers that take a StringBuilder change the caller's builder in place, so after
 * a log helper the builder still holds the appended text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;

import kotlin.jvm.functions.Function2;

// Shared helpers for string building, logging, hashing and Compose calls.
public abstract class StringHelpers {

    // ------------------------------------------------------------------ //
    // StringBuilder constructors                                          //
    // ------------------------------------------------------------------ //

    // Create a StringBuilder initialized with a single initial string
    public static StringBuilder newBuilderFromString(String initial) {
        // Appending instead of passing the string to the constructor means a null initial yields
        // the text null rather than a NullPointerException.
        return new StringBuilder().append(initial);
    }

    // StringBuilder(s0).append(i0).append(s1).append(i1).append(s2)
    public static StringBuilder newBuilderMixed(String s0, int i0, String s1, int i1, String s2) {
        // For example ("w=", 3, ", h=", 4, "") yields w=3, h=4.
        return new StringBuilder(s0).append(i0).append(s1).append(i1).append(s2);
    }

    // StringBuilder(s0).append(s1).append(s2)
    public static StringBuilder newBuilderTwo(String s0, String s1, String s2) {
        return new StringBuilder(s0).append(s1).append(s2);
    }

    // StringBuilder(s0).append(s1).append(s2).append(s3).append(s4)
    public static StringBuilder newBuilderFour(String s0, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s0).append(s1).append(s2).append(s3).append(s4);
    }

    // ------------------------------------------------------------------ //
    // StringBuilder variants                                              //
    // ------------------------------------------------------------------ //

    // sb.append(val), then debug(tag, sb.toString())
    public static void logAppendInt(StringBuilder sb, int val, String tag) {
        // The builder keeps the appended value, so two calls with 1 and then 2 on a builder
        // holding "n=" log n=1 and then n=12.
        sb.append(val);
        DebugLog.debug(tag, sb.toString());
    }

    // sb.append(repeat), then debug(tag, sb.toString())
    public static void logAppendString(StringBuilder sb, String repeat, String tag) {
        sb.append(repeat);
        DebugLog.debug(tag, sb.toString());
    }

    // sb.append(val), then debug(tag, sb.toString())
    public static void logAppendBoolean(StringBuilder sb, boolean val, String tag) {
        sb.append(val);
        DebugLog.debug(tag, sb.toString());
    }

    // sb.append(s0); GoogleAdManagerMediationAdapter.log(sb.toString())
    public static void logAdapterAppend(StringBuilder sb, String s0,
            GoogleAdManagerMediationAdapter adapter) {
        // The adapter's own log method receives the full text, and the builder is left holding it.
        sb.append(s0);
        adapter.log(sb.toString());
    }

    // sb.append(s0); GoogleMediationAdapter.log(sb.toString())
    public static void logAdapterAppendGoogle(StringBuilder sb, String s0,
            GoogleMediationAdapter adapter) {
        sb.append(s0);
        adapter.log(sb.toString());
    }

    // ------------------------------------------------------------------ //
    // Concatenation helpers                                               //
    // ------------------------------------------------------------------ //

    // s0 + s1
    public static String concatStrings(String s0, String s1) {
        // A null s0 throws NullPointerException in the constructor, while a null s1 appends the
        // text null.
        return new StringBuilder(s0).append(s1).toString();
    }

    public static String concatFiveStrings(String s0, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s0).append(s1).append(s2).append(s3).append(s4).toString();
    }

    // sb.append(s0).append(s1).append(s2).toString()
    public static String appendThreeStrings(StringBuilder sb, String s0, String s1, String s2) {
        // Unlike appendFourStrings, this returns the builder's whole content, including any text
        // present before the call.
        sb.append(s0);
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    // sb.append(s0).append(s1).append(s2).append(s3)
    public static void appendFourStrings(StringBuilder sb, String s0, String s1, String s2, String s3) {
        sb.append(s0); sb.append(s1); sb.append(s2); sb.append(s3);
    }

    // new StringBuilder(s0).append(value).append(s1).toString()
    public static String concatLong(String s0, String s1, long value) {
        // The long sits between the two strings despite the parameter order: ("took ", "ms", 40)
        // gives took 40ms.
        return new StringBuilder(s0).append(value).append(s1).toString();
    }

    // new StringBuilder(s0).append(a).append(s1).append(b).toString()
    public static String concatIntPair(int a, int b, String s0, String s1) {
        // (3, 4, "x=", ", y=") gives x=3, y=4.
        return new StringBuilder(s0).append(a).append(s1).append(b).toString();
    }

    // new StringBuilder(s1).append(d).toString()
    public static String concatObject(Object d, String s1) {
        // s1 comes first: (7, "id ") gives id 7, and a null d appends null.
        return new StringBuilder(s1).append(d).toString();
    }

    public static String concatFragment(String s0, Fragment fragment, String s1) {
        return new StringBuilder(s0).append(fragment).append(s1).toString();
    }

    // new StringBuilder(s0).append(separator).append(c).toString()
    public static String concatChar(char c, String s0, String separator) {
        // The character goes last: ('b', "a", "-") gives a-b.
        return new StringBuilder(s0).append(separator).append(c).toString();
    }

    // new StringBuilder(s0).append(i).toString()
    public static String concatInt(int i, String s0) {
        return new StringBuilder(s0).append(i).toString();
    }

    // ------------------------------------------------------------------ //
    // Concatenation and logging helpers                                   //
    // ------------------------------------------------------------------ //

    // debug(tag, existing + s0)
    public static void logConcatStrings(String existing, String s0, String tag) {
        // Unlike logAppendString, no builder is kept afterward; existing must not be null.
        DebugLog.debug(tag, new StringBuilder(existing).append(s0).toString());
    }

    // debug(tag, existing + value)
    public static void logConcatBoolean(String existing, String tag, boolean value) {
        DebugLog.debug(tag, new StringBuilder(existing).append(value).toString());
    }

    // ((position - left) * scale) + refOffset
    public static float scaleOffset(float position, float left, float scale, float refOffset) {
        // Shifts a position by left, scales it, then adds refOffset; with position 30, left 10,
        // scale 2 and refOffset 5 the result is 45.
        return ((position - left) * scale) + refOffset;
    }

    // ------------------------------------------------------------------ //
    // Hash-and-multiply methods                                           //
    // ------------------------------------------------------------------ //

    public static int hashFloat(float dest, int width, int height) {
        // Float.hashCode is the float's raw bits, so 1.0f gives 1065353216 before width is added,
        // and the product wraps on int overflow.
        return (Float.hashCode(dest) + width) * height;
    }

    public static int hashInt(int dest, int width, int height) {
        // Integer.hashCode returns the value itself: (5, 3, 31) gives (5 + 3) * 31 = 248.
        return (Integer.hashCode(dest) + width) * height;
    }

    public static int hashBoolean(int dest, int width, boolean captionVisible) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (7, 31, true) gives (1231 + 7)
        // * 31 = 38378.
        return (Boolean.hashCode(captionVisible) + dest) * width;
    }

    // ------------------------------------------------------------------ //
    // Composer helpers                                                    //
    // ------------------------------------------------------------------ //

    public static void invokeComposerPair(int key, Composer composer, int value, Function2 block) {
        composer.p(key);
        composer.j(value, block);
    }

    public static void invokeComposableUpdater(int c, ComposableLambdaImpl composableProto, SkippableUpdater skippableUpdater, Composer composer, int s0) {
        // c is boxed because ComposableLambdaImpl.invoke takes every argument as an Object.
        composableProto.invoke(skippableUpdater, composer, Integer.valueOf(c));
        composer.v(s0);
    }

    public static void invokeComposableTwice(int c, ComposableLambdaImpl composableProto, ComposerImpl composer,
            boolean breaksMutVar, boolean s0Var) {
        // Here invoke gets two arguments, the composer and the boxed c; T is then called with each
        // flag in turn.
        composableProto.invoke(composer, Integer.valueOf(c));
        composer.T(breaksMutVar);
        composer.T(s0Var);
    }

    // ------------------------------------------------------------------ //
    // Misc string helpers                                                 //
    // ------------------------------------------------------------------ //

    // Cuts alpha characters from the start and trimVal characters from the end.
    public static String trimSuffix(int trimVal, int alpha, String randomName) {
        int suffixId = randomName.length();
        // For example (2, 1, "abcdef") keeps indices 1 to 3 and returns bcd; if alpha exceeds the
        // length minus trimVal, substring throws StringIndexOutOfBoundsException.
        return randomName.substring(alpha, suffixId - trimVal);
    }
}
