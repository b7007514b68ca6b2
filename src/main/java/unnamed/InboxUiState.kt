package unnamed

import com.android.purebilibili.data.model.response.SessionItem

/** The inbox: the chat sessions of [category] loaded so far, the cursor (the last one's session_ts) that pages on, and load state. */
data class InboxUiState(
    val sessions: List<SessionItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val cursor: Long = 0L,
    val error: String? = null,
    val isRefreshing: Boolean = false,
    val userInfoMap: Map<Long, SessionUserInfo> = emptyMap(),
    val category: MessageCategory = MessageCategory.All
)

/** A chat partner's name and face, as the inbox shows them. */
data class SessionUserInfo(val mid: Long, val name: String, val face: String)

/** The name a session row shows: the partner's known name, else the session's own, else the partner's id. */
fun resolveSessionName(userInfo: SessionUserInfo?, session: SessionItem): String =
    userInfo?.name?.takeIf { it.isNotBlank() }
        ?: session.account_info?.name?.takeIf { it.isNotBlank() }
        ?: "用户${session.talker_id}"

/** A shortcut card of the message centre (reply-me, at-me, like-me, system notices) and the route it opens. */
data class MessageTab(val title: String, val route: String = "")

/** The message centre's shortcut cards, in the order the inbox shows them. */
val messageCenterTabs = listOf(
    MessageTab("回复我的", "message/reply_me"), MessageTab("@我", "message/at_me"),
    MessageTab("收到的赞", "message/like_me"), MessageTab("系统通知", "message/system_notice")
)

/** An image address as the rows load it (https), empty for none. */
fun normalizeImageUrl(url: String?): String = ArticleBlockParser.normalizeImageUrl(url.orEmpty())
