/*
 * Shows a full-width, collapsible row with a placeholder image and a days, hours, minutes and
 * seconds countdown to the next target time. Clicking it opens the given app package, or its
 * market page if launching fails. A count kept by onShown and onHidden decides whether a
 * CountDownTimer runs. onAttached restarts the timer only while that count is positive, and
 * onDetached cancels it. When a countdown finishes, it restarts toward the next future target and
 * falls back to the parsed date string.
 */
package com.sylavel.api.article.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.article.R
import databinding.SectionScLockoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import article.newsstory.FontProvider

class SectionRowSCLockout(
    context: Context,
    listener: TextStyle?,
    private val targetTimes: List<Long>?,
    private val dateString: String?,
    private val placeholderImageRes: Int,
    private val packageName: String,
    val analyticsKey: String
): ArticleRow(context, ArticleRow.ComponentType.SECTION_SC_LOCKOUT,
    R.layout.section_item_sc_lockout, listener) {
    private var itemView: View? = null
    /**
     * Set in bindViewHolder. Timer ticks write through it, so ticks before the first bind change
     * nothing.
     */
    private var binding: SectionScLockoutBinding? = null
    /**
     * Holds at most one timer, because startCountdown cancels the old one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val tickIntervalMs = 1_000L
    /**
     * onShown calls minus onHidden calls. The timer starts on the step from 0 to 1 and is
     * cancelled once the count is back at 0 or below.
     */
    private val attachCount = AtomicInteger(0)

    override fun newHolder(itemView: View): RecyclerView.ViewHolder {
        return ViewHolderSCLockout(itemView)
    }

    override fun onDetached() {
        cancelCountdown()
    }

    override fun onAttached() {
        // Restart only while the row is shown
        if (!hasAttachments()) {
            return
        }

        startCountdown(computeRemainingMillis())
    }

    override fun onShown() {
        // getAndIncrement returns the old value, so only the first of several overlapping shows
        // starts a timer: 0→1 starts, 1→2 returns.
        val prevCount = attachCount.getAndIncrement()

        if (prevCount > 0) {
            return
        }

        // First attachment
        startCountdown(computeRemainingMillis())
    }
    override fun onHidden() {
        val newCount = attachCount.decrementAndGet()

        if (newCount > 0) {
            return
        }

        // No attachments
        cancelCountdown()
    }

    private fun hasAttachments():  Boolean {
        return attachCount.get() > 0
    }

    /**
     * Any parse failure, including a null dateString, yields 0. That makes the remaining time
     * negative, so no countdown runs.
     */
    private fun parseDateMillis(): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dateString).time
        } catch (ignored: Exception) {
            0
        }
    }

    /**
     * Example: with targets [t1, t2], t1 passed and t2 ahead, t2 is picked. If both have passed,
     * or targetTimes is null, the parsed date is used. The result is negative once the target is
     * past.
     */
    private fun computeRemainingMillis(): Long {
        val now = System.currentTimeMillis()
        // Next target time still ahead, else the parsed date
        val target: Long = targetTimes
            ?.firstOrNull { now < it } ?: parseDateMillis()
        return target - now
    }

    /**
     * A non-positive remaining time leaves no timer running after the old one is cancelled, so the
     * digits last shown stay on screen.
     */
    private fun startCountdown(millis: Long) {
        val target = millis
        cancelCountdown()

        if (target <= 0) {
            return
        }

        // Runs one tick longer than the remaining time, so the last tick shows zero
        countDownTimer = object: CountDownTimer(
            target + tickIntervalMs, tickIntervalMs) {
            // Recomputes the remaining time, so the next future target starts a fresh countdown.
            // If no target is ahead, startCountdown stops.
            override fun onFinish() {
                startCountdown(computeRemainingMillis())
            }

            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is read as a UTC instant after the epoch, so its calendar
                // fields act as a duration, and day-of-year minus one gives whole days. Example:
                // 90,061,000 ms shows 01:01:01:01.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Removing the extra interval added at construction makes the final tick show
                // zero.
                calendar.timeInMillis = millisUntilFinished - tickIntervalMs
                binding?.days?.text = String.format("%02d", calendar[Calendar.DAY_OF_YEAR] - 1)
                binding?.hours?.text = String.format("%02d", calendar[Calendar.HOUR_OF_DAY])
                binding?.minutes?.text = String.format("%02d", calendar[Calendar.MINUTE])
                binding?.seconds?.text = String.format("%02d", calendar[Calendar.SECOND])
            }

        }

        countDownTimer?.start()
    }

    private fun cancelCountdown() = countDownTimer?.cancel()

    /**
     * When a target lies ahead, the digits are left for the next timer tick to fill.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        itemView = (holder as ViewHolderSCLockout).itemView
        binding = SectionScLockoutBinding.bind(itemView!!)

        binding?.image?.setImageResource(placeholderImageRes)

        // Initialize default: no target or target has passed
        val target = computeRemainingMillis()

        if (target <= 0) {
            binding?.days?.text = "00"
            binding?.hours?.text = "00"
            binding?.minutes?.text = "00"
            binding?.seconds?.text = "00"
        }
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun isCollapsible(): Boolean {
        return true
    }

    /**
     * If launching throws, the catch opens the market details URI for the same package instead.
     */
    override fun onClick2(row: ArticleRow?, view: View?) {
        try {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(intent)
        } catch (ignored: Exception) {
            val intent1 = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName"))
            context.startActivity(intent1)
        }
    }

    inner class ViewHolderSCLockout(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Applies the typeface to the title of the row's current binding, and only if that binding
         * is already set.
         */
        init {
            binding?.title?.typeface = FontProvider.getTypeface(context,
                R.string.font_roboto_condensed_bold)
        }
    }


}
