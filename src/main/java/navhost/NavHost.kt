package navhost

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.navigation.NavController

/** A navigation controller for a composed screen, kept across its recompositions. */
fun rememberNavController(activity: Activity): NavController = remember { NavController(activity) }
