/*
 * Returns the single shared CommentPicturePayload serializer instance instead of building a new
 * one.
 */
package com.android.purebilibili.data.repository;

import kotlinx.serialization.KSerializer;

import unnamed.CommentPicturePayload;

public final class CommentRepository$CommentPicturePayload$Companion {
    public final KSerializer<CommentPicturePayload> serializer() {
        return CommentRepository$CommentPicturePayload$$serializer.INSTANCE;
    }
}
