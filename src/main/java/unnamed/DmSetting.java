/*
 * Immutable record of twenty display options: switches, block flags, opacity, area, speed, font
 * size, family, weight, border and a draw type, compared and hashed by value. equals checks the
 * fields in declaration order and stops at the first difference. hashCode folds the fields in that
 * same order with a multiplier of 31, and toString prints every field as name=value.
 */
package unnamed;

public final class DmSetting {
   public final boolean dmSwitch;
   public final boolean aiSwitch;
   public final int aiLevel;
   public final boolean blocktop;
   public final boolean blockscroll;
   public final boolean blockbottom;
   public final boolean blockcolor;
   public final boolean blockspecial;
   public final boolean preventeshading;
   public final boolean dmask;
   public final float opacity;
   public final int dmarea;
   public final float speedplus;
   public final float fontsize;
   public final boolean screensync;
   public final boolean speedsync;
   public final String fontfamily;
   public final boolean bold;
   public final int fontborder;
   public final String drawType;

   /**
    * No range or null checks are made here, so any limits on aiLevel, opacity, dmarea, speedplus,
    * fontsize, fontborder and the two strings have to be enforced by whoever builds the object.
    */
   public DmSetting(boolean dmSwitch, boolean aiSwitch, int aiLevel, boolean blocktop, boolean blockscroll, boolean blockbottom, boolean blockcolor, boolean blockspecial, boolean preventeshading, boolean dmask, float opacity, int dmarea, float speedplus, float fontsize, boolean screensync, boolean speedsync, String fontfamily, boolean bold, int fontborder, String drawType) {
      this.dmSwitch = dmSwitch;
      this.aiSwitch = aiSwitch;
      this.aiLevel = aiLevel;
      this.blocktop = blocktop;
      this.blockscroll = blockscroll;
      this.blockbottom = blockbottom;
      this.blockcolor = blockcolor;
      this.blockspecial = blockspecial;
      this.preventeshading = preventeshading;
      this.dmask = dmask;
      this.opacity = opacity;
      this.dmarea = dmarea;
      this.speedplus = speedplus;
      this.fontsize = fontsize;
      this.screensync = screensync;
      this.speedsync = speedsync;
      this.fontfamily = fontfamily;
      this.bold = bold;
      this.fontborder = fontborder;
      this.drawType = drawType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DmSetting)) {
         return false;
      } else {
         DmSetting that = (DmSetting)other;
         // Booleans and ints use plain inequality. The chain returns false at the first differing
         // field, so the primitive checks run before the string comparisons.
         if (this.dmSwitch != that.dmSwitch) {
            return false;
         } else if (this.aiSwitch != that.aiSwitch) {
            return false;
         } else if (this.aiLevel != that.aiLevel) {
            return false;
         } else if (this.blocktop != that.blocktop) {
            return false;
         } else if (this.blockscroll != that.blockscroll) {
            return false;
         } else if (this.blockbottom != that.blockbottom) {
            return false;
         } else if (this.blockcolor != that.blockcolor) {
            return false;
         } else if (this.blockspecial != that.blockspecial) {
            return false;
         } else if (this.preventeshading != that.preventeshading) {
            return false;
         } else if (this.dmask != that.dmask) {
            return false;
         } else if (Float.compare(this.opacity, that.opacity) != 0) {
            return false;
         } else if (this.dmarea != that.dmarea) {
            return false;
         } else if (Float.compare(this.speedplus, that.speedplus) != 0) {
            return false;
         } else if (Float.compare(this.fontsize, that.fontsize) != 0) {
            return false;
         } else if (this.screensync != that.screensync) {
            return false;
         } else if (this.speedsync != that.speedsync) {
            return false;
         } else if (!this.fontfamily.equals(that.fontfamily)) {
            return false;
         } else if (this.bold != that.bold) {
            return false;
         } else if (this.fontborder != that.fontborder) {
            return false;
         } else {
            return this.drawType.equals(that.drawType);
         }
      }
   }

   @Override
   public int hashCode() {
      // Seeds the hash with dmSwitch's Boolean hash times 31, then mixes in aiSwitch. Each later
      // helper call receives the running value, the multiplier 31 and the next field.
      int hash = ComposeErrors.hashBoolean(Boolean.hashCode(this.dmSwitch) * 31, 31, this.aiSwitch);
      // Folds in aiLevel and then the eight block and display flags. The innermost call runs
      // first, so the nesting order is the field order.
      int flagsHash = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.aiLevel, hash, 31), 31, this.blocktop), 31, this.blockscroll), 31, this.blockbottom), 31, this.blockcolor), 31, this.blockspecial), 31, this.preventeshading), 31, this.dmask);
      // The float and int fields that follow are chained one step per line, and each result feeds
      // the next line.
      int opacityHash = HashCombiner.combineHashFloat(this.opacity, flagsHash, 31);
      int areaHash = GeneralHelpers.combineHashInt(this.dmarea, opacityHash, 31);
      int speedHash = HashCombiner.combineHashFloat(this.speedplus, areaHash, 31);
      // Covers fontsize, screensync, speedsync, fontfamily and bold, again innermost first.
      int fontHash = ComposeErrors.hashBoolean(ComposeErrors.hashString(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(HashCombiner.combineHashFloat(this.fontsize, speedHash, 31), 31, this.screensync), 31, this.speedsync), 31, this.fontfamily), 31, this.bold);
      int borderHash = GeneralHelpers.combineHashInt(this.fontborder, fontHash, 31);
      // drawType's hash is added last, with no further multiply.
      return this.drawType.hashCode() + borderHash;
   }

   @Override
   public String toString() {
      // Each helper call ends with the label of the next field, and the following call's first
      // value completes it. Keep that pairing when adding or reordering a field.
      StringBuilder builder = BuilderFieldAppender.startWithBooleans("DmSetting(dmSwitch=", ", aiSwitch=", ", aiLevel=", this.dmSwitch, this.aiSwitch);
      StringBuilderHelpers.appendIntAndBoolean(builder, this.aiLevel, ", blocktop=", this.blocktop, ", blockscroll=");
      BuilderHelpers.appendBooleans(builder, this.blockscroll, ", blockbottom=", this.blockbottom, ", blockcolor=");
      BuilderHelpers.appendBooleans(builder, this.blockcolor, ", blockspecial=", this.blockspecial, ", preventeshading=");
      BuilderHelpers.appendBooleans(builder, this.preventeshading, ", dmask=", this.dmask, ", opacity=");
      builder.append(this.opacity);
      builder.append(", dmarea=");
      builder.append(this.dmarea);
      builder.append(", speedplus=");
      ComposeNodeSetter.appendFloats(builder, this.speedplus, ", fontsize=", this.fontsize, ", screensync=");
      BuilderHelpers.appendBooleans(builder, this.screensync, ", speedsync=", this.speedsync, ", fontfamily=");
      builder.append(this.fontfamily);
      builder.append(", bold=");
      builder.append(this.bold);
      builder.append(", fontborder=");
      builder.append(this.fontborder);
      builder.append(", drawType=");
      builder.append(this.drawType);
      builder.append(")");
      return builder.toString();
   }
}
