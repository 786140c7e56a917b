/*
 * Empty marker interface: it declares no methods, so any class can implement it.
 */
package almanac.calendar;

public interface Action {
}
