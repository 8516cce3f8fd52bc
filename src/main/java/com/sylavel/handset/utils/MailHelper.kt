package com.sylavel.handset.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sylavel.adelaideadvertiser.R

/** Opens the mail app on a new message. */
object MailHelper {

    /** An account deletion request to [address], carrying the reader's [userId]. */
    fun sendEmail(address: String, context: Context, userId: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.delete_account_email_subject))
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.delete_account_email_body, userId))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_delete_account)))
    }
}
