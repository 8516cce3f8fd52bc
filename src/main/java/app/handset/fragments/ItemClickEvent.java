/*
 * Builds the settings list from two parallel lists, actions and labels, filled in step so that a
 * tapped row's position picks its AboutAction. The host activity must implement
 * SettingsPageListener, which receives both the row taps and the page passed to newInstance. The
 * listener is held only between attach and detach. onCreate runs after attach, so the initial page
 * can be forwarded there.
 */
package app.handset.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AboutAction;
import com.sylavel.handset.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import torvitec.utils.ArticleSource;
import tracking.TrackingContext;

/**
 * The settings list. Each row tap is passed to the host activity as an AboutAction. The preview
 * and A/B testing tools are listed only outside the live environment. A page given to
 * newInstance opens at once when the list is first created.
 */
public class ItemClickEvent extends Fragment {
    private SettingsPageListener listener;

    /** Set by ArticleHostInjector. */
    ArticleSource source;
    TrackingContext trackingContext;

    public static ItemClickEvent newInstance(AboutAction gotoPage) {
        ItemClickEvent fragment = new ItemClickEvent();
        Bundle args = new Bundle();
        args.putSerializable("goto_page", gotoPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement SettingsPageListener fails here with ClassCastException.
        listener = (SettingsPageListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance. A null page just opens the list.
        AboutAction gotoPage = (AboutAction) requireArguments().getSerializable("goto_page");
        // A non-null saved state means recreation, for example after rotation. So the page is
        // forwarded only on the first creation and is not reopened.
        if (gotoPage != null && savedInstanceState == null) {
            listener.onAction(gotoPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_list, container, false);
    }

    /**
     * Setting the title needs an AppCompatActivity host with a support action bar; other hosts
     * fail here with an exception.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.label_settings);

        List<AboutAction> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        addRow(actions, labels, AboutAction.NOTIFICATION, R.string.label_notification);
        addRow(actions, labels, AboutAction.FONT_SIZE, R.string.label_font_size);
        addRow(actions, labels, AboutAction.FAQ, R.string.drawer_menu_faq);
        addRow(actions, labels, AboutAction.TERMS, R.string.label_terms);
        addRow(actions, labels, AboutAction.ABOUT, R.string.label_about);
        // Env mode 0 is the live environment. Any other value appends three rows, so the list
        // grows from five to eight, and positions 5 to 7 map to the preview and A/B actions.
        if (AppPreferences.getEnvMode(requireContext()) != 0) {
            addRow(actions, labels, AboutAction.CAPI, R.string.label_capi_preview);
            addRow(actions, labels, AboutAction.LONG_FORM, R.string.label_long_form_preview);
            addRow(actions, labels, AboutAction.AB_TESTING_VARIANTS, R.string.label_ab_testing_variants);
        }

        ListView list = view.findViewById(R.id.settings_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, row, position, id) -> listener.onAction(actions.get(position)));
    }

    /**
     * Adding to both lists in one call keeps them the same length and aligned by index.
     */
    private void addRow(List<AboutAction> actions, List<String> labels, AboutAction action, int label) {
        actions.add(action);
        labels.add(getString(label));
    }

    /**
     * Implemented by the host activity to open the tapped settings page.
     */
    public interface SettingsPageListener {
        void onAction(AboutAction action);
    }
}
