// Stand-in: the app's hidden strings stay hidden; every input gives the same placeholder, the empty string.
package almanac.calendar;

public class StringDecoder {
    public static String decode(String encoded) {
        return "";
    }
}
