package com.calldorado.search.data_models;

// Stands in for the Calldorado SDK's phone entry of a search result (not in the tree).
public class Phone {

    public String number;

    public Phone(String number) {
        this.number = number;
    }
}
