// Stand-in for the ad SDK's reminder time (ad SDK, not rebuilt): hour, minute, second of a day.
package almanac.calendar;

public class ScheduleTime {
    private final int hour;
    private final int minute;
    private final int second;

    public ScheduleTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
