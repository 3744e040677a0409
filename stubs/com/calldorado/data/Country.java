package com.calldorado.data;

// Stands in for the Calldorado SDK's country model (not in the tree).
public class Country {

    public final String code;
    public final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
