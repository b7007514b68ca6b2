/*
 * Immutable holder for seven application fields: execution, custom attribute and internal key
 * lists, a background flag, the current process details, a list of app process details and a UI
 * orientation int. toString, equals and hashCode all cover the same seven fields in declaration
 * order, so two equal instances hash alike. The reference fields may be null everywhere except
 * execution, which equals and hashCode dereference without a check. uiOrientation is a primitive
 * and is compared by value.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo2 extends ApplicationBase {
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public ApplicationInfo2(
            Execution execution,
            List customAttributes,
            List internalKeys,
            Boolean background,
            ProcessDetails currentProcessDetails,
            List appProcessDetails,
            int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{execution=").append(execution)
                .append(", customAttributes=").append(customAttributes)
                .append(", internalKeys=").append(internalKeys)
                .append(", background=").append(background)
                .append(", currentProcessDetails=").append(currentProcessDetails)
                .append(", appProcessDetails=").append(appProcessDetails)
                .append(", uiOrientation=");
        // StringBuilderUtil.appendTail appends the orientation and the closing brace to the
        // builder and returns the finished string.
        return StringBuilderUtil.appendTail(uiOrientation, "}", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApplicationBase) {
            ApplicationInfo2 that = (ApplicationInfo2) ((ApplicationBase) o);
            // Each nullable field counts as equal when both sides are null, and otherwise the
            // comparison goes to that field's own equals. A single differing field, such as
            // uiOrientation 0 against 1, makes the result false.
            return this.execution.equals(that.execution)
                    && (this.customAttributes == null
                    ? that.customAttributes == null
                    : this.customAttributes.equals(that.customAttributes))
                    && (this.internalKeys == null
                    ? that.internalKeys == null
                    : this.internalKeys.equals(that.internalKeys))
                    && (this.background == null ? that.background == null : this.background.equals(that.background))
                    && (this.currentProcessDetails == null
                    ? that.currentProcessDetails == null
                    : this.currentProcessDetails.equals(that.currentProcessDetails))
                    && (this.appProcessDetails == null
                    ? that.appProcessDetails == null
                    : this.appProcessDetails.equals(that.appProcessDetails))
                    && this.uiOrientation == that.uiOrientation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with null counting as 0. The order of the fields therefore changes the result. After the
        // first step h is 1000003 XOR execution.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= execution.hashCode();
        h *= 1000003;
        h ^= (customAttributes == null) ? 0 : customAttributes.hashCode();
        h *= 1000003;
        h ^= (internalKeys == null) ? 0 : internalKeys.hashCode();
        h *= 1000003;
        h ^= (background == null) ? 0 : background.hashCode();
        h *= 1000003;
        h ^= (currentProcessDetails == null) ? 0 : currentProcessDetails.hashCode();
        h *= 1000003;
        h ^= (appProcessDetails == null) ? 0 : appProcessDetails.hashCode();
        h *= 1000003;
        // The orientation int is mixed in as its own hash value.
        h ^= uiOrientation;
        return h;
    }
}
