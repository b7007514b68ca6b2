/*
 * Holds three optional color tint strings for a UI skin and is marked serializable. One
 * constructor takes the values directly. The other takes a presence mask from deserialization,
 * keeps only the values whose bit is set and leaves the rest null. equals, hashCode and toString
 * all treat a null tint as an ordinary value.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.skin.UiSkinColorTokens$Companion;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class UiSkinColorTokens {
    public static final UiSkinColorTokens$Companion Companion = new UiSkinColorTokens$Companion();
    public final String bottomBarTrimTint;
    public final String searchCapsuleTint;
    public final String topAtmosphereTint;

    // Deserialization constructor: each bit of seenMask tells whether the matching field was present.
    public UiSkinColorTokens(int seenMask, String bottomBarTrimTint, String topAtmosphereTint, String searchCapsuleTint) {
        // Bit 1 keeps bottomBarTrimTint, bit 2 topAtmosphereTint and bit 4 searchCapsuleTint; with
        // mask 5 the first and third are kept, and topAtmosphereTint becomes null whatever
        // argument was passed.
        if ((seenMask & 1) == 0) {
            this.bottomBarTrimTint = null;
        } else {
            this.bottomBarTrimTint = bottomBarTrimTint;
        }
        if ((seenMask & 2) == 0) {
            this.topAtmosphereTint = null;
        } else {
            this.topAtmosphereTint = topAtmosphereTint;
        }
        if ((seenMask & 4) == 0) {
            this.searchCapsuleTint = null;
        } else {
            this.searchCapsuleTint = searchCapsuleTint;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiSkinColorTokens)) {
            return false;
        }
        UiSkinColorTokens uiSkinColorTokens = (UiSkinColorTokens) obj;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so two
        // instances with all tints missing are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bottomBarTrimTint, uiSkinColorTokens.bottomBarTrimTint)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topAtmosphereTint, uiSkinColorTokens.topAtmosphereTint)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.searchCapsuleTint, uiSkinColorTokens.searchCapsuleTint);
    }

    @Override
    public final int hashCode() {
        String trimTint = this.bottomBarTrimTint;
        // A null tint contributes 0, so an instance with all three tints missing hashes to 0.
        int result = (trimTint == null ? 0 : trimTint.hashCode()) * 31;
        String atmosphereTint = this.topAtmosphereTint;
        int combined = (result + (atmosphereTint == null ? 0 : atmosphereTint.hashCode())) * 31;
        String capsuleTint = this.searchCapsuleTint;
        return combined + (capsuleTint != null ? capsuleTint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the three tints in declaration-independent order: bottom bar trim, top
        // atmosphere, then search capsule.
        return BuilderOutlines.appendAndBuild(Outlines.builderOf("UiSkinColorTokens(bottomBarTrimTint=", this.bottomBarTrimTint, ", topAtmosphereTint=", this.topAtmosphereTint, ", searchCapsuleTint="),
                this.searchCapsuleTint, ")");
    }

    /**
     * Stores the three tints as given; null is accepted for any of them.
     */
    public UiSkinColorTokens(String bottomBarTrimTint, String topAtmosphereTint, String searchCapsuleTint) {
        this.bottomBarTrimTint = bottomBarTrimTint;
        this.topAtmosphereTint = topAtmosphereTint;
        this.searchCapsuleTint = searchCapsuleTint;
    }
}
