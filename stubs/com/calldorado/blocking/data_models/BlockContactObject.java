// Stands in for the Calldorado SDK's phone-book row on the block-from-contacts screen (not in the tree):
// name a, country prefix b, number c, whether it is blocked d.
package com.calldorado.blocking.data_models;

public class BlockContactObject {
    public String a;
    public String b;
    public String c;
    public boolean d;
}
