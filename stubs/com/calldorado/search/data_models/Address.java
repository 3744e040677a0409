package com.calldorado.search.data_models;

// Stands in for the Calldorado SDK's postal address of a search result (not in the tree).
public class Address {

    public String street;
    public String streetNo;
    public String zip;
    public String city;
    public String country;
}
