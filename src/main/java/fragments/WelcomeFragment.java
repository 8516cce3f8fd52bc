package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.EntitlementStore;

import app.viewmodel.OnboardingScreen;
import app.viewmodel.ScreenViewModel;
import ft.FeatureStateChecks;

/**
 * The first onboarding page. Continuing shows what a subscription brings; a reader whose
 * entitlement is settled (subscribed, or it could not be checked) goes straight on to the
 * notification page, the page whose Back leads here for them. The tutorial always shows the
 * subscription page.
 */
public class WelcomeFragment extends Fragment {
    private static final String ARG_TUTORIAL_MODE = "tutorial_mode";

    public static WelcomeFragment newInstance(boolean tutorialMode) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_TUTORIAL_MODE, tutorialMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.welcome_continue).setOnClickListener(v -> onContinue());
    }

    private void onContinue() {
        ScreenViewModel viewModel = new ViewModelProvider(requireActivity()).get(ScreenViewModel.class);
        boolean settled = FeatureStateChecks.isReadyOrError(EntitlementStore.instance.getEntitlementFlow().getValue());
        boolean tutorialMode = requireArguments().getBoolean(ARG_TUTORIAL_MODE);
        viewModel.selectScreen(settled && !tutorialMode ? OnboardingScreen.NOTIFICATION : OnboardingScreen.SUBSCRIPTION_FEATURE);
    }
}
