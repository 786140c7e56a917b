/*
 * Plain holder for a response's status code, multi-valued headers and body bytes.
 */
package almanac.calendar;

import java.util.List;
import java.util.Map;

public final class HttpResponse {
    public int statusCode;
    public Map<String, List<String>> headers;
    public byte[] body;
}
