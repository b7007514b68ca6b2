/*
 * Serialisable navigation key for a live room, identified by site id and room id, with an optional
 * title and user name. Equality, hashing and toString use these four data fields. They leave out
 * kind, which is exposed only as the route base.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Live$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Live$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class LiveNavKey implements NavKey {
   public static final BiliPaiNavKey$Live$Companion Companion = new BiliPaiNavKey$Live$Companion();
   public final String siteId;
   public final String roomId;
   public final String title;
   public final String uname;
   public final String kind;

   // Used by the generated serializer; seenMask marks which fields were present
   public LiveNavKey(String siteId, String roomId, int seenMask, String title, String uname, String kind) {
      // Bit 2 marks roomId, and without it the serializer's missing-field exception is thrown.
      // Other missing bits fall back to defaults. Example: seenMask 2 gives the default site id,
      // an empty title and uname, and kind live.
      if (2 != (seenMask & 2)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 2, BiliPaiNavKey$Live$$serializer.INSTANCE.getDescriptor());
      }
      this.siteId = (seenMask & 1) == 0 ? "bilibili" : siteId;
      this.roomId = roomId;
      if ((seenMask & 4) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      if ((seenMask & 8) == 0) {
         this.uname = "";
      } else {
         this.uname = uname;
      }
      if ((seenMask & 0x10) == 0) {
         this.kind = "live";
         return;
      }
      this.kind = kind;
   }

   /**
    * The route base is kind, which is live unless deserialised with another value.
    */
   @Override
   public final String getRouteBase() {
      return this.kind;
   }

   public final String getSiteId() {
      return this.siteId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUname() {
      return this.uname;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LiveNavKey)) {
         return false;
      }
      LiveNavKey key = (LiveNavKey) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.siteId, key.siteId)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.roomId, key.roomId)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, key.title)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uname, key.uname)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // siteId, roomId and title are folded through hashCombine with factor 31, then uname's hash
      // is added; kind is left out, matching equals.
      int hash = KotlinHelpers.hashCombine(KotlinHelpers.hashCombine(this.siteId.hashCode() * 31, 31, this.roomId), 31, this.title);
      return this.uname.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Live(siteId=" + this.siteId + ", roomId=" + this.roomId + ", title=" + this.title + ", uname=" + this.uname + ")";
   }

   /**
    * kind is always live here, and the other values are stored as given.
    */
   public LiveNavKey(String siteId, String roomId, String title, String uname) {
      this.siteId = siteId;
      this.roomId = roomId;
      this.title = title;
      this.uname = uname;
      this.kind = "live";
   }

   /**
    * siteId is always the default; bit 4 empties title and bit 8 empties uname. Example: mask 12
    * keeps only roomId.
    */
   public LiveNavKey(int defaultsMask, String roomId, String title, String uname) {
      this("bilibili", roomId, (defaultsMask & 4) != 0 ? "" : title, (defaultsMask & 8) != 0 ? "" : uname);
   }
}
