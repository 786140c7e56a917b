/*
 * Holds one global, mutable flag for whether sliding is enabled; it is false until something sets
 * it.
 */
package almanac.calendar;

public class CalendarConfig {
    public static boolean slideEnabled;
}
