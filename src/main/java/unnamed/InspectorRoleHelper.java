/*
 * Wraps single framework calls in static methods of three kinds. PropertyMapper registrations
 * describe inspectable view properties, RenderNode setters adjust drawing, and RoleManager calls
 * query or request the call screening role. Each PropertyMapper method returns the property id
 * that the mapper assigns, and the caller keeps that id to supply the property's value later.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class InspectorRoleHelper {
   public static int mapThumbTintMode(PropertyMapper mapper) {
      // The second argument is the attribute id stored with the property name; here it is a bare
      // number rather than an android.R.attr constant.
      return mapper.mapObject("thumbTintMode", 2130969971);
   }

   public static int mapImeOptions(PropertyMapper mapper) {
      return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
   }

   public static void enableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(true);
   }

   public static int mapTrackTint(PropertyMapper mapper) {
      return mapper.mapObject("trackTint", 2130970027);
   }

   /**
    * Reports whether the platform offers the call screening role at all, which is separate from
    * whether this app holds it.
    */
   public static boolean isCallScreeningRoleAvailable(RoleManager manager) {
      return manager.isRoleAvailable("android.app.role.CALL_SCREENING");
   }

   public static int mapMaxWidth(PropertyMapper mapper) {
      return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
   }

   public static void applyRotationZ(RenderNode node, float rotation) {
      node.setRotationZ(rotation);
   }

   public static int mapTrackTintModeAttr(PropertyMapper mapper) {
      return mapper.mapObject("trackTintMode", 2130970028);
   }

   public static RenderNode createComposeRenderNode() {
      // The name labels the node for debugging only.
      return new RenderNode("Compose");
   }

   public static void applyRotationY(RenderNode node, float rotation) {
      node.setRotationY(rotation);
   }

   public static int mapTextOff(PropertyMapper mapper) {
      return mapper.mapObject("textOff", android.R.attr.textOff);
   }

   public static int mapTrack(PropertyMapper mapper) {
      return mapper.mapObject("track", 2130970015);
   }

   public static void applyClipToOutline(RenderNode node, boolean clip) {
      node.setClipToOutline(clip);
   }

   /**
    * True only while this app holds the role; the intent built below is how a caller asks the user
    * to grant it.
    */
   public static boolean isCallScreeningRoleHeld(RoleManager manager) {
      return manager.isRoleHeld("android.app.role.CALL_SCREENING");
   }

   public static int mapQueryHint(PropertyMapper mapper) {
      return mapper.mapObject("queryHint", 2130969685);
   }

   /**
    * The returned intent has to be launched from an activity to show the role request to the user.
    */
   public static Intent createCallScreeningRoleIntent(RoleManager manager) {
      return manager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
   }

   public static int mapThumbTint(PropertyMapper mapper) {
      return mapper.mapObject("thumbTint", 2130969970);
   }

   public static void applyOutline(RenderNode node, Outline outline) {
      node.setOutline(outline);
   }

   public static int mapThumbTextPadding(PropertyMapper mapper) {
      return mapper.mapInt("thumbTextPadding", 2130969969);
   }

   public static int mapIconifiedByDefault(PropertyMapper mapper) {
      return mapper.mapBoolean("iconifiedByDefault", 2130969218);
   }

   public static void disableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   public static void disableCompositingLayer(RenderNode node) {
      // False stops forcing the node into its own layer; the paint argument matters only when a
      // layer is forced.
      node.setUseCompositingLayer(false, null);
   }
}
