/*
 * Exposes RenderNode property setters as static methods, so a caller can change a node's position,
 * transform, shadow, alpha and clipping without recording its drawing again. Offsets move the
 * node's bounds by whole pixels, while translation, scale, rotation and pivots are float
 * properties applied when the node is drawn.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeHelper {
   public static void applyClipToBounds(RenderNode node, boolean clip) {
      node.setClipToBounds(clip);
   }

   public static void applyElevation(RenderNode node, float elevation) {
      node.setElevation(elevation);
   }

   public static void applyHorizontalOffset(RenderNode node, int offset) {
      node.offsetLeftAndRight(offset);
   }

   public static void applyScaleX(RenderNode node, float scale) {
      node.setScaleX(scale);
   }

   public static void applyAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static void applyVerticalOffset(RenderNode node, int offset) {
      node.offsetTopAndBottom(offset);
   }

   public static boolean enableOverlappingRendering(RenderNode node) {
      // Returns true only when the stored value actually changed.
      return node.setHasOverlappingRendering(true);
   }

   public static void applyPivotY(RenderNode node, float pivot) {
      node.setPivotY(pivot);
   }

   public static void applyRotationX(RenderNode node, float rotation) {
      node.setRotationX(rotation);
   }

   public static void enableCompositingLayer(RenderNode node) {
      // A null paint forces a layer with default compositing.
      node.setUseCompositingLayer(true, null);
   }

   public static void applyTranslationY(RenderNode node, float translation) {
      node.setTranslationY(translation);
   }

   public static void applyPivotX(RenderNode node, float pivot) {
      node.setPivotX(pivot);
   }

   public static void applyScaleY(RenderNode node, float scale) {
      node.setScaleY(scale);
   }

   public static void applySpotShadowColor(RenderNode node, int color) {
      node.setSpotShadowColor(color);
   }

   public static void applyAlpha(RenderNode node, float alpha) {
      node.setAlpha(alpha);
   }
}
