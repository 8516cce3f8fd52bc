@file:JvmName("CommentHeaderKt")
package app.comments.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comments.model.CommentItem
import app.comments.util.DateTimeUtils
import com.sylavel.comments.R
import flag.FlagActionItemType
import flag.FlagReason

/**
 * A comment's header: its author and the day it was written. On a comment that is not the
 * reader's own ([isOwn] not true) a report link opens the issue chooser (the comment or its
 * author's name), then the report dialog, whose submission goes to [reportComment] as (author id,
 * comment id, text, reason, what is reported) and then shows the thank-you dialog.
 */
fun CommentHeader(
    item: CommentItem,
    reportComment: (String, String, String, FlagReason, FlagActionItemType) -> Unit,
    modifier: Modifier?,
    isOwn: Boolean?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val chooserShown = remember { mutableStateOf(false, null) }
    val reportShown = remember { mutableStateOf(false, null) }
    val reportType = remember { mutableStateOf(FlagActionItemType.REPORT_COMMENT) }
    val thanksShown = remember { mutableStateOf(false, null) }
    Row(modifier ?: Modifier) {
        Text(text = item.author.name)
        Text(text = DateTimeUtils.formatDate(item.createdAt, DateTimeUtils.dateFormat), modifier = Modifier.padding(start = 8.dp))
        if (isOwn != true) {
            Text(
                text = stringResource(R.string.comments_report),
                modifier = Modifier.padding(start = 8.dp).clickable { chooserShown.value = true }
            )
        }
    }
    if (chooserShown.value) {
        ReportIssueComposables.drawReportIssueDialog(chooserShown, { type: Any? ->
            reportType.value = type as FlagActionItemType
            chooserShown.value = false
            reportShown.value = true
            Unit
        }, composer as androidx.compose.runtime.k_2, 0)
    }
    if (reportShown.value) {
        ReportCommentDialog.reportCommentDialog(reportType.value, reportShown, { message: Any?, reason: Any? ->
            reportComment(item.author.id, item.id, message.toString(), reason as FlagReason, reportType.value)
            thanksShown.value = true
            Unit
        }, composer as androidx.compose.runtime.k_2, 0)
    }
    if (thanksShown.value) {
        ThankYouDialogKt.ThankYouDialog({ thanksShown.value = false }, composer, 0)
    }
}
