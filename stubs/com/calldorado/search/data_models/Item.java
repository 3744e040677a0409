package com.calldorado.search.data_models;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Calldorado SDK's person or business found for a number (not in the tree).
public class Item {

    public String name;
    public final List<Phone> phones = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();

    public Item(String name) {
        this.name = name;
    }

    /** The item's first address, or null. */
    public static Address getAddress(Item item) {
        return item.addresses.isEmpty() ? null : item.addresses.get(0);
    }
}
