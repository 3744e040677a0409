/*
 * Registers toolbar properties with a layout-inspector PropertyMapper, one static method per
 * property. Each method returns the int id that the mapper assigns, and a PropertyReader later
 * uses that id to write the property's value. The string is the property name and the int is the
 * attribute resource id it comes from. mapObject, mapInt and mapResourceId decide how the
 * inspector types each value.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

/**
 * Callers should call each method once on a given mapper and keep the returned id, since an id
 * means something only to the mapper that issued it.
 */
public abstract class ToolbarAttributeMapper {
    public static int readCollapseContentDescription(PropertyMapper propertyMapper) {
        // Each mapObject property is reported as an arbitrary object rather than as a primitive
        // value.
        return propertyMapper.mapObject("collapseContentDescription", 2130968864);
    }

    public static int readCollapseIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseIcon", 2130968865);
    }

    public static int readContentInsetEnd(PropertyMapper propertyMapper) {
        // Each mapInt property is reported as a plain integer value.
        return propertyMapper.mapInt("contentInsetEnd", 2130968952);
    }

    public static int readContentInsetEndWithActions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEndWithActions", 2130968953);
    }

    public static int readContentInsetLeft(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetLeft", 2130968954);
    }

    public static int readContentInsetRight(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetRight", 2130968955);
    }

    public static int readContentInsetStart(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", 2130968956);
    }

    public static int readContentInsetStartWithNavigation(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", 2130968957);
    }

    public static int readLogo(PropertyMapper propertyMapper) {
        // The logo is mapped as an object, which fits values with no primitive type, such as
        // drawables.
        return propertyMapper.mapObject("logo", 2130969392);
    }

    public static int readLogoDescription(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logoDescription", 2130969394);
    }

    public static int readMenu(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("menu", 2130969481);
    }

    public static int readNavigationContentDescription(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", 2130969583);
    }

    public static int readNavigationIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", 2130969584);
    }

    public static int readPopupTheme(PropertyMapper propertyMapper) {
        // mapResourceId lets the inspector show popupTheme as a resource reference instead of a
        // bare number.
        return propertyMapper.mapResourceId("popupTheme", 2130969660);
    }

    public static int readSubtitle(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", 2130969839);
    }

    public static int readTitle(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("title", 2130969986);
    }

    public static int readTitleMarginBottom(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginBottom", 2130969991);
    }

    public static int readTitleMarginEnd(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginEnd", 2130969992);
    }

    public static int readTitleMarginStart(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginStart", 2130969993);
    }

    public static int readTitleMarginTop(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginTop", 2130969994);
    }
}
