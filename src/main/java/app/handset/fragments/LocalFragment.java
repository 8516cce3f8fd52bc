/*
 * Shows the local section for the reader's stored suburb as a child page. onViewCreated subscribes
 * showLocations to the view model's location results. onResume reads the suburb and asks the view
 * model to fetch only when it reports a change. showLocations turns each result into a section
 * page or into the no-section message. The suburb field is shared: onResume writes it and
 * showLocations uses it as the section's title.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.preference.PreferenceStore;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.commonapi.model.location.LocationDetail;
import com.sylavel.commonapi.model.location.LocationSection;
import com.sylavel.handset.viewmodel.LocationsInfoViewModel;

import converters.UserPreferenceConvertersKt;

import java.util.List;

import location.LocationResult;

/**
 * My News' local page: the local section serving the suburb the reader chose, which
 * LocationsInfoViewModel finds through the location service, shown as that section's page. A
 * suburb that no local section serves gets the no-results message of an index page.
 */
public class LocalFragment extends HiltLocalFragment {

    private LocationsInfoViewModel viewModel;

    private String suburb;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same model serves each view the fragment creates; it is
        // set here, before onResume first reads it.
        viewModel = new ViewModelProvider(this).get(LocationsInfoViewModel.class);
        viewModel.getLocations().observe(getViewLifecycleOwner(), this::showLocations);
    }

    /** Also on coming back from choosing another suburb: that suburb's sections are looked up. */
    @Override
    public void onResume() {
        super.onResume();
        // A snapshot of the store taken at resume; later changes to the store are not seen until
        // the next resume.
        suburb = UserPreferenceConvertersKt.toUserPreference(PreferenceStore.INSTANCE.getPreferenceFlow().getValue()).getSuburb();
        // The null check comes first, so with no suburb nothing is fetched and the page keeps what
        // it already shows.
        if (suburb != null && viewModel.isSuburbChanged(suburb)) {
            viewModel.fetchLocations(suburb);
        }
    }

    @SuppressWarnings("unchecked")
    private void showLocations(LocationResult<Object> result) {
        // An error result and a success with no matching section both give null.
        LocationSection local = result instanceof LocationResult.Success
                ? viewModel.findUserSection((List<LocationDetail>) ((LocationResult.Success<Object>) result).getValue()) : null;
        requireView().findViewById(R.id.local_no_section).setVisibility(local == null ? View.VISIBLE : View.GONE);
        FragmentManager fragments = getChildFragmentManager();
        // Looked up before the transaction, so a page already shown can be removed when no section
        // is found.
        Fragment shown = fragments.findFragmentById(R.id.container);
        FragmentTransaction transaction = fragments.beginTransaction();
        if (local != null) {
            Section section = new Section(suburb, local.getRoute(), local.getDomain());
            transaction.replace(R.id.container, SectionContainerFragment.FACTORY.newInstance(section, false));
        } else if (shown != null) {
            transaction.remove(shown);
        }
        transaction.commit();
    }
}
