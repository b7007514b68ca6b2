/*
 * A scene holding one current entry under a key, with the entries before it as its tabs. Its entry
 * list is always a one-element list of that entry, and its body is a composable lambda built once
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class SinglePaneScene implements ComposableTabGroup {
   public final Object key;
   public final MetadataEntry entry;
   public final List previousEntries;
   public final List entries;
   public final ComposableLambda content;

   public SinglePaneScene(Object key, MetadataEntry entry, List previousEntries) {
      this.key = key;
      this.entry = entry;
      this.previousEntries = previousEntries;
      this.entries = kotlin.collections.CollectionsKt.listOf(entry);
      // content is assigned last, so the scene handed to SceneContentLambda already has all its
      // other fields set.
      this.content = ComposableLambdaKt.composableLambdaInstance(-322904035, true, new SceneContentLambda(this, 20));
   }

   @Override
   public final List getTabs() {
      // Tabs are the previous entries, not entries, which holds only the current one.
      return this.previousEntries;
   }

   @Override
   public final ComposableLambda getBody() {
      return this.content;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || SinglePaneScene.class != other.getClass()) {
         return false;
      } else {
         SinglePaneScene scene = (SinglePaneScene) other;
         // content is left out, so two scenes with equal data compare equal even though each built
         // its own lambda.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.key, scene.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.entry, scene.entry) && this.previousEntries.equals(scene.previousEntries) && kotlin.jvm.internal.Intrinsics.areEqual(this.entries, scene.entries);
      }
   }

   @Override
   public final List getEntries() {
      return this.entries;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      // Dereferences key, entry and both lists, so each must be non-null to hash. The 31-fold
      // covers the same four fields that equals compares.
      int hash = this.key.hashCode() * 31;
      int part = this.entry.hashCode();
      hash = (hash + part) * 31;
      part = this.previousEntries.hashCode();
      return (hash + part) * 31 + this.entries.hashCode();
   }

   @Override
   public final String toString() {
      Object key = this.key;
      MetadataEntry entry = this.entry;
      List previousEntries = this.previousEntries;
      List entries = this.entries;
      StringBuilder builder = new StringBuilder("SinglePaneScene(key=");
      builder.append(key);
      builder.append(", entry=");
      builder.append(entry);
      builder.append(", previousEntries=");
      builder.append(previousEntries);
      builder.append(", entries=");
      builder.append(entries);
      builder.append(")");
      return builder.toString();
   }
}
