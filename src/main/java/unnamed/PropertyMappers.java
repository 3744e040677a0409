/*
 * Collects static one-call wrappers around newer Android framework APIs. The first group registers
 * layout properties with a view inspector PropertyMapper and returns the integer ids it assigns,
 * which are used later to write values by id. The rest set or clear notification delegates,
 * RenderNode values and a WebView render-process client.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

public abstract class PropertyMappers {
    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        // Registers a boolean property under the framework attribute id; the returned int is the
        // id for this property.
        return propertyMapper.mapBoolean(
                "baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt(
                "baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDivider(PropertyMapper propertyMapper) {
        // Uses a numeric attribute constant rather than an android.R.attr entry, unlike the
        // framework-attribute mappings nearby.
        return propertyMapper.mapObject("divider", 2130969026);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", 2130969034);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        // The attribute id comes from the caller instead of being fixed here.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean(
                "measureWithLargestChild", 2130969480);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // The IntFunction turns a stored int into the name the inspector shows for that enum
        // value.
        return propertyMapper.mapIntEnum(
                "orientation", android.R.attr.orientation, intFunction);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, IntFunction intFunction) {
        // Registers showDividers as a flag set, so the IntFunction decodes a combined bit value
        // rather than a single choice.
        return propertyMapper.mapIntFlag("showDividers", 2130969771, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the package com.google.android.gms as this app's notification delegate.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate that is set.
        notificationManager.setNotificationDelegate(null);
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void clearWebViewRenderProcessClient(WebView webView) {
        // Passing null detaches any render-process client from this WebView.
        webView.setWebViewRenderProcessClient(null);
    }
}
