/*
 * Mutable holder whose fields are written and read directly, with no checks. The four-argument
 * constructor zeroes the six counters and durations and sets timeSpanIndicator to -1. The
 * no-argument constructor leaves every field at its Java default, so there timeSpanIndicator is 0
 * and number is null.
 */
package unnamed;

/**
 * The raw data of a call log entry, plus counters and durations used to build
 * call statistics.
 */

public class CallStatsHolder {
    public int dailyCounter;
    public int weeklyCounter;
    public int monthlyCounter;
    public int dailyDuration;
    public int weeklyDuration;
    public int monthlyDuration;
    public int timeSpanIndicator;
    public String number;
    public int duration;
    public int type;
    public long date;

    public CallStatsHolder(int duration, int type, String number, long date) {
        this.dailyCounter = 0;
        this.weeklyCounter = 0;
        this.monthlyCounter = 0;
        this.dailyDuration = 0;
        this.weeklyDuration = 0;
        this.monthlyDuration = 0;
        this.timeSpanIndicator = -1;
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
    }

    public CallStatsHolder() {
    }

    /**
     * @return returns a string of the call_object
     */
    @Override
    public final String toString() {
        // The output labels the object CallLogObject and prints restCounter as a constant 0,
        // because no such field exists. number is wrapped in single quotes, so a null number
        // prints as 'null'.
        return "CallLogObject{"
                + "dailyCounter=" + dailyCounter
                + ", weeklyCounter=" + weeklyCounter
                + ", monthlyCounter=" + monthlyCounter
                + ", restCounter=" + 0
                + ", dailyDuration=" + dailyDuration
                + ", weeklyDuration=" + weeklyDuration
                + ", monthlyDuration=" + monthlyDuration
                + ", timeSpanIndicator=" + timeSpanIndicator
                + ", number='" + number + '\''
                + ", duration=" + duration
                + ", type=" + type
                + ", date=" + date
                + '}';
    }
}
