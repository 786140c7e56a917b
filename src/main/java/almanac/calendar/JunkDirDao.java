/*
 * DAO contract for inserting one junk directory row.
 */
package almanac.calendar;

public interface JunkDirDao {
    void insertJunkDir(JunkDirTab junkDirTab);
}
