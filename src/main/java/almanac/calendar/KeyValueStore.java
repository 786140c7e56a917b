/*
 * Key-value store contract: typed put and get, presence check, single delete and bulk delete.
 */
package almanac.calendar;

public interface KeyValueStore {
    long size();

    <T> boolean put(String key, T value);

    <T> T get(String key);

    boolean contains(String key);

    boolean delete(String key);

    boolean deleteAll();
}
