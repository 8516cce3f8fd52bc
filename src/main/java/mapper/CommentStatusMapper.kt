package mapper

import app.comments.api.ModerationStatus

/** The label a reader's own comment shows in place of their name: its moderation state. */
object CommentStatusMapper {
    fun toDisplayText(status: ModerationStatus?): String = when (status) {
        ModerationStatus.ACCEPTED -> "APPROVED"
        ModerationStatus.REJECTED, ModerationStatus.SYSTEM_WITHHELD -> "NOT APPROVED"
        else -> "PENDING"
    }
}
