/*
 * Plain mutable holder for calendar view state; its fields start at 0 and false.
 */
package almanac.calendar;

public class CalendarState {
    public int mode;
    public boolean expanding;
    public boolean titleShown;
}
