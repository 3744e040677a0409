// Stands in for the Calldorado SDK's searched phone number (not in the tree).
package com.calldorado.search.manual_search;

public class CDOPhoneNumber {
    public final String number;

    public CDOPhoneNumber(String number) {
        this.number = number;
    }
}
