/*
 * Immutable record of a build-info dialog's title, value, body, action label and action, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class AppBuildInfo {
    public final String title;
    public final String value;
    public final String body;
    public final String actionLabel;
    public final ViewBuildCheckMode action;

    public AppBuildInfo(String title, String value, String body, String actionLabel, ViewBuildCheckMode action) {
        // getClass() is used only as a null check: a null value or body throws
        // NullPointerException before any field is assigned, while title and actionLabel are
        // stored without a check.
        value.getClass();
        body.getClass();
        this.title = title;
        this.value = value;
        this.body = body;
        this.actionLabel = actionLabel;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBuildInfo)) {
            return false;
        }
        AppBuildInfo that = (AppBuildInfo) other;
        // title and actionLabel are compared with equals() directly, while value and body go
        // through Intrinsics.areEqual, which also treats two nulls as equal.
        if (!this.title.equals(that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        if (!this.actionLabel.equals(that.actionLabel)) {
            return false;
        }
        // action is compared by reference, not with equals().
        if (this.action != that.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from title.hashCode() * 31, folds in value, body and actionLabel through
        // hashString with 31 at each step, and then adds the action's hash.
        return this.action.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.title.hashCode() * 31, 31, this.value), 31, this.body), 31, this.actionLabel);
    }

    @Override
    public final String toString() {
        // The printed label is "AppBuildInfoDialogContent(", not the class name, so log output
        // shows that prefix.
        StringBuilder sb = ComposeErrors.startToString("AppBuildInfoDialogContent(title=", this.title, ", value=", this.value, ", body=");
        ComposeErrors.appendStrings(sb, this.body, ", actionLabel=", this.actionLabel, ", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
