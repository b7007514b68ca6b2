/*
 * Success state of a user load, holding user info, the favorite-folder list, space info and an
 * editable account. copy builds a new state and takes each field from the source when its mask bit
 * is set. equals, hashCode and toString use all four fields, with toString labelled Success.
 */
package unnamed;

import java.util.List;

public final class UserSuccess extends UserState {
    public final UserInfo user;
    public final List favoriteFolders;
    public final SpaceInfo space;
    public final EditableAccount editableAccount;

    public UserSuccess(UserInfo user, List favoriteFolders, SpaceInfo space, EditableAccount editableAccount) {
        this.user = user;
        this.favoriteFolders = favoriteFolders;
        this.space = space;
        this.editableAccount = editableAccount;
    }

    /**
     * Bits 1, 2, 4 and 8 keep the source's user, favoriteFolders, space and editableAccount; a
     * clear bit takes the argument. Example: mask 5 keeps user and space and takes the passed
     * folder list and account.
     */
    public static UserSuccess copy(UserSuccess source, UserInfo user, List favoriteFolders, SpaceInfo space, EditableAccount editableAccount, int mask) {
        if ((mask & 1) != 0) {
            user = source.user;
        }
        if ((mask & 2) != 0) {
            favoriteFolders = source.favoriteFolders;
        }
        if ((mask & 4) != 0) {
            space = source.space;
        }
        if ((mask & 8) != 0) {
            editableAccount = source.editableAccount;
        }
        // Only the folder list is null-checked here, so the other three may be null, but equals
        // and hashCode dereference all four.
        favoriteFolders.getClass();
        return new UserSuccess(user, favoriteFolders, space, editableAccount);
    }

    @Override
    public String toString() {
        return "Success(user=" + this.user + ", favoriteFolders=" + this.favoriteFolders + ", space=" + this.space + ", editableAccount=" + this.editableAccount + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserSuccess) {
                UserSuccess userSuccess = (UserSuccess) obj;
                // Each field of this instance is dereferenced, so a null field throws rather than
                // comparing.
                if (this.user.equals(userSuccess.user) && this.favoriteFolders.equals(userSuccess.favoriteFolders) && this.space.equals(userSuccess.space) && this.editableAccount.equals(userSuccess.editableAccount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The user hash times 31 seeds the list combination. The space hash is added and the sum
        // multiplied by 31 before the account hash is added, giving ((combineList + space) * 31) +
        // account.
        return this.editableAccount.hashCode() + ((this.space.hashCode() + HashCombiner.combineList(this.user.hashCode() * 31, 31, this.favoriteFolders)) * 31);
    }
}
