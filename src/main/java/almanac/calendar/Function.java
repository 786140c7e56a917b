/*
 * Marker interface with no methods.
 */
package almanac.calendar;

public interface Function {
}
