// Stands in for the Calldorado SDK's phone-state helper (not in the tree): the number of the current
// call.
package unnamed;

public class PhoneStateHelper {
    public String number;

    public final void setNumber(String number) {
        this.number = number;
    }
}
