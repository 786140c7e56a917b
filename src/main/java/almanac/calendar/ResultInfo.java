/*
 * Mutable bean for a result entry that holds a title, subtitle, content, link and a start and end
 * index pair; every field has a plain getter and setter, and no code here checks that the indices
 * fall inside content or are in order.
 */
package almanac.calendar;

public class ResultInfo {
    private String title;
    private String subtitle;
    private String content;
    private String link;
    /**
     * Stays 0, as does endIndex, until it is set.
     */
    private int startIndex;
    private int endIndex;

    public int getEndIndex() {
        return endIndex;
    }

    public String getContent() {
        return content;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
