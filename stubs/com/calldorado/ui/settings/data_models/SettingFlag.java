// Stands in for the Calldorado SDK's flag on a caller-ID setting (not in the tree): a flag id, -1 for none.
package com.calldorado.ui.settings.data_models;

import java.io.Serializable;

public class SettingFlag implements Serializable {
    public final int b;

    public SettingFlag(int b) {
        this.b = b;
    }

    public static SettingFlag b(int flag) {
        return new SettingFlag(flag);
    }

    /** What a flag map keeps for the flag: the flag itself. */
    public Object a() {
        return this;
    }

    @Override
    public String toString() {
        return "SettingFlag{" + b + "}";
    }
}
