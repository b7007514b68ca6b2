/*
 * An immutable value holding what a delete action on a dynamic needs: the dynamic's id, an
 * optional type and rid, and the label, title, content and two button texts. equals, hashCode and
 * toString cover all eight fields. Only dynType and rid may be null. The other six are
 * dereferenced directly in equals and hashCode, so a null there throws NullPointerException.
 */
package unnamed;

public final class DynamicDeleteAction {
    public final String cancelText;
    public final String confirmText;
    public final String content;
    public final String dynamicId;
    /**
     * dynType and rid are the only fields compared null-tolerantly, through Intrinsics.areEqual.
     * In hashCode each contributes 0 when it is null.
     */
    public final Integer dynType;
    public final String label;
    public final String rid;
    public final String title;

    public DynamicDeleteAction(String dynamicId, Integer dynType, String rid, String label, String title, String content, String confirmText, String cancelText) {
        this.dynamicId = dynamicId;
        this.dynType = dynType;
        this.rid = rid;
        this.label = label;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicDeleteAction) {
            DynamicDeleteAction dynamicDeleteAction = (DynamicDeleteAction) obj;
            if (this.dynamicId.equals(dynamicDeleteAction.dynamicId) && kotlin.jvm.internal.Intrinsics.areEqual(this.dynType, dynamicDeleteAction.dynType) && kotlin.jvm.internal.Intrinsics.areEqual(this.rid, dynamicDeleteAction.rid) && this.label.equals(dynamicDeleteAction.label) && this.title.equals(dynamicDeleteAction.title) && this.content.equals(dynamicDeleteAction.content) && this.confirmText.equals(dynamicDeleteAction.confirmText) && this.cancelText.equals(dynamicDeleteAction.cancelText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is a multiply-by-31 chain in constructor order: dynamicId, dynType, rid, label,
        // title, content and confirmText. Each ComposeErrors.hashString call takes the running
        // value, 31 and the next string. cancelText's hash is added last, with no multiply after
        // it.
        int hashCode = this.dynamicId.hashCode() * 31;
        Integer dynType = this.dynType;
        int hashCode2 = (hashCode + (dynType == null ? 0 : dynType.hashCode())) * 31;
        String rid = this.rid;
        return this.cancelText.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString((hashCode2 + (rid != null ? rid.hashCode() : 0)) * 31, 31, this.label), 31, this.title), 31, this.content), 31, this.confirmText);
    }

    @Override
    public final String toString() {
        // The text is built field by field. The helper calls take a value and the following label
        // in turn, and the last call closes the text with ")".
        StringBuilder sb = new StringBuilder("DynamicDeleteAction(dynamicId=");
        sb.append(this.dynamicId);
        sb.append(", dynType=");
        sb.append(this.dynType);
        sb.append(", rid=");
        ComposeErrors.appendStrings(sb, this.rid, ", label=", this.label, ", title=");
        ComposeErrors.appendStrings(sb, this.title, ", content=", this.content, ", confirmText=");
        return ScaleMapper.appendLastField(sb, this.confirmText, ", cancelText=", this.cancelText, ")");
    }
}
