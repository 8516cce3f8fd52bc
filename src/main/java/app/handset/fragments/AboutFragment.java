package app.handset.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.config.AccountManager;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AboutAction;
import com.sylavel.handset.utils.NetworkUtils;

import java.util.Calendar;

public class AboutFragment extends Fragment {
    View privacyView;
    View nielsenView;
    View deleteView;
    /**
     * Host activity, cast in onAttach and set to null in onDetach, so the click handlers depend on
     * the fragment still being attached.
     */
    private ActionListener listener;
    private AccountManager accountManager;

    private void openPrivacy(View view) {
        listener.onAction(AboutAction.PRIVACY);
    }

    private void openNielsen(View view) {
        listener.onAction(AboutAction.NIELSEN);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement ActionListener fails here at attach time with a
            // ClassCastException naming the activity, rather than on the first tap.
            listener = (ActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatActivity activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar().setTitle(getString(R.string.label_about));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        accountManager = AccountManager.getInstance(requireContext());

        TextView version = view.findViewById(R.id.brand_version);
        // Reads as the app name, then " v", then the version name taken from the activity.
        version.setText(getString(com.sollario.readerui.R.string.app_name) + " v" + NetworkUtils.getVersionName(getActivity()));

        TextView year = view.findViewById(R.id.copyright_year);
        // The year comes from the device clock each time the view is created, so it follows the
        // device's date setting.
        year.setText(getString(R.string.label_sylavel) + " " + Calendar.getInstance().get(Calendar.YEAR));

        privacyView = view.findViewById(R.id.privacy);
        nielsenView = view.findViewById(R.id.nielsen);

        deleteView = view.findViewById(com.sollario.readerui.R.id.delete);

        privacyView.setOnClickListener((v) -> openPrivacy(v));
        nielsenView.setOnClickListener(this::openNielsen);
        deleteView.setOnClickListener((v) -> listener.onAction(AboutAction.DELETE_MY_ACCOUNT));

        // GONE also removes the row from layout so no gap is left; its click listener stays set
        // but cannot be reached.
        if (!accountManager.isLoggedIn()) {
            deleteView.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onAction(AboutAction action);
    }
}
