// Stands in for the Calldorado SDK's phone-book row on the block-from-contacts screen (not in the tree):
// name, country prefix, number, whether it is blocked.
package com.calldorado.blocking.data_models;

public class BlockContactObject {
    public String name;
    public String prefix;
    public String number;
    public boolean blocked;
}
