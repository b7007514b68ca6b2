/*
 * Adds no members of its own and only extends WorkStatusDao.
 */
package unnamed;

public interface StatusObserver extends WorkStatusDao {
}
