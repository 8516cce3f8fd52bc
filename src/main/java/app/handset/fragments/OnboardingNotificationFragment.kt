/*
 * Shows the onboarding step that asks for notification permission, as a Compose screen handed two
 * callbacks: finishAndStartMain and onEnableNotificationClick. Enabling either finishes at once or
 * launches the permission request registered in onAttach, whose result also finishes. Back presses
 * move the shared ScreenViewModel to an earlier onboarding screen picked from the current
 * entitlement value.
 */
package app.handset.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.f4_2
import androidx.core.content.a_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.composables.OnboardingNotificationScreenKt
import androidx.compose.runtime.currentComposer
import ft.FeatureStateChecks
import app.viewmodel.OnboardingScreen
import app.viewmodel.ScreenViewModel
import theme.SurfaceContainer
import com.sylavel.handset.MainActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.EntitlementStore
import kotlinx.coroutines.launch

class OnboardingNotificationFragment : HiltOnboardingNotificationFragment() {
    /**
     * Assigned in onAttach, so it is set before any click can call launch on it.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Scoped to the host activity, so selectScreen here changes the screen state shared with the
     * activity.
     */
    private val viewModel: ScreenViewModel by activityViewModels()

    /**
     * Marks onboarding as shown, then starts MainActivity and finishes this activity so it leaves
     * the back stack.
     */
    private fun finishAndStartMain() {
        AppPreferences.setOnboardingShown(requireContext())
        val intent = Intent(activity, MainActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun onEnableNotificationClick() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
        // straight to the main screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (a_2.a(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                finishAndStartMain()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            finishAndStartMain()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Whatever the user answers, onboarding ends and the main screen opens
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            finishAndStartMain()
        }

        // Tied to this fragment's lifecycle and enabled from the start, so back presses here
        // switch onboarding screens instead of closing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val entitlement = EntitlementStore.instance.getEntitlementFlow().value
                // Reads the entitlement value once per press: ready or error goes to WELCOME, any
                // other state to SUBSCRIPTION_FEATURE.
                if (FeatureStateChecks.isReadyOrError(entitlement)) {
                    viewModel.selectScreen(OnboardingScreen.WELCOME)
                } else {
                    viewModel.selectScreen(OnboardingScreen.SUBSCRIPTION_FEATURE)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = ComposeView(requireContext())
        root.setViewCompositionStrategy(f4_2.d_2.b)
        // Content is set from a coroutine in the view lifecycle scope, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            root.setContent {
                SurfaceContainer {
                    OnboardingNotificationScreenKt.OnboardingNotificationScreen(
                        childFragmentManager,
                        this@OnboardingNotificationFragment::finishAndStartMain,
                        this@OnboardingNotificationFragment::onEnableNotificationClick,
                        currentComposer, 0, 0
                    )
                }
            }
        }
        return root
    }
}
