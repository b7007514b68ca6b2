/*
 * Serializable record of an approval for an external plugin: its id, the package and signer
 * SHA-256 strings, the granted capability set and the approval time in milliseconds. The plain
 * constructor builds it directly. The constructor taking a seen-fields mask is the form
 * kotlinx.serialization generated code calls, and it rejects data lacking any of the five fields.
 * equals, hashCode and toString all cover the same five values, and hashCode allows signerSha256
 * to be null.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.kotlinpkg.ExternalPluginAuthorization$$serializer;
import com.android.purebilibili.core.plugin.kotlinpkg.ExternalPluginAuthorization$Companion;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@StabilityInferred(
   parameters = 0
)
@Serializable
public final class PluginAuthorization {
   public final String packageSha256;
   public final long approvedAtMillis;
   public static final ExternalPluginAuthorization$Companion Companion = new ExternalPluginAuthorization$Companion();
   /**
    * Per-property serializer slots in declaration order, filled once in the static initializer.
    */
   public static final ValueHolder[] childSerializers;
   public final Set grantedCapabilities;
   public final String pluginId;
   public final String signerSha256;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PluginAuthorization)) {
         return false;
      } else {
         PluginAuthorization other = (PluginAuthorization)o;
         // Fields are compared in the order pluginId, packageSha256, capabilities, signer, and the
         // first mismatch ends the check. approvedAtMillis is compared last as a primitive.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pluginId, other.pluginId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageSha256, other.packageSha256)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grantedCapabilities, other.grantedCapabilities)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signerSha256, other.signerSha256)) {
            return false;
         } else {
            return this.approvedAtMillis == other.approvedAtMillis;
         }
      }
   }

   public PluginAuthorization(int seenFields, String pluginId, String packageSha256, Set grantedCapabilities, String signerSha256, long approvedAtMillis) {
      // all five fields are required
      if ((seenFields & 31) != 31) {
         // 31 is binary 11111, one bit per field. Example: a mask of 27 (binary 11011) lacks bit
         // 2, grantedCapabilities, so the helper reports the seen and required masks and throws
         // before any field is assigned.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 31, ExternalPluginAuthorization$$serializer.INSTANCE.getDescriptor());
      }
      this.pluginId = pluginId;
      this.packageSha256 = packageSha256;
      this.grantedCapabilities = grantedCapabilities;
      this.signerSha256 = signerSha256;
      this.approvedAtMillis = approvedAtMillis;
   }

   @Override
   public int hashCode() {
      // pluginId, packageSha256 and the capability set are folded into result through the helpers.
      // The signer hash, 0 when null, is then added, multiplied by 31, and the approvedAtMillis
      // hash is added last.
      int result = ComposeNodeSetter.combineHash(ComposeErrors.combineHash(this.pluginId.hashCode() * 31, 31, this.packageSha256), 31, this.grantedCapabilities);
      String signer = this.signerSha256;
      int signerHash;
      if (signer == null) {
         signerHash = 0;
      } else {
         signerHash = signer.hashCode();
      }

      return Long.hashCode(this.approvedAtMillis) + (result + signerHash) * 31;
   }

   @Override
   public String toString() {
      // The text starts with the ExternalPluginAuthorization label rather than this class's name.
      StringBuilder builder = ComposeErrors.startToString("ExternalPluginAuthorization(pluginId=", this.pluginId, ", packageSha256=", this.packageSha256, ", grantedCapabilities=");
      builder.append(this.grantedCapabilities);
      builder.append(", signerSha256=");
      builder.append(this.signerSha256);
      builder.append(", approvedAtMillis=");
      return GeneralHelpers.appendLongAndString(this.approvedAtMillis, ")", builder);
   }

   /**
    * Direct constructor with no field-presence check; the capability set must be a LinkedHashSet
    * here.
    */
   public PluginAuthorization(String pluginId, String packageSha256, LinkedHashSet grantedCapabilities, String signerSha256, long approvedAtMillis) {
      super();
      this.pluginId = pluginId;
      this.packageSha256 = packageSha256;
      this.grantedCapabilities = grantedCapabilities;
      this.signerSha256 = signerSha256;
      this.approvedAtMillis = approvedAtMillis;
   }

   static {
      // Only slot 2, the capability set, gets a holder built from this factory with
      // LazyThreadSafetyMode.PUBLICATION; the other four slots stay null.
      DefaultValueFactory2 factory = new DefaultValueFactory2(13);
      childSerializers = new ValueHolder[]{null, null, BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, factory), null, null};
   }
}
