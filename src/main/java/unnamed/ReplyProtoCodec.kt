/*
 * Encodes the request bodies for reply list, reply detail and reply action calls as protobuf wire
 * messages through ProtoWire, and decodes the matching responses into the Reply* model types. Each
 * builder writes its fixed fields first and appends one nested ordering message only when
 * orderingPoint has text. Each parser walks the top-level fields with ProtoWire.parseFields, keeps
 * the last value of a scalar field and appends a repeated message. It hands nested messages to
 * parseCursor, parsePageControl, parseReplyItem and parseMessageText, and parseReplyItem recurses
 * for child replies. The functions share no state, so they can be called in any order.
 */
package unnamed

import com.android.purebilibili.core.network.grpc.ProtoWire
import com.android.purebilibili.data.model.response.ReplyCardLabel
import com.android.purebilibili.data.model.response.ReplyConfig
import com.android.purebilibili.data.model.response.ReplyContent
import com.android.purebilibili.data.model.response.ReplyControl
import com.android.purebilibili.data.model.response.ReplyCursor
import com.android.purebilibili.data.model.response.ReplyData
import com.android.purebilibili.data.model.response.ReplyFansDetail
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ReplyLevelInfo
import com.android.purebilibili.data.model.response.ReplyMember
import com.android.purebilibili.data.model.response.ReplyPage
import com.android.purebilibili.data.model.response.ReplyPageControl
import com.android.purebilibili.data.model.response.ReplyPicture
import com.android.purebilibili.data.model.response.ReplyRichText
import com.android.purebilibili.data.model.response.ReplyRichTextNote
import com.android.purebilibili.data.model.response.ReplyRichTextOpus
import com.android.purebilibili.data.model.response.ReplyTop
import com.android.purebilibili.data.model.response.ReplyUpper
import com.android.purebilibili.data.model.response.ReplyVipInfo
import com.android.purebilibili.data.model.response.ReplyVote

/**
 * Writes oid at field 1, mode widened to Long at 2 and cursorId at 3, followed by constant values
 * at fields 4, 6 and 7 that every list request carries unchanged.
 */
internal fun buildReplyListRequest(mode: Int, oid: Long, cursorId: Long, orderingPoint: String?): ByteArray {
    val fields = mutableListOf(
        ProtoWire.int64(1, oid),
        ProtoWire.int64(2, mode.toLong()),
        ProtoWire.int64(3, cursorId),
        ProtoWire.int64(4, 0L),
        ProtoWire.int32(6, 0),
        ProtoWire.int32(7, 2)
    )
    // A null, empty or whitespace-only orderingPoint leaves out field 8 entirely rather than
    // sending a nested message with an empty string, so "" and "  " produce the same six-field
    // body.
    if (!orderingPoint.isNullOrBlank()) {
        fields.add(
            ProtoWire.bytes(
                8,
                ProtoWire.message(
                    ProtoWire.int32(1, 20),
                    ProtoWire.string(2, orderingPoint),
                    ProtoWire.bool(3, false)
                )
            )
        )
    }
    // The spread passes the list as varargs, so fields are written in list order and the optional
    // nested message always comes last.
    return ProtoWire.message(*fields.toTypedArray())
}

/**
 * This is the detail counterpart of the list builder: commentRootId goes at field 3 and cursorId
 * at field 4, there are no constant fields, and the optional ordering message moves to field 6.
 */
internal fun buildReplyDetailRequest(
    orderingPoint: String?,
    oid: Long,
    mode: Int,
    commentRootId: Long,
    cursorId: Long
): ByteArray {
    val fields = mutableListOf(
        ProtoWire.int64(1, oid),
        ProtoWire.int64(2, mode.toLong()),
        ProtoWire.int64(3, commentRootId),
        ProtoWire.int64(4, cursorId)
    )
    // The same blank check applies here, so without an orderingPoint the body holds exactly four
    // fields.
    if (!orderingPoint.isNullOrBlank()) {
        fields.add(
            ProtoWire.bytes(
                6,
                ProtoWire.message(
                    ProtoWire.int32(1, 20),
                    ProtoWire.string(2, orderingPoint),
                    ProtoWire.bool(3, false)
                )
            )
        )
    }
    return ProtoWire.message(*fields.toTypedArray())
}

/**
 * The root id goes at field 1 and verb is widened to Long for int64 encoding at 2, while action
 * stays int32 at 9. The nested ordering message, when present, sits at field 10.
 */
internal fun buildReplyActionRequest(verb: Int, action: Int, commentRootId: Long, orderingPoint: String?): ByteArray {
    val fields = mutableListOf(
        ProtoWire.int64(1, commentRootId),
        ProtoWire.int64(2, verb.toLong()),
        ProtoWire.int32(9, action)
    )
    if (!orderingPoint.isNullOrBlank()) {
        fields.add(
            ProtoWire.bytes(
                10,
                ProtoWire.message(
                    ProtoWire.int32(1, 20),
                    ProtoWire.string(2, orderingPoint),
                    ProtoWire.bool(3, false)
                )
            )
        )
    }
    return ProtoWire.message(*fields.toTypedArray())
}

/**
 * Unknown fields are ignored, and if field 1 or 4 appears more than once, the last occurrence
 * wins. allCount is left for callers to fill once they know the total.
 */
internal fun parseCursor(bytes: ByteArray): ReplyCursor {
    var next = 0
    var isEnd = false
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            // toInt keeps only the low 32 bits, so a varint of 2147483648 wraps to -2147483648.
            1 -> next = field.varint.toInt()
            // Any nonzero varint counts as true, so 1 and 7 both mark the end.
            4 -> isEnd = field.varint != 0L
        }
    }
    return ReplyCursor(isEnd = isEnd, next = next)
}

/**
 * Decodes a response whose field 3 holds one root reply rather than a list. The visible replies
 * are that root's nested children, and the request id is read from field 8.
 */
internal fun parseReplyData(bytes: ByteArray): ReplyData {
    var cursor = ReplyCursor()
    var pageControl = PageControlState()
    // An empty ReplyItem stands in when field 3 is absent, so the count fallback below and the
    // replies lookup still have a value to read.
    var topLevel = ReplyItem()
    var requestId = ""
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            1 -> cursor = parseCursor(field.bytes)
            2 -> pageControl = parsePageControl(field.bytes)
            3 -> topLevel = parseReplyItem(field.bytes)
            8 -> requestId = parseMessageText(field.bytes)
        }
    }
    // The total comes from the root's rcount first, then its count, then the page-control total.
    // For example, rcount 0, count 0 and totalCount 57 yield 57.
    val allCount = when {
        topLevel.rcount > 0 -> topLevel.rcount
        topLevel.count > 0 -> topLevel.count
        else -> pageControl.totalCount.toInt()
    }
    // The same allCount feeds both the cursor and the page, so the two always report one total. A
    // root without children gives an empty reply list rather than null.
    return ReplyData(
        cursor = cursor.copy(allCount = allCount),
        page = ReplyPage(count = allCount),
        config = ReplyConfig(showUpFlag = pageControl.configEnabled),
        replies = topLevel.replies ?: emptyList(),
        root = topLevel,
        control = ReplyPageControl(
            inputDisable = pageControl.endFlag,
            next = pageControl.nextOffset,
            prev = pageControl.prevOffset,
            pageSize = pageControl.pageSize
        ),
        requestId = requestId
    )
}

/**
 * Decodes a flat list response in which each field 3 is a separate top-level reply. The request id
 * is read from field 5 here rather than field 8.
 */
internal fun parseReplyListData(bytes: ByteArray): ReplyData {
    var cursor = ReplyCursor()
    var pageControl = PageControlState()
    val replies = mutableListOf<ReplyItem>()
    var requestId = ""
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            1 -> cursor = parseCursor(field.bytes)
            2 -> pageControl = parsePageControl(field.bytes)
            // Replies are appended in wire order, and duplicate entries are kept as they arrive.
            3 -> replies += parseReplyItem(field.bytes)
            5 -> requestId = parseMessageText(field.bytes)
        }
    }
    // Unlike parseReplyData, the total here comes only from the page-control message.
    return ReplyData(
        cursor = cursor.copy(allCount = pageControl.totalCount.toInt()),
        config = ReplyConfig(showUpFlag = pageControl.configEnabled),
        replies = replies,
        control = ReplyPageControl(
            inputDisable = pageControl.endFlag,
            next = pageControl.nextOffset,
            prev = pageControl.prevOffset,
            pageSize = pageControl.pageSize
        ),
        requestId = requestId
    )
}

/**
 * Returns the string in field 1 of the wrapper message, taking the last occurrence if it repeats.
 * The text stays empty when field 1 is absent.
 */
internal fun parseMessageText(bytes: ByteArray): String {
    var text = ""
    ProtoWire.parseFields(bytes).forEach { field ->
        if (field.number == 1) text = ProtoWire.stringValue(field)
    }
    return text
}

/**
 * Decodes a detail response: replies at field 2, page control at 3, three separately pinned items
 * at 4, 5 and 6, hot replies at 14 and the request id at 20.
 */
internal fun parseReplyDetailData(bytes: ByteArray): ReplyData {
    var cursor = ReplyCursor()
    var pageControl = PageControlState()
    val replies = mutableListOf<ReplyItem>()
    val hots = mutableListOf<ReplyItem>()
    // The pinned items are nullable, so an absent field stays null instead of becoming an empty
    // ReplyItem.
    var topAdmin: ReplyItem? = null
    var topUpper: ReplyItem? = null
    var upperTop: ReplyItem? = null
    var requestId = ""
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            1 -> cursor = parseCursor(field.bytes)
            2 -> replies += parseReplyItem(field.bytes)
            3 -> pageControl = parsePageControl(field.bytes)
            4 -> topUpper = parseReplyItem(field.bytes)
            5 -> topAdmin = parseReplyItem(field.bytes)
            6 -> upperTop = parseReplyItem(field.bytes)
            14 -> hots += parseReplyItem(field.bytes)
            20 -> requestId = parseMessageText(field.bytes)
        }
    }
    // topUpper is placed both in ReplyTop and as ReplyUpper.vipReply, so the same object appears
    // in two places of the result.
    return ReplyData(
        cursor = cursor.copy(allCount = pageControl.totalCount.toInt()),
        config = ReplyConfig(showUpFlag = pageControl.configEnabled),
        replies = replies,
        hots = hots,
        top = ReplyTop(topAdmin, topUpper, upperTop),
        upper = ReplyUpper(upperMid = pageControl.upperMid, vipReply = topUpper),
        control = ReplyPageControl(
            inputDisable = pageControl.endFlag,
            next = pageControl.nextOffset,
            prev = pageControl.prevOffset,
            pageSize = pageControl.pageSize
        ),
        requestId = requestId
    )
}

/**
 * Decodes one map-entry message, with the string key at field 1 and the raw value bytes at field
 * 2, and calls consumer at most once. Callers run it once per repeated entry field, so three
 * entries on the wire mean three calls.
 */
internal fun forEachKeyValue(bytes: ByteArray, consumer: (String, ByteArray) -> Unit) {
    var key = ""
    var value = ByteArray(0)
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            1 -> key = ProtoWire.stringValue(field)
            2 -> value = field.bytes
        }
    }
    // An entry is skipped only when the key is blank and the value is empty. A blank key with a
    // non-empty value is still passed on.
    if (key.isNotBlank() || value.isNotEmpty()) consumer(key, value)
}

/**
 * Decodes one reply. Field 1 recurses into this function, so the nesting of child replies mirrors
 * the nesting on the wire. A scalar keeps its last value, and a repeated content, member or card
 * block replaces the earlier one as a whole.
 */
internal fun parseReplyItem(bytes: ByteArray): ReplyItem {
    var rpid = 0L
    var oid = 0L
    var parentId = 0L
    var ctime = 0L
    var count = 0
    var memberLevel = 0
    var like = 0L
    var upAction = 0L
    var upperCategory = 0L
    var content = ReplyContent()
    var member = ReplyMember()
    val replies = mutableListOf<ReplyItem>()
    var cardPosition = 0L
    var cardControl = ReplyControl()
    var cardLabels: List<ReplyCardLabel>? = null

    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            // Each field-1 occurrence adds one fully parsed child in wire order.
            1 -> replies += parseReplyItem(field.bytes)
            2 -> rpid = field.varint
            3 -> parentId = field.varint
            // Field 4 is read but its value is not used.
            4 -> field.varint
            5 -> ctime = field.varint
            6 -> oid = field.varint
            7 -> upAction = field.varint
            8 -> upperCategory = field.varint
            9 -> memberLevel = field.varint.toInt()
            10 -> like = field.varint
            11 -> count = field.varint.toInt()
            // The content locals are created fresh for each field 12, so a second occurrence
            // replaces the earlier content rather than merging with it.
            12 -> {
                var message = ""
                val emote = linkedMapOf<String, String>()
                var activity: ReplyVote? = null
                var topic = ReplyRichText()
                val jumpUrl = linkedMapOf<String, String>()
                val atName = linkedMapOf<String, String>()
                val infoMap = linkedMapOf<String, Long>()
                val pictures = mutableListOf<ReplyPicture>()
                ProtoWire.parseFields(field.bytes).forEach { contentField ->
                    when (contentField.number) {
                        // Entities are decoded through HtmlEntities before storing, so message
                        // holds display text rather than the encoded form.
                        1 -> message = HtmlEntities.decodeEntities(ProtoWire.stringValue(contentField))
                        // For each emote entry, the string in field 4 of the value message is
                        // stored under the key. A repeated key overwrites its value but keeps its
                        // first insertion position in the linked map.
                        3 -> forEachKeyValue(contentField.bytes) { key, value ->
                            emote[key] = ProtoWire.stringValue(ProtoWire.parseFields(value).fieldRaw(4))
                        }
                        // At-name entries take field 2 of their value message.
                        4 -> forEachKeyValue(contentField.bytes) { key, value ->
                            atName[key] = ProtoWire.stringValue(ProtoWire.parseFields(value).fieldRaw(2))
                        }
                        // Jump-url entries take field 5 of their value message.
                        5 -> forEachKeyValue(contentField.bytes) { key, value ->
                            jumpUrl[key] = ProtoWire.stringValue(ProtoWire.parseFields(value).fieldRaw(5))
                        }
                        // A vote is built even when its inner fields are missing, using the zero
                        // and empty starting values. A later field 6 replaces an earlier one.
                        6 -> {
                            var activityId = 0L
                            var statement = ""
                            var voteCount = 0L
                            ProtoWire.parseFields(contentField.bytes).forEach {
                                when (it.number) {
                                    1 -> activityId = it.varint
                                    2 -> statement = ProtoWire.stringValue(it)
                                    3 -> voteCount = it.varint
                                }
                            }
                            activity = ReplyVote(activityId, statement, voteCount)
                        }
                        7 -> {
                            var name = ""
                            var value = 0L
                            ProtoWire.parseFields(contentField.bytes).forEach {
                                when (it.number) {
                                    1 -> name = ProtoWire.stringValue(it)
                                    2 -> value = it.varint
                                }
                            }
                            // Only entries with a non-blank name and a positive value are kept.
                            // For example, name "x" with value 0 is dropped, and a repeated name
                            // overwrites the earlier value.
                            if (name.isNotBlank() && value > 0) infoMap[name] = value
                        }
                        // The note comes from sub-field 1 and the opus from sub-field 2. Either
                        // one stays null when its sub-field is absent.
                        8 -> {
                            var note: ReplyRichTextNote? = null
                            var opus: ReplyRichTextOpus? = null
                            ProtoWire.parseFields(contentField.bytes).forEach {
                                when (it.number) {
                                    1 -> {
                                        var opusTitle = ""
                                        var gameUrl = ""
                                        var linkUrl = ""
                                        ProtoWire.parseFields(it.bytes).forEach { noteField ->
                                            when (noteField.number) {
                                                1 -> opusTitle = ProtoWire.stringValue(noteField)
                                                3 -> gameUrl = ProtoWire.stringValue(noteField)
                                                4 -> linkUrl = ProtoWire.stringValue(noteField)
                                            }
                                        }
                                        note = ReplyRichTextNote(title = opusTitle, gameUrl = gameUrl, linkUrl = linkUrl)
                                    }
                                    2 -> {
                                        var opusId = 0L
                                        var articleId = 0L
                                        ProtoWire.parseFields(it.bytes).forEach { opusField ->
                                            when (opusField.number) {
                                                1 -> opusId = opusField.varint
                                                3 -> articleId = opusField.varint
                                            }
                                        }
                                        opus = ReplyRichTextOpus(opusId = opusId, articleId = articleId)
                                    }
                                }
                            }
                            topic = ReplyRichText(
                                richTextNote = note,
                                richTextOpus = opus
                            )
                        }
                        // Each field 9 adds one picture. Width and height arrive as doubles and
                        // are truncated toward zero, so 1080.9 becomes 1080, and the fourth double
                        // is kept as a Float.
                        9 -> {
                            var imgUrl = ""
                            var imgWidth = 0
                            var imgHeight = 0
                            var imgText = 0f
                            ProtoWire.parseFields(contentField.bytes).forEach {
                                when (it.number) {
                                    1 -> imgUrl = ProtoWire.stringValue(it)
                                    2 -> imgWidth = ProtoWire.doubleValue(it).toInt()
                                    3 -> imgHeight = ProtoWire.doubleValue(it).toInt()
                                    4 -> imgText = ProtoWire.doubleValue(it).toFloat()
                                }
                            }
                            pictures += ReplyPicture(imgUrl, imgWidth, imgHeight, imgText)
                        }
                    }
                }
                // emote and pictures collapse to null when empty, while jumpUrl, atNameToMid and
                // infoMap are passed as maps that may be empty.
                content = ReplyContent(
                    message = message,
                    emote = emote.takeIf { it.isNotEmpty() },
                    topic = topic,
                    activity = activity,
                    jumpUrl = jumpUrl,
                    atNameToMid = atName,
                    infoMap = infoMap,
                    pictures = pictures.takeIf { it.isNotEmpty() }
                )
            }
            // Member fields are read by number from the nested message, and any number not listed
            // here is ignored.
            13 -> {
                var mid = 0L
                var uname = ""
                var sign = ""
                var avatar = ""
                var pendant = ""
                var nameplate = ""
                var levelIcon = ""
                var medalName = ""
                var medalLevel = 0
                var sex = 0
                var userLevel = 0
                var vipType = 0
                var vipStatus = 0
                var official = 0
                ProtoWire.parseFields(field.bytes).forEach { memberField ->
                    when (memberField.number) {
                        1 -> mid = memberField.varint
                        2 -> uname = ProtoWire.stringValue(memberField)
                        4 -> sign = ProtoWire.stringValue(memberField)
                        5 -> userLevel = memberField.varint.toInt()
                        7 -> vipType = memberField.varint.toInt()
                        8 -> vipStatus = memberField.varint.toInt()
                        12 -> avatar = ProtoWire.stringValue(memberField)
                        13 -> pendant = ProtoWire.stringValue(memberField)
                        15 -> nameplate = ProtoWire.stringValue(memberField)
                        16 -> levelIcon = ProtoWire.stringValue(memberField)
                        // The flag is normalised to 0 or 1 whatever the varint holds, so 2 becomes
                        // 1.
                        17 -> official = if (memberField.varint != 0L) 1 else 0
                        18 -> medalName = ProtoWire.stringValue(memberField)
                        19 -> medalLevel = memberField.varint.toInt()
                        32 -> sex = memberField.varint.toInt()
                    }
                }
                // mid is stored as its decimal string, and a blank uname is replaced by a fixed
                // fallback label.
                member = ReplyMember(
                    mid = mid.toString(),
                    uname = uname.ifBlank { "未知用户" },
                    sign = sign,
                    sex = sex,
                    level = ReplyLevelInfo(currentLevel = userLevel),
                    vip = ReplyVipInfo(type = vipType, status = vipStatus),
                    fansDetail = if (medalName.isNotBlank() && medalLevel > 0) {
                        // The fan detail is built only when the medal name has text and the level
                        // is above zero. Otherwise it is null.
                        ReplyFansDetail(
                            uid = mid,
                            medalName = medalName,
                            level = medalLevel
                        )
                    } else null,
                    avatar = avatar,
                    pendant = pendant,
                    nameplate = nameplate,
                    levelIcon = levelIcon,
                    official = official
                )
            }
            // cardPosition and cardLabels are outer variables, so this block feeds the ReplyItem
            // directly, while the other flags are bundled into cardControl.
            14 -> {
                var controlMessage = ""
                var isUpReply = false
                var likeDisabled = false
                val labels = mutableListOf<ReplyCardLabel>()
                ProtoWire.parseFields(field.bytes).forEach { cardField ->
                    when (cardField.number) {
                        1 -> cardPosition = cardField.varint
                        3 -> isUpReply = cardField.varint != 0L
                        12 -> likeDisabled = cardField.varint != 0L
                        19 -> {
                            var text = ""
                            var textColor = ""
                            var bgColor = ""
                            ProtoWire.parseFields(cardField.bytes).forEach {
                                when (it.number) {
                                    1 -> text = ProtoWire.stringValue(it)
                                    4 -> textColor = ProtoWire.stringValue(it)
                                    11 -> bgColor = ProtoWire.stringValue(it)
                                }
                            }
                            // Each field 19 adds one label in wire order, carrying only its text
                            // and text colour.
                            labels += ReplyCardLabel(textContent = text, labelColor = textColor)
                        }
                        25 -> controlMessage = ProtoWire.stringValue(cardField)
                    }
                }
                // The arguments are passed by position: message, then like-disabled, then
                // up-reply.
                cardControl = ReplyControl(controlMessage, likeDisabled, isUpReply)
                // When no field 19 was seen, the labels become null rather than an empty list.
                cardLabels = labels.takeIf { it.isNotEmpty() }
            }
        }
    }

    // Field 11 supplies both reply counts.
    return ReplyItem(
        rpid = rpid,
        oid = oid,
        parent = parentId,
        ctime = ctime,
        rcount = count,
        count = count,
        memberLevel = memberLevel,
        like = like,
        position = cardPosition.toInt(),
        member = member,
        content = content,
        replies = replies,
        labels = cardLabels,
        control = cardControl,
        upAction = upAction,
        upperCategory = upperCategory
    )
}

/**
 * Folds each recognised field into an immutable state with copy. Absent fields keep the
 * PageControlState defaults, and a repeated field keeps its last value.
 */
internal fun parsePageControl(bytes: ByteArray): PageControlState {
    var state = PageControlState()
    ProtoWire.parseFields(bytes).forEach { field ->
        when (field.number) {
            1 -> state = state.copy(upperMid = field.varint)
            11 -> state = state.copy(configEnabled = field.varint != 0L)
            13 -> state = state.copy(endFlag = field.varint != 0L)
            // The next and previous offsets are opaque strings that the callers pass through
            // unchanged.
            14 -> state = state.copy(nextOffset = ProtoWire.stringValue(field))
            15 -> state = state.copy(prevOffset = ProtoWire.stringValue(field))
            // The total is kept as a Long here, and the callers narrow it with toInt.
            16 -> state = state.copy(totalCount = field.varint)
            26 -> state = state.copy(pageSize = field.varint.toInt())
        }
    }
    return state
}
