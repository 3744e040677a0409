package unnamed;

// Stands in for the Calldorado SDK's call-log row of the after-call cards (not in the tree).
public class CardCallLogHolder {
    public String name;
    public String number;
    public long date;

    @Override
    public String toString() {
        return "CardCallLogHolder{name=" + name + ", number=" + number + ", date=" + date + "}";
    }
}
