/*
 * Loaded state of a following-users list. It holds the user list, a total count, whether more
 * pages remain or one is loading, a load-more error flag, and the users unfollowed while the list
 * is shown. The four-argument constructor starts with no error and an empty unfollowed set. copy
 * can replace only the first four values and carries the error flag and the unfollowed set over
 * from the source.
 */
package unnamed;

import com.android.purebilibili.data.model.response.FollowingUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loaded page of users, with value equality over all its fields; toString labels it Success.
 */
public final class UsersLoadedState extends FollowingState {
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final List<FollowingUser> users;
    public final int total;
    /** A failed next page: the screen offers a retry in place of loading on. */
    public final boolean loadMoreError;
    /** Users unfollowed while this list shows, greyed out until the next load. */
    public final Set<FollowingUser> unfollowedUsers;

    public UsersLoadedState(List<FollowingUser> users, boolean isLoadingMore, boolean hasMore, int total) {
        // Set.of() is an immutable empty set, so nothing can be added to the unfollowed set of a
        // state made here; a new state has to be built instead.
        this(users, isLoadingMore, hasMore, total, false, Set.of());
    }

    public UsersLoadedState(List<FollowingUser> users, boolean isLoadingMore, boolean hasMore, int total, boolean loadMoreError, Set<FollowingUser> unfollowedUsers) {
        this.users = users;
        this.total = total;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.loadMoreError = loadMoreError;
        this.unfollowedUsers = unfollowedUsers;
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static UsersLoadedState copy(UsersLoadedState source, ArrayList users, int total, boolean isLoadingMore, boolean hasMore, int keepMask) {
        // Bit 1 keeps users, 2 keeps total, 4 keeps isLoadingMore and 8 keeps hasMore; keepMask 1
        // replaces total and both flags but keeps the list.
        List newUsers = (keepMask & 1) != 0 ? source.users : users;
        int newTotal = (keepMask & 2) != 0 ? source.total : total;
        boolean newIsLoadingMore = (keepMask & 4) != 0 ? source.isLoadingMore : isLoadingMore;
        boolean newHasMore = (keepMask & 8) != 0 ? source.hasMore : hasMore;
        // loadMoreError and unfollowedUsers always come from source, whatever the mask.
        return new UsersLoadedState(newUsers, newIsLoadingMore, newHasMore, newTotal, source.loadMoreError, source.unfollowedUsers);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsersLoadedState) {
                UsersLoadedState usersLoadedState = (UsersLoadedState) obj;
                if (this.users.equals(usersLoadedState.users) && this.total == usersLoadedState.total && this.isLoadingMore == usersLoadedState.isLoadingMore && this.hasMore == usersLoadedState.hasMore
                        && this.loadMoreError == usersLoadedState.loadMoreError && this.unfollowedUsers.equals(usersLoadedState.unfollowedUsers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only users, total, isLoadingMore and hasMore feed the hash; this stays consistent with
        // equals, which compares more fields, because equal states share these four.
        return Boolean.hashCode(this.hasMore) + ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.total, this.users.hashCode() * 31, 31), 31, this.isLoadingMore);
    }

    public final String toString() {
        // Omits loadMoreError and unfollowedUsers, so two unequal states can print the same text.
        return "Success(users=" + this.users + ", total=" + this.total + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ")";
    }
}
