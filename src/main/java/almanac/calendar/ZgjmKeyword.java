/*
 * Value object for a keyword with its code and an unlocked flag. equals and hashCode use only code
 * and keyword, so instances that differ only in unlocked are equal and collide in sets and maps;
 * either field may be null.
 */
package almanac.calendar;

import java.util.Objects;

public class ZgjmKeyword {
    public String code;
    public String keyword;
    public boolean unlocked;

    public ZgjmKeyword(String code, String keyword, boolean unlocked) {
        this.code = code;
        this.keyword = keyword;
        this.unlocked = unlocked;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance is never equal to a plain ZgjmKeyword.
        if (o == null || getClass() != o.getClass()) return false;
        ZgjmKeyword that = (ZgjmKeyword) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(keyword, that.keyword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, keyword);
    }

    @Override
    public String toString() {
        return "ZgjmKeywordInfo{" +
                "code='" + code + '\'' +
                ", keyword='" + keyword + '\'' +
                ", unlock=" + unlocked +
                '}';
    }
}
