/*
 * Collects unrelated static one-liners that build log messages, fill lists and maps, and wrap a
 * few library calls; each method works alone and shares no state with the others.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import com.applovin.impl.pc;
import com.applovin.impl.sj;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzhat;
import com.sun.xml.bind.v2.runtime.reflect.opt.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class LogAndBuildHelper {

  public static void logCodedMessage(int value, String prefix, String logTag) {
    // The number is joined to the prefix by string concatenation, so the prefix "code " with value
    // 3 logs "code 3".
    zzfk.zzf(logTag, prefix + value);
  }

  public static UnsupportedOperationException unsupportedOperation(Bean bean) {
    // getClass throws NullPointerException for a null bean; otherwise the new exception is
    // returned to the caller, not thrown.
    bean.getClass();
    return new UnsupportedOperationException();
  }

  public static int sumOfThree(int first, int index, int hash) {
    // Int addition wraps silently on overflow.
    return zzhat.zzD(first) + index + hash;
  }

  public static void logConcat(String message, String prefix, String logTag) {
    // String.valueOf turns a null message into the text "null", so concat never receives null.
    zzfk.zzf(logTag, prefix.concat(String.valueOf(message)));
  }

  public static void logWithCode(int value, String prefix, String logTag) {
    pc.d(logTag, prefix + value);
  }

  public static void logConcatenated(String prefix, String message, String logTag) {
    pc.d(logTag, prefix + message);
  }

  public static void addFourItems(ArrayList arrayList, String one, String two, String three, String four) {
    arrayList.add(one);
    arrayList.add(two);
    arrayList.add(three);
    arrayList.add(four);
  }

  public static String appendBundleInfo(com.applovin.impl.mediation.g adUnit, StringBuilder sb, String separator, Bundle bundle) {
    // Appends to the caller's builder, so any text already in sb stays in front of the returned
    // string; the bundle is added through its toString.
    sb.append(com.applovin.impl.mediation.g.c(adUnit));
    sb.append(separator);
    sb.append(bundle);
    return sb.toString();
  }

  public static IObjectWrapper readWrapper(Parcel p) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(p.readStrongBinder());
    // The parcel is recycled once the binder is read, so the caller must not touch p afterwards.
    p.recycle();
    return wrapper;
  }

  public static sj createTimedValue(String name, long value, TimeUnit units) {
    // The value is turned into milliseconds before storing, so 2 with TimeUnit.SECONDS becomes
    // 2000.
    return sj.a(name, Long.valueOf(units.toMillis(value)));
  }

  public static void putIntPairCopy(int value1, HashMap map, String key1, int value2, String key2) {
    // Both ints are autoboxed to Integer; when key1 equals key2, value2 replaces value1.
    map.put(key1, value1);
    map.put(key2, value2);
  }

  public static void putIntPair(int value1, HashMap map, String key1, int value2, String key2) {
    map.put(key1, value1);
    map.put(key2, value2);
  }

  public static void postConcatenated(String prefix, String suffix, com.applovin.impl.sdk.p logger, String tag) {
    logger.a(tag, prefix + suffix);
  }

  public static void putColor(int red, int green, int blue, HashMap map, String key) {
    // Color.rgb packs the channels with full alpha into one int, so 255, 0, 0 stores 0xFFFF0000.
    map.put(key, Color.rgb(red, green, blue));
  }
}
