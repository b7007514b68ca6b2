/*
 * Immutable partition entry of id, name, emoji and a packed Compose color, with value equality
 * over all four fields. The constructor takes color first and id third, not in field order.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class PartitionCategory {

    public final int id;
    public final String name;
    public final String emoji;
    public final long color;

    public PartitionCategory(long color, String name, int id, String emoji) {
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        // 优先判断内存地址是否相同
        if (this == other) {
            return true;
        }
        // 判断类型并强转
        if (other instanceof PartitionCategory) {
            PartitionCategory that = (PartitionCategory) other;
            // name and emoji must be non-null here; colors compare by their packed long values.
            if (this.id == that.id
                    && this.name.equals(that.name)
                    && this.emoji.equals(that.emoji)
                    && Color.equals_impl0(this.color, that.color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and emoji in that order, then adds the color hash, so equal categories
        // hash alike.
        int result = ComposeErrors.hashString(ComposeErrors.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.emoji);
        return Color.hashCode_impl(this.color) + result;
    }

    @Override
    public final String toString() {
        // Prints as PartitionCategory(id=..., name=..., emoji=..., color=...), with the color in
        // Compose's text form.
        String colorText = Color.toString_impl(this.color);
        return StringBuilders.appendAndBuild(
                ComposeErrors.startWithInt(this.id, "PartitionCategory(id=", ", name=", this.name, ", emoji="),
                this.emoji, ", color=", colorText, ")");
    }
}
