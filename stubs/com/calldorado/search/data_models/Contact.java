package com.calldorado.search.data_models;

// Stands in for the Calldorado SDK's phone-book contact (not in the tree).
public class Contact {

    public final long id;
    public final String name;
    public final String number;

    public Contact(long id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }
}
