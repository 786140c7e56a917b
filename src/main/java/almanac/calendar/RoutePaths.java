/*
 * Route path constants; SIGN_RESULT holds the path of the sign result route.
 */
package almanac.calendar;

public class RoutePaths {

    public static final String SIGN_RESULT = "/sign/result";
}
