/*
 * Hands callers the single shared serializer instance, with its one descriptor, on every call.
 */
package com.android.purebilibili.core.store;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.core.store.FollowingCachePayload;

public final class FollowingCachePayload$Companion {
   public final KSerializer<FollowingCachePayload> serializer() {
      return FollowingCachePayload$$serializer.INSTANCE;
   }
}
