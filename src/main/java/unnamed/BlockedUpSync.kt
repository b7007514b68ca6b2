package unnamed

/** What a block or unblock did on the account's side ([outcome]) and the note shown for it. */
data class ActionResult(val outcome: ActionOutcome, val message: String)

/** One user of a blacklist to import (the site's blacklist, or an exported list). */
data class BlockedUpEntry(
    val mid: Long,
    val name: String = "",
    val face: String = "",
    val sign: String = "",
    val officialVerify: String = "",
    val vipLabel: String = "",
    val addTime: Long = System.currentTimeMillis()
)

/** The entries of an import that are new, with the counts of those already stored and those invalid. */
data class BlockedUpImportPlan(val entries: List<BlockedUpEntry>, val existingCount: Int, val invalidCount: Int)

object BlockedUpJson {
    /** The note for a local block ([block]) or unblock and how the account's blacklist took it. */
    fun buildSyncMessage(block: Boolean, outcome: ActionOutcome, errorMessage: String?): String {
        val local = if (block) "已屏蔽该 UP 主" else "已解除屏蔽"
        return when (outcome) {
            ActionOutcome.SUCCESS -> if (block) "$local，已同步到 B站黑名单" else "$local，已从 B站黑名单移除"
            ActionOutcome.SKIPPED_NOT_LOGGED_IN -> "$local（未登录，仅本地生效）"
            ActionOutcome.FAILED -> "$local，同步 B站黑名单失败" + (errorMessage?.takeIf { it.isNotBlank() }?.let { ": $it" } ?: "")
        }
    }
}
