/*
 * Groups thin static wrappers around newer Android view APIs, covering view translation, content
 * info and rounded display corners. Each method forwards straight to one platform call and keeps
 * no state. Builders returned here are filled through the apply and set methods and then built by
 * the caller.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ContentApiHelper {
  public static void doNothing() {}

  public static TranslationResponseValue getTranslatedText(ViewTranslationResponse r) {
    // Reads the value under the same "android:text" key that setTranslationText writes into a
    // request, so the two keys must stay equal.
    return r.getValue("android:text");
  }

  /**
   * This is only a cast, so an object that is not a ViewTranslationCallback throws
   * ClassCastException here.
   */
  public static ViewTranslationCallback asTranslationCallback(Object obj) {
    return (ViewTranslationCallback) obj;
  }

  public static ViewTranslationRequest.Builder newTranslationRequestBuilder(
      AutofillId autofillId, long virtualChildId) {
    // The virtual child id identifies the part of a view that the request belongs to, within the
    // view named by autofillId.
    return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
  }

  public static void setTranslationText(
      ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
    builder.setValue("android:text", value);
  }

  public static OutcomeReceiver asOutcomeReceiver(Object obj) {
    // Also just a cast; it throws ClassCastException for any other type.
    return (OutcomeReceiver) obj;
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  /**
   * Both return null when the display reports no rounded corner.
   */
  public static RoundedCorner getTopLeftCorner(WindowInsets in) {
    return in.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets in) {
    return in.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  /**
   * This one and applyFlags and applyLinkUri set optional fields on a builder from
   * newContentInfoBuilder before the caller builds it.
   */
  public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void applyFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }
}
