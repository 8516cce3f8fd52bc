package com.sylavel.api.article.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sylavel.api.article.R

/**
 * Covers a premium video for a reader without access: the video's title and length, a sign-in
 * button and a subscribe button.
 */
class PremiumVideoBlockerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setPaywallView(paywall: PaywallView) {
        removeAllViews()
        addView(TextView(context).apply { text = paywall.title })
        addView(TextView(context).apply { text = paywall.duration })
        addView(Button(context).apply {
            setText(R.string.login)
            setOnClickListener { paywall.onSignIn() }
        })
        addView(Button(context).apply {
            setText(R.string.label_subscribe)
            setOnClickListener { paywall.onSubscribe() }
        })
    }
}
