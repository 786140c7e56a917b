/*
 * Annotation marking parameters, fields, methods and locals that may be null; CLASS retention
 * keeps it in class files but hides it from reflection at runtime.
 */
package almanac.calendar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
public @interface Nullable {
}
