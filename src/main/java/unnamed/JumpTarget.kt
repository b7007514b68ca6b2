package unnamed

/**
 * A place in the app that a link or a shared text leads to. JumpUrlParser makes one from a URL;
 * VideoId, DynamicIdentifier, LiveRoomId and MusicId2 are the other kinds.
 */
interface JumpTarget

data class SearchTarget(@JvmField val keyword: String) : JumpTarget

data class SpaceTarget(@JvmField val mid: Long) : JumpTarget

data class SeasonTarget(@JvmField val seasonId: Long) : JumpTarget

data class EpisodeTarget(@JvmField val episodeId: Long) : JumpTarget

data class ArticleIdTarget(@JvmField val articleId: Long) : JumpTarget
