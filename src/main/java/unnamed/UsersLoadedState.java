package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loaded page of users, with value equality over all four fields; toString labels it Success.
 */
public final class UsersLoadedState extends FollowingState {
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final List users;
    public final int total;

    public UsersLoadedState(List list, boolean z, boolean z2, int i) {
        this.users = list;
        this.total = i;
        this.isLoadingMore = z;
        this.hasMore = z2;
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static UsersLoadedState copy(UsersLoadedState usersLoadedState, ArrayList arrayList, int i, boolean z, boolean z2, int i2) {
        // Example: mask 9 (bits 1 and 8) keeps users and hasMore and takes the given total and
        // isLoadingMore.
        List list = (i2 & 1) != 0 ? usersLoadedState.users : arrayList;
        int i3 = (i2 & 2) != 0 ? usersLoadedState.total : i;
        boolean z3 = (i2 & 4) != 0 ? usersLoadedState.isLoadingMore : z;
        boolean z4 = (i2 & 8) != 0 ? usersLoadedState.hasMore : z2;
        // The constructor takes isLoadingMore and hasMore before total, unlike copy's parameter
        // order.
        return new UsersLoadedState(list, z3, z4, i3);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsersLoadedState) {
                UsersLoadedState usersLoadedState = (UsersLoadedState) obj;
                if (this.users.equals(usersLoadedState.users) && this.total == usersLoadedState.total && this.isLoadingMore == usersLoadedState.isLoadingMore && this.hasMore == usersLoadedState.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.total, this.users.hashCode() * 31, 31), 31, this.isLoadingMore);
    }

    public final String toString() {
        return "Success(users=" + this.users + ", total=" + this.total + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ")";
    }
}
