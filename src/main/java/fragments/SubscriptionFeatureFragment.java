package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.subscription.MESubscribeActivity;

import app.composables.SubscriptionFeatureScreenKt;
import app.viewmodel.OnboardingScreen;
import app.viewmodel.ScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding page of what a subscription brings: choosing a plan opens the subscribe screen,
 * "already a subscriber" the sign-in; either way Back returns here. Skip goes on to the
 * notification page, or, in the tutorial, which replays the pages for a reader already set up,
 * ends it.
 */
public class SubscriptionFeatureFragment extends Fragment {
    private static final String ARG_TUTORIAL_MODE = "tutorial_mode";

    public static SubscriptionFeatureFragment newInstance(boolean tutorialMode) {
        SubscriptionFeatureFragment fragment = new SubscriptionFeatureFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_TUTORIAL_MODE, tutorialMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            SubscriptionFeatureScreenKt.SubscriptionFeatureScreen(this::choosePlan, this::signIn, this::skip, composer, 0, 0);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        return view;
    }

    private Unit choosePlan() {
        startActivity(new Intent(requireContext(), MESubscribeActivity.class));
        return Unit.INSTANCE;
    }

    private Unit signIn() {
        startActivity(new Intent(requireContext(), LoginActivity.class));
        return Unit.INSTANCE;
    }

    private Unit skip() {
        if (requireArguments().getBoolean(ARG_TUTORIAL_MODE)) {
            requireActivity().finish();
        } else {
            new ViewModelProvider(requireActivity()).get(ScreenViewModel.class).selectScreen(OnboardingScreen.NOTIFICATION);
        }
        return Unit.INSTANCE;
    }
}
