/*
 * Static wrappers for bitmap decoding options, color spaces, canvas clipping, the fallback
 * notification channel and in-memory dex loading; each forwards to a single platform call or field
 * and keeps no state.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.util.function.DoubleUnaryOperator;

public abstract class PlatformApiHelper {
  public static void noOpOne() {}

  public static void noOpTwo() {}

  public static void noOpThree() {}

  public static void setPreferredColorSpace(BitmapFactory.Options o, ColorSpace cs) {
    o.inPreferredColorSpace = cs;
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
    // With no preference, the decoder uses the image's embedded color space or one it chooses.
    opts.inPreferredColorSpace = null;
  }

  public static void clearOutColorSpace(BitmapFactory.Options opts) {
    // outColorSpace and outConfig are filled in by a decode, so clearing them only resets this
    // options object.
    opts.outColorSpace = null;
  }

  public static ColorSpace.Rgb.TransferParameters createTransferParameters(
      double a, double b, double c, double d, double e, double f, double g) {
    // The seven values are the coefficients of the platform's parametric transfer function, in the
    // order the constructor takes them.
    return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
  }

  public static ColorSpace.Rgb createRgbColorSpace(
      String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf,
      float min, float max) {
    // min and max bound the valid range of each color component.
    return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
  }

  public static ColorSpace.Rgb createRgbColorSpaceWithParams(
      String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters params) {
    return new ColorSpace.Rgb(name, primaries, whitePoint, params);
  }

  public static void clipOutRect(Canvas canvas, RectF rectF) {
    canvas.clipOutRect(rectF);
  }

  public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
    // Uses the same id as createFallbackChannel and returns null until that channel exists.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createFallbackChannel(String name) {
    return new NotificationChannel(
        "fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static InMemoryDexClassLoader createInMemoryLoader(ByteBuffer buffer, ClassLoader parent) {
    // The buffer must hold dex bytecode, and parent becomes the class loader that the new one
    // delegates to.
    return new InMemoryDexClassLoader(buffer, parent);
  }

  public static void clearOutConfig(BitmapFactory.Options opts) {
    opts.outConfig = null;
  }
}
