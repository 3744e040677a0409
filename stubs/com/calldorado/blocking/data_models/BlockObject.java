// Stands in for the Calldorado SDK's blocked-number entry (not in the tree).
package com.calldorado.blocking.data_models;

public class BlockObject {
    public final int type;
    public final String prefix;
    public final String number;
    public final String name;

    public BlockObject(int type, String prefix, String number, String name) {
        this.type = type;
        this.prefix = prefix;
        this.number = number;
        this.name = name;
    }
}
