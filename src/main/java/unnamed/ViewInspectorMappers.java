/*
 * Static helpers that register switch-style view properties with an Android view-inspector
 * PropertyMapper and return the property ids it assigns. One more helper lists the LTE entries of
 * a SignalStrength.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public abstract class ViewInspectorMappers {
    /**
     * The map calls belong in an inspection companion's mapProperties step. The returned id is
     * what the later property-reading step uses to report the value.
     */
    public static int mapShowText(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("showText", 2130969776);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", 2130969803);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", 2130969851);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", 2130969852);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    /**
     * getCellSignalStrengths(Class) requires API 29 or later. It returns only LTE entries, and the
     * list is empty when the device reports none.
     */
    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        List cellSignalStrengths;
        cellSignalStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
        return cellSignalStrengths;
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }
}
