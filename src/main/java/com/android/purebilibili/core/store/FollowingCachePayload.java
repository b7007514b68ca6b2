package com.android.purebilibili.core.store;

import java.util.List;
import com.android.purebilibili.data.model.response.FollowingUser;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ValueHolder;

/** The following list of one user as cached on disk: whose list, the total, the users and when it was cached. */
@Serializable
public final class FollowingCachePayload {
    private static final KSerializer USERS = new ArrayListSerializer(FollowingUser.Companion.serializer());
    public static final ValueHolder[] childSerializers = {null, null, () -> USERS, null};
    public static final FollowingCachePayload$Companion Companion = new FollowingCachePayload$Companion();
    public final long mid;
    public final int total;
    public final List users;
    public final long cachedAtMs;

    /** seen: bit n set when element n was read. */
    public FollowingCachePayload(long mid, int seen, long cachedAtMs, List users, int total) {
        this.mid = (seen & 1) == 0 ? 0L : mid;
        this.total = (seen & 2) == 0 ? 0 : total;
        this.users = (seen & 4) == 0 ? CollectionsKt.emptyList() : users;
        this.cachedAtMs = (seen & 8) == 0 ? 0L : cachedAtMs;
    }
}
