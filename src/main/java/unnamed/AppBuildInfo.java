package unnamed;

public final class AppBuildInfo {
    public final String title;
    public final String value;
    public final String body;
    public final String actionLabel;
    public final ViewBuildCheckMode action;

    public AppBuildInfo(String str, String str2, String str3, String str4, ViewBuildCheckMode viewBuildCheckMode) {
        str2.getClass();
        str3.getClass();
        this.title = str;
        this.value = str2;
        this.body = str3;
        this.actionLabel = str4;
        this.action = viewBuildCheckMode;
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
        if (this.action != that.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.title.hashCode() * 31, 31, this.value), 31, this.body), 31, this.actionLabel);
    }

    @Override
    public final String toString() {
        StringBuilder sbN = ComposeErrors.startToString("AppBuildInfoDialogContent(title=", this.title, ", value=", this.value, ", body=");
        ComposeErrors.appendStrings(sbN, this.body, ", actionLabel=", this.actionLabel, ", action=");
        sbN.append(this.action);
        sbN.append(")");
        return sbN.toString();
    }
}
