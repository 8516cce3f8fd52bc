/*
 * Hosts one section's content inside a child container. Factory.newInstance stores the Section as
 * JSON in the fragment arguments, together with a header flag, and onCreate parses both back.
 * onViewCreated obtains the view models and calls loadSection. When the index feature is enabled,
 * loadSection picks an IndexFragment with a route chosen by section type, otherwise a
 * SectionFragment; it logs the choice and places that fragment in the child container. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ft.RouteTypes;
import app.ui.SectionBinding;
import app.viewmodel.SharedHomeContentViewModel;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.utils.AnalyticsLogger;
import com.sylavel.handset.viewmodel.FollowUnFollowViewModel;
import com.sollario.pdftools.R;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionContainerFragment extends BaseFragment {

    @NotNull
    private final String tag;
    public static final int STABILITY = 8;

    @Inject
    public AnalyticsLogger firebaseCustomLogger;

    /**
     * Single shared factory; the marker-taking constructor lets this static field be built from
     * outside the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    private SectionBinding binding;

    @Nullable
    private Section section;
    private boolean showHeader;
    private SharedHomeContentViewModel sharedViewModel;

    private FollowUnFollowViewModel followViewModel;

    public SectionContainerFragment() {
        this.tag = SectionContainerFragment.class.getSimpleName();
    }

    public AnalyticsLogger getFirebaseCustomLogger() {
        AnalyticsLogger logger = this.firebaseCustomLogger;
        // Throws if the injected logger was never assigned, as a Kotlin lateinit property would.
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseCustomLogger");
        }

        return logger;
    }

    @NotNull
    public SectionBinding requireBinding() {
        SectionBinding binding = this.binding;
        // Throws when called outside the window between onCreateView and onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle prefs = this.getArguments();
        if (prefs != null) {
            final Gson gson = new Gson();
            // Parsed back from the JSON that Factory.newInstance writes under the same key; the
            // header flag defaults to false.
            this.section = gson.fromJson(prefs.getString("key_section_item"), Section.class);
            this.showHeader = prefs.getBoolean("key_should_show_header", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = SectionBinding.inflate(inflater, container, false);

        LinearLayout view = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it lives only as long as this fragment does.
        this.followViewModel = new ViewModelProvider(this).get(FollowUnFollowViewModel.class);

        FragmentActivity fragmentActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // Scoped to the activity, so every fragment of the same activity gets the same instance.
        this.sharedViewModel = new ViewModelProvider(fragmentActivity).get(SharedHomeContentViewModel.class);
        this.loadSection();
    }

    private void loadSection() {
        if (section != null) {
            final Fragment fragment;
            if (BaseApplication.isIndexEnabled()) {

                AnalyticsLogger logger = this.getFirebaseCustomLogger();
                String tagName = this.tag;
                Intrinsics.checkNotNullExpressionValue(tagName, "TAG");
                logger.logMessage(tagName, "Load IndexFragment | Section Route : " + section.slug + " ");
                IndexFragmentArgument indexFragmentArgument = null;
                // The checks run in order, so a section that matches more than one gets the first
                // route: MyLocal, then Author, then Standard.
                if (section.isMyLocalSection()) {
                    indexFragmentArgument = new IndexFragmentArgument(new RouteTypes.MyLocalRoute(this.section));
                } else if (section.isAuthor()) {
                    indexFragmentArgument = new IndexFragmentArgument(new RouteTypes.AuthorRoute(this.section));
                } else {
                    indexFragmentArgument = new IndexFragmentArgument(new RouteTypes.StandardRoute(this.section));
                }
                fragment = IndexFragment.Companion.newInstance(indexFragmentArgument);
            } else {
                AnalyticsLogger logger = this.getFirebaseCustomLogger();
                String tagName = this.tag;
                Intrinsics.checkNotNullExpressionValue(tagName, "TAG");
                logger.logMessage(tagName, "Load SectionFragment | Section Route : " + section.slug + " ");
                fragment = SectionFragment.newInstance(this.section);
            }

            FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction(...)");
            // 0 is FragmentTransaction.TRANSIT_NONE, so the child appears without a transition
            // animation.
            fragmentTransaction.setTransition(0);
            // The child fragment manager ties the nested fragment to this fragment's lifecycle;
            // replace swaps out whatever the container already holds.
            fragmentTransaction.replace(R.id.container, fragment);
            // commit is asynchronous, so the child is added on a later pass of the main thread,
            // not before this method returns.
            fragmentTransaction.commit();
        }

    }

    public static final class Factory {
        private Factory() {
        }

        public SectionContainerFragment newInstance(@NonNull Section section, boolean shouldShowHeader) {
            Intrinsics.checkNotNullParameter(section, "section");
            SectionContainerFragment fragment = new SectionContainerFragment();
            Bundle bundle = new Bundle();
            // The Section travels as a JSON string made by Gson, which onCreate turns back into an
            // object.
            bundle.putString("key_section_item", new Gson().toJson(section));
            bundle.putBoolean("key_should_show_header", shouldShowHeader);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
