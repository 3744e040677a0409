// Stands in for the Calldorado SDK's result of one ad load (not in the tree).
package com.calldorado.ad;

public class AdResultSet {
}
