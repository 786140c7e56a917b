/*
 * String constants whose values are their own names in lowercase, shared as keys for HTML and
 * title, good day, holiday query, almanac explain, web zgjm and push activity values. Changing a
 * value breaks any reader that still uses the old string.
 */
package almanac.calendar;

public class ExtraKeys {
    public static final String HTML = "html";
    public static final String TITLE = "title";
    public static final String KEY_GOOD_DAY_KEYWORD_TYPE = "key_good_day_keyword_type";
    public static final String HOLIDAY_QUERY_INDEX = "holiday_query_index";
    public static final String ALMANAC_EXPLAIN_DETAIL = "almanac_explain_detail";
    public static final String ALMANAC_EXPLAIN = "almanac_explain";
    public static final String GOOD_DAY_DETAIL = "good_day_detail";
    public static final String GOOD_DAY_DATE = "good_day_date";
    public static final String WEB_ZGJM = "web_zgjm";
    public static final String WEB_ZGJM_KEYWORD = "web_zgjm_keyword";
    public static final String PUSH_ACTIVITY_TYPE = "push_activity_type";
    public static final String PUSH_ACTIVITY_TYPE_VALUE = "push_activity_type_value";
    public static final String PUSH_ACTIVITY_SERVE = "push_activity_serve";
}
