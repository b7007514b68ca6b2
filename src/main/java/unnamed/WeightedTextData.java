/*
 * Renderable text item extended with an id, a weight, a VIP colour flag, a repeat count, a self
 * flag and a user hash. toString lists these together with the inherited text and show time.
 */
package unnamed;

import com.bytedance.danmaku.render.engine.render.draw.text.TextData;

public final class WeightedTextData extends TextData {

    public long id;
    public int weight;
    public boolean vipColor;
    public int count;
    public boolean isSelf;
    public String userHash = "";

    @Override
    public String toString() {
        long id = this.id;
        String userHash = this.userHash;
        // The text and the show time come from the TextData base class through its getters, not
        // from fields declared here.
        String text = getText();
        long showAtTime = getShowAtTime();
        int weight = this.weight;
        boolean vipColor = this.vipColor;
        int count = this.count;
        boolean isSelf = this.isSelf;
        StringBuilder builder = ComposeNodeHelper.startWithLong(id, "WeightedTextData(id=", ", userHash='", userHash);
        builder.append("', text='").append(text).append("', time=");
        StringBuilderUtils.appendLongAndInt(builder, showAtTime, ", weight=", weight);
        builder.append(", vipColor=");
        builder.append(vipColor);
        builder.append(", count=");
        builder.append(count);
        builder.append(", isSelf=");
        builder.append(isSelf);
        builder.append(")");
        return builder.toString();
    }
}
