/*
 * Every test reads site-shaped JSON through roundTrip, which uses the app's NetworkModule decoder.
 * It then checks the fields and helper functions the app relies on, such as stream choice, lenient
 * numbers and strings, cleaned-up titles and history mapping. Lenient cases show here as a value
 * that arrives as a string and reads as a number, or the other way round. Because each model is
 * also written back and read again, a field that decodes but does not survive encoding fails the
 * test too.
 */
package com.android.purebilibili.data.model.response

import com.android.purebilibili.core.network.NetworkModule
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * One test a model family: a document shaped like the site's answer is read into the model, the
 * fields the app reads are checked, and writing it back and reading again gives the same model.
 */
class ModelFamiliesTest {
    // The app's own decoder, as Retrofit uses it.
    private val json = NetworkModule.json

    /**
     * roundTrip returns the model from the first decode. Before that, it asserts that encoding the
     * model and decoding it again gives an equal model.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, text: String): T {
        val model = json.decodeFromString(serializer, text)
        assertEquals(model, json.decodeFromString(serializer, json.encodeToString(serializer, model)))
        return model
    }

    @Test
    fun videoDetailAndPlayUrl() {
        val detail = roundTrip(VideoDetailResponse.serializer(), """
            {"code":0,"message":"0","data":{"bvid":"BV1xx411c7mD","aid":170001,"title":"测试视频","pic":"https://i0/p.jpg",
             "desc":"简介","duration":125,"cid":279786,"owner":{"mid":2,"name":"up","face":"f"},
             "stat":{"view":1000,"danmaku":20,"reply":3,"favorite":4,"coin":5,"share":6,"like":70},
             "dimension":{"width":1080,"height":1920,"rotate":0},
             "pages":[{"cid":279786,"page":1,"part":"P1","duration":125}],
             "ugc_season":{"id":9,"title":"合集","sections":[{"season_id":9,"id":1,"title":"正片",
               "episodes":[{"aid":170001,"cid":279786,"bvid":"BV1xx411c7mD","title":"第一集"}]}]}}}
        """).data!!
        assertEquals(279786L, detail.pages.single().cid)
        assertEquals("up", detail.owner.name)
        assertEquals(70, detail.stat.like)
        // With width 1080 below height 1920 and rotate 0, the video is expected to read as
        // vertical.
        assertTrue(detail.dimension!!.isVertical)
        assertEquals("第一集", detail.ugc_season!!.sections.single().episodes.single().title)

        val play = roundTrip(PlayUrlData.serializer(), """
            {"quality":80,"accept_quality":[80,64,32],"dash":{"duration":125,
             "video":[{"id":80,"baseUrl":"","backupUrl":["http://b/80avc"],"bandwidth":900,"codecs":"avc1.640032"},
                      {"id":80,"baseUrl":"http://a/80hevc","bandwidth":700,"codecs":"hev1.1.6.L120"},
                      {"id":116,"baseUrl":"http://a/116","bandwidth":2000,"codecs":"avc1.640033"},
                      {"id":64,"baseUrl":"http://a/64","bandwidth":500,"codecs":"avc1.64001F"}],
             "audio":[{"id":30216,"baseUrl":"http://a/a64","bandwidth":64000},{"id":30280,"baseUrl":"http://a/a192","bandwidth":192000}],
             "flac":{"display":true,"audio":{"id":30251,"baseUrl":"http://a/flac","bandwidth":900000}}}}
        """)
        val dash = play.dash!!
        // The target caps the quality; the preferred codec wins inside it, else the bandwidth does.
        assertEquals("http://a/80hevc", getBestVideo(dash, 80, preferHevc = true)!!.getValidUrl())
        // Without the preference, bandwidth decides and the avc stream is chosen. Its baseUrl is
        // empty, so getValidUrl falls back to the backup URL.
        assertEquals("http://b/80avc", getBestVideo(dash, 80)!!.getValidUrl())
        // Target 16 is below every offered id, and the lowest stream, id 64, is the expected
        // result.
        assertEquals("http://a/64", getBestVideo(dash, 16)!!.getValidUrl())
        // The flac stream is shown (display is true) and is expected over both plain audio
        // streams.
        assertEquals("http://a/flac", getBestAudio(dash)!!.getValidUrl())
        assertNull(getBestVideo(Dash(), 80))
    }

    @Test
    fun repliesWithLenientFields() {
        val data = roundTrip(ReplyData.serializer(), """
            {"cursor":{"is_end":false,"next":2,"all_count":57},
             "top":{"upper":{"rpid":9,"member":{"mid":"2","uname":"up"},"content":{"message":"置顶"}}},
             "replies":[{"rpid":10,"oid":170001,"ctime":1700000000,"rcount":2,"like":5,
               "member":{"mid":"3","uname":"甲","sex":"1","level_info":{"current_level":5}},
               "content":{"message":"hello [doge]","emote":{"[doge]":"http://e/doge.png"}},
               "reply_control":{"is_up_top":"1","up_reply":1,"location":"IP属地：上海"},
               "card_label":[{"text_content":12,"label_color":"#fff"}],
               "replies":[{"rpid":11,"content":{"message":"sub"}}]},
              {"rpid":9,"content":{"message":"置顶"}}]}
        """)
        // allCount comes from cursor.all_count here. The check at the end of this test covers the
        // case with no cursor, where it comes from the page count.
        assertEquals(57, data.allCount)
        val reply = data.replies!!.first()
        assertEquals("http://e/doge.png", reply.content.emote!!["[doge]"])
        // sex arrives as the string "1" and is read as the Int 1.
        assertEquals(1, reply.member.sex)
        // is_up_top arrives as the string "1" and up_reply as the number 1; both are read as true.
        assertTrue(reply.control.isUpTop && reply.control.upReply)
        // A number in text_content is read as the string "12".
        assertEquals("12", reply.labels!!.single().textContent)
        // rpid 9 appears both as the pinned upper reply and in the reply list, yet
        // collectTopReplies yields it once.
        assertEquals(listOf(9L), data.collectTopReplies().map { it.rpid })
        assertEquals(57, ReplyData(page = ReplyPage(count = 57)).allCount)
    }

    @Test
    fun searchResultsAndText() {
        val data = roundTrip(SearchTypeData.serializer(), """
            {"page":1,"numResults":1,"numPages":1,"result":[{"type":"video","aid":1,"bvid":"BV1",
             "title":"<em class=\"keyword\">猫</em> &amp; 狗","pic":"//i0.hdslb.com/c.jpg","author":"u","mid":7,
             "play":"1.5万","video_review":"1,234","duration":"1:02:03"}]}
        """)
        val video = data.result.single().toVideoItem()
        // The em highlight tags are removed and &amp; becomes &.
        assertEquals("猫 & 狗", video.title)
        // The protocol-relative "//" cover URL gains https:.
        assertEquals("https://i0.hdslb.com/c.jpg", video.pic)
        // "1.5万" reads as 1.5 × 10,000 = 15000, and "1,234" reads as 1234 once the comma is
        // dropped.
        assertEquals(15000, video.stat.view)
        assertEquals(1234, video.stat.danmaku)
        // "1:02:03" becomes 1×3600 + 2×60 + 3 = 3723 seconds.
        assertEquals(3723, video.duration)
        assertEquals(SearchType.UP, SearchType.USER)
        // A string that is not a number gives null rather than throwing.
        assertNull(parseFlexibleNumber("abc"))
        val users = roundTrip(SearchUpResponse.serializer(), """{"code":0,"data":{"result":[{"mid":5,"uname":"u","fans":3}]}}""")
        assertEquals(5L, users.data!!.result.single().mid)
    }

    @Test
    fun dynamicFeedWithForwardAndOpusBlocks() {
        val feed = roundTrip(DynamicFeedResponse.serializer(), """
            {"code":0,"data":{"has_more":true,"offset":"99","items":[{"id_str":"100","type":"DYNAMIC_TYPE_FORWARD",
              "modules":{"module_author":{"mid":1,"name":"a","pub_ts":1700000000},
                "module_dynamic":{"desc":{"text":"转发","rich_text_nodes":[{"type":"RICH_TEXT_NODE_TYPE_TEXT","text":"转发"}]}},
                "module_stat":{"comment":{"count":3},"forward":{"count":1},"like":{"count":8}}},
              "orig":{"id_str":"101","type":"DYNAMIC_TYPE_DRAW","modules":{"module_dynamic":{"major":{"type":"MAJOR_TYPE_OPUS",
                "opus":{"title":"图文","pics":[{"url":"http://p/1.jpg","width":4,"height":3}],
                 "contentBlocks":[{"type":"text","text":"段落"},{"type":"link_card","card":{"title":"t","jump_url":"https://b/video/BV1"}}]}}}}}}]}}
        """).data!!
        val item = feed.items.single()
        assertEquals(DynamicType.FORWARD, DynamicType.fromApiValue(item.type))
        assertEquals(8, item.modules.module_stat!!.like.count)
        // The opus blocks belong to the forwarded original under orig, not to the forwarding item
        // itself.
        val opus = item.orig!!.modules.module_dynamic!!.major!!.opus!!
        // Each content block is read by its type field into an OpusContentBlock kind: "text"
        // becomes Text and "link_card" becomes LinkCard.
        assertEquals(OpusContentBlock.Text("段落"), opus.contentBlocks[0])
        assertEquals("https://b/video/BV1", (opus.contentBlocks[1] as OpusContentBlock.LinkCard).card.jumpUrl)
    }

    @Test
    fun favouritesAndHistory() {
        val folder = roundTrip(FavoriteResourceResponse.serializer(), """
            {"code":0,"data":{"info":{"id":11,"fid":1,"mid":2,"title":"默认收藏夹","media_count":1,"source":"SUBSCRIBED"},
             "medias":[{"id":170001,"type":2,"title":"v","cover":"c","duration":60,"bvid":"BV1","upper":{"mid":2,"name":"up"}}],"has_more":false}}
        """).data!!
        assertEquals(FavFolderSource.SUBSCRIBED, folder.info!!.source)
        assertEquals("BV1", folder.medias!!.single().bvid)

        val history = roundTrip(HistoryResponse.serializer(), """
            {"code":0,"data":{"cursor":{"max":5,"view_at":1700000000,"business":"archive"},"list":[
              {"title":"番","cover":"c","kid":33,"history":{"oid":1,"epid":44,"bvid":"BV2","business":"pgc"},"progress":30,"duration":1400},
              {"title":"直播","covers":["l"],"kid":77,"history":{"oid":77,"business":"live"}}]}}
        """).data!!
        // Each history entry is mapped in order, so the first gives the pgc item and the second
        // gives the live item.
        val (pgc, live) = history.list!!.map { it.toHistoryItem() }
        assertEquals(HistoryBusiness.PGC, pgc.business)
        // For a pgc entry, seasonId comes from kid 33, not from history.oid 1.
        assertEquals(33L, pgc.seasonId)
        assertEquals(30, pgc.progress)
        assertEquals(HistoryBusiness.LIVE, live.business)
        assertEquals(77L, live.roomId)
        // The entry has no cover field, so the first element of covers is used.
        assertEquals("l", live.cover)
    }

    @Test
    fun bangumiDetailAndIndexFilter() {
        val detail = roundTrip(BangumiDetailResponse.serializer(), """
            {"code":0,"result":{"season_id":33,"title":"番剧","evaluate":"e","rating":{"score":9.7,"count":10},
             "publish":{"pub_time":"2020-01-01","is_finish":1},"stat":{"views":100,"danmakus":2},
             "episodes":[{"id":44,"aid":1,"cid":2,"title":"1","long_title":"开始","badge":"会员"}],
             "seasons":[{"season_id":34,"season_title":"第二季"}],"user_status":{"follow":1}}}
        """).result!!
        assertEquals("开始", detail.episodes.single().longTitle)
        assertEquals(34L, detail.seasons!!.single().seasonId)
        assertEquals(1, detail.userStatus!!.follow)

        // The option's year and order are copied into the filter and its label is not.
        val filter = applyBangumiIndexFilterOption(BangumiFilter(), BangumiIndexFilterOption(label = "2024", year = "[2024,2025)", order = 2))
        assertEquals(BangumiFilter(year = "[2024,2025)", order = 2), filter)
        // For the anime type, toApiYear passes the year range through unchanged.
        assertEquals("[2024,2025)", filter.toApiYear(BangumiType.ANIME.value))
    }

    @Test
    fun liveRoomsAndPlayUrl() {
        val live = roundTrip(LiveResponse.serializer(), """
            {"code":0,"data":{"list":[{"roomid":5,"title":"t","uname":"u","user_cover":"uc","online":10,
              "watched_show":{"num":25}}],"rooms":[{"roomid":6,"system_cover":"sc","online":3}]}}
        """).data!!
        // allRooms gives the entries of list first and then those of rooms.
        assertEquals(listOf(5L, 6L), live.allRooms.map { it.roomid })
        assertEquals("uc", live.allRooms[0].displayCover())
        // watched_show.num (25) is preferred over online (10). The second room has no watched_show
        // and falls back to online, which is 3.
        assertEquals(25, live.allRooms[0].viewerCount())
        assertEquals(3, live.allRooms[1].viewerCount())
        val play = roundTrip(LivePlayUrlResponse.serializer(), """
            {"code":0,"data":{"room_id":5,"playurl_info":{"playurl":{"stream":[{"protocol_name":"http_stream",
              "format":[{"format_name":"flv","codec":[{"codec_name":"avc","current_qn":10000,"accept_qn":[10000,400],
              "base_url":"/live/5.flv","url_info":[{"host":"http://127.0.0.1","extra":"?k=1"}]}]}]}]}}}}
        """).data!!
        assertEquals("http://127.0.0.1", play.playurlInfo!!.playurl!!.stream.single().format.single().codec.single().urlInfo.single().host)
    }

    @Test
    fun userSpaceAndCollections() {
        val videos = roundTrip(SpaceVideoResponse.serializer(), """
            {"code":0,"data":{"list":{"vlist":[{"aid":1,"bvid":"BV1","title":"t","play":9,"length":"01:00","created":1}]},
             "page":{"pn":1,"ps":30,"count":1}}}
        """).data!!
        assertEquals("BV1", videos.list.vlist.single().bvid)
        assertEquals(1, videos.page.count)
        val seasons = roundTrip(SeasonsSeriesListResponse.serializer(), """
            {"code":0,"data":{"items_lists":{"seasons_list":[{"meta":{"season_id":8,"name":"合集"},
              "archives":[{"aid":1,"bvid":"BV1","title":"a","stat":{"view":5}}]}],
              "series_list":[{"meta":{"series_id":9,"name":"系列"},"archives":[]}]}}}
        """).data!!.items_lists!!
        assertEquals(8L, seasons.seasons_list.single().meta.season_id)
        assertEquals(5L, seasons.seasons_list.single().archives.single().stat.view)
        assertEquals("系列", seasons.series_list.single().meta.name)
    }

    @Test
    fun messagesAndNotices() {
        val replies = roundTrip(MessageFeedReplyResponse.serializer(), """
            {"code":0,"data":{"cursor":{"is_end":true},"last_view_at":"1700000000","items":[{"id":"42",
              "user":{"mid":3,"nickname":"n","avatar":"a"},"item":{"type":"reply","business":"评论","subject_id":1,
              "source_content":"回复内容"},"reply_time":1700000001}]}}
        """).data!!
        // last_view_at arrives as a string and item id as the string "42"; both are read as Longs.
        assertEquals(1700000000L, replies.lastViewAt)
        assertEquals(42L, replies.items!!.single().id)
        assertEquals("回复内容", replies.items!!.single().item!!.sourceContent)
        val notices = roundTrip(SystemNoticeResponse.serializer(), """
            {"code":0,"data":[{"id":1,"cursor":"5","title":"t","content":{"text":"系统"}},{"id":2,"content":"纯文本"}]}
        """).data!!
        // An object content is kept as its raw JSON text, and a string content is kept as it is.
        assertEquals("""{"text":"系统"}""", notices[0].content)
        assertEquals("纯文本", notices[1].content)
    }

    @Test
    fun homeFeedRecommendationReasons() {
        val feed = roundTrip(MobileFeedResponse.serializer(), """
            {"code":0,"data":{"items":[{"idx":1,"param":"170001","goto":"av","uri":"bilibili://video/BV1xx",
              "title":"t","cover":"c","duration":60,"cover_left_text_1":"1.2万",
              "args":{"up_id":2,"up_name":"up","tid":17,"tname":"单机"},"player_args":{"aid":170001,"cid":9},
              "three_point_v2":[{"type":"dislike","reasons":[{"id":4,"name":"UP主:up"},{"id":1,"name":"不感兴趣"},{"id":2,"name":""}]}]}]}}
        """).data!!
        val video = feed.items!!.single().toVideoItem()
        // "1.2万" from cover_left_text_1 gives 12000 views, and cid comes from player_args.
        assertEquals(12000, video.stat.view)
        assertEquals(9L, video.cid)
        val reasons = video.recommendationFeedback!!.reasons
        // Three dislike reasons give two local actions. The reason with an empty name adds none.
        assertEquals(listOf(RecommendationFeedbackLocalAction.CREATOR, RecommendationFeedbackLocalAction.VIDEO_ONLY), reasons.map { it.localAction })
        assertTrue(video.recommendationFeedback!!.supportsServerSync)
        assertEquals(SponsorBlockMarkerMode.ALL_SKIPPABLE, resolveSponsorBlockMarkerMode("ALL_SKIPPABLE"))
        // With no mode given, the result is not OFF.
        assertFalse(resolveSponsorBlockMarkerMode(null) == SponsorBlockMarkerMode.OFF)
    }

    @Test
    fun aHomeFeedCardWhoseArgsCarryNoAidTakesItsNumericParam() {
        val feed = roundTrip(MobileFeedResponse.serializer(), """
            {"code":0,"data":{"items":[{"idx":1,"param":"170001","goto":"av","uri":"bilibili://video/170001",
              "title":"t","cover":"c","duration":60,"args":{"up_id":2,"up_name":"up","tid":17,"tname":"单机"}}]}}
        """).data!!
        // The card has no player_args, so aid is taken from the numeric param "170001".
        assertEquals(170001L, feed.items!!.single().toVideoItem().aid)
    }

    @Test
    fun followGroupsAndArticle() {
        val tags = roundTrip(RelationTagsResponse.serializer(), """{"code":0,"data":[{"tagid":-10,"name":"特别关注","count":2},{"tagid":5,"name":"g","tip":"分组"}]}""")
        // Each tag's label comes from name, but a tip replaces it when present: the tag named "g"
        // shows its tip instead.
        assertEquals(listOf("特别关注", "分组"), tags.data.map { it.tag })
        val article = roundTrip(ArticleDetailResponse.serializer(), """
            {"code":0,"data":{"id":7,"title":"专栏","author":{"mid":"1,234","name":"a"},"publish_time":1700000000,
              "opus":{"title":"o","content":{"paragraphs":[{"para_type":1,"text":{"nodes":[]}},"bad"]}}}}
        """).data!!
        // The author's mid arrives as the string "1,234" and reads as 1234.
        assertEquals(1234L, article.author!!.mid)
        // paragraphs() keeps only entries that decode as paragraph objects, so the stray string
        // "bad" is skipped and one paragraph remains.
        assertEquals(1, article.opus!!.paragraphs().size)
    }
}
