/*
 * Serializable holder for one type string set once in the constructor. toString renders it as
 * SettingType{type='…'}.
 */
package unnamed;

import java.io.Serializable;

public class SettingType implements Serializable {
    public final String type;

    public SettingType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SettingType{" +
                "type='" + type + '\'' +
                '}';
    }
}
