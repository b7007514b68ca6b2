package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.BiliResponse
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.ReplyData
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ReplyPicture
import com.android.purebilibili.data.model.response.SimpleApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import unnamed.CommentPicturePayload
import unnamed.TokenManager

/**
 * Comments (replies) of a video, dynamic or article: the paged list, the replies under one
 * comment, and sending, deleting, liking and pinning. type 1 is a video, 11/17 dynamics, 12 an article.
 */
object CommentRepository {
    val api get() = NetworkModule.api

    private fun <T> BiliResponse<T>.dataResult(fallback: String): Result<T?> =
        if (code == 0) Result.success(data) else Result.failure(Exception(message.ifEmpty { "$fallback ($code)" }))

    private fun SimpleApiResponse.unitResult(fallback: String): Result<Unit> =
        if (code == 0) Result.success(Unit) else Result.failure(Exception(message.ifEmpty { "$fallback ($code)" }))

    private suspend fun <T> io(block: suspend () -> Result<T>): Result<T> = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun <T> withCsrf(block: suspend (String) -> Result<T>): Result<T> = io {
        val csrf = TokenManager.csrfCache?.takeIf { it.isNotEmpty() } ?: return@io Result.failure(Exception("请先登录"))
        block(csrf)
    }

    /** One page of top-level comments; [sort] 0 newest first, 1 by likes. Code 0 without data is an empty page. */
    suspend fun getComments(oid: Long, type: Int = 1, page: Int = 1, pageSize: Int = 20, sort: Int = 1): Result<ReplyData> = io {
        api.getReplyList(oid, type, page, pageSize, sort).dataResult("获取评论失败").map { it ?: ReplyData() }
    }

    /** One page of the replies under comment [root]. */
    suspend fun getSubReplies(oid: Long, type: Int, root: Long, page: Int, pageSize: Int = 20): Result<ReplyData> = io {
        api.getReplyReplies(oid, type, root, page, pageSize).dataResult("获取回复失败").map { it ?: ReplyData() }
    }

    suspend fun getCommentCount(oid: Long, type: Int = 1): Result<Int> = io {
        api.getReplyCount(oid, type).dataResult("获取评论数失败").map { it?.count ?: 0 }
    }

    /** The pictures of a reply as the JSON the add call takes, or null without pictures. */
    fun toContent(pictures: List<ReplyPicture>): String? = pictures.takeIf { it.isNotEmpty() }?.let { list ->
        NetworkModule.json.encodeToString(ListSerializer(CommentPicturePayload.Companion.serializer()), list.map { CommentPicturePayload(it.imgSrc, it.imgWidth, it.imgHeight, it.imgSize) })
    }

    /** Sends a comment, or a reply when [root] (and [parent]) are given; returns the new reply when the server sends it. */
    suspend fun addComment(
        oid: Long,
        type: Int,
        message: String,
        root: Long = 0,
        parent: Long = 0,
        pictures: List<ReplyPicture> = emptyList()
    ): Result<ReplyItem?> = withCsrf { csrf ->
        if (message.isBlank() && pictures.isEmpty()) return@withCsrf Result.failure(Exception("评论内容不能为空"))
        val payload = toContent(pictures)
        api.addReply(
            oid = oid, type = type, content = message,
            root = root.takeIf { it > 0 }, parent = (parent.takeIf { it > 0 } ?: root.takeIf { it > 0 }),
            pictures = payload, csrf = csrf
        ).dataResult("发送失败").map { it?.reply }
    }

    suspend fun deleteComment(oid: Long, rpid: Long, type: Int = 1): Result<Unit> = withCsrf { csrf ->
        api.deleteReply(oid, type, rpid, csrf).unitResult("删除失败")
    }

    suspend fun likeComment(oid: Long, rpid: Long, like: Boolean, type: Int = 1): Result<Unit> = withCsrf { csrf ->
        api.likeReply(oid, type, rpid, if (like) 1 else 0, csrf).unitResult("操作失败")
    }

    /** Pins ([top] true) or unpins comment [rpid]; only the uploader may. */
    suspend fun setCommentTop(oid: Long, rpid: Long, top: Boolean, type: Int = 1): Result<Unit> = withCsrf { csrf ->
        api.setReplyTop(oid, type, rpid, if (top) 1 else 0, csrf).unitResult("置顶失败")
    }
}
