/*
 * Two-argument Action callback that receives two values and returns nothing.
 */
package almanac.calendar;

public interface Consumer2<T1, T2> extends Action {

	void call(T1 t1, T2 t2);
}
