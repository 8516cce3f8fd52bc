package com.sylavel.handset

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import app.watch.WatchOnboardingScreen
import com.sylavel.handset.utils.AppPreferences

/**
 * The DTTV onboarding pages. Leaving them other than by closing marks the onboarding done; every
 * way out hands the result back to the main screen: the result code, and the key value
 * (result=1) as an extra.
 */
class DttvOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WatchOnboardingScreen(calculateWindowSizeClass(this)) { resultCode, isBackPressed, keyValues ->
                if (!isBackPressed) {
                    AppPreferences.setDttvOnboardingStatus(this, true)
                }
                val data = Intent()
                if (keyValues != null) {
                    data.putExtra(keyValues.first, keyValues.second)
                }
                setResult(resultCode ?: RESULT_CANCELED, data)
                finish()
            }
        }
    }
}
