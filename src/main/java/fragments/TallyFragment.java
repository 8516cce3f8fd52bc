/*
 * Builds a medal screen in code: a dropdown sits above a scrolling area that holds the medal list
 * and the schedule, and only one of the two is visible at a time. onCreateView builds the views,
 * keeps both containers in fields, and then starts a fetch of the page URL. The JSON is parsed
 * into Tally off the main thread and posted back to the root view. There, show appends one
 * inflated row per country and one per event. The URL and every layout id come from the arguments
 * bundle, so the fragment needs the bundle that arguments() builds.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An event's medal tally, read from the tally page (url) the activity hands over. The menu layout
 * is the dropdown's item, choosing between the tally (the tally header layout over one tally body
 * layout row per country, in the page's order) and the event schedule (the event layout holding
 * one row layout row per event). The slug names the event.
 */
public class TallyFragment extends Fragment {
    /**
     * Mirrors a Kotlin companion object, so callers write
     * TallyFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public TallyFragment newInstance(String slug, String url, int tallyHeaderLayout, int tallyBodyLayout,
                int menuLayout, int eventLayout, int rowLayout) {
            TallyFragment fragment = new TallyFragment();
            fragment.setArguments(arguments(slug, url, tallyHeaderLayout, tallyBodyLayout, menuLayout, eventLayout, rowLayout));
            return fragment;
        }
    }

    /** The tally page: the countries' medals, ranked, and the event schedule. */
    static final class Tally {
        /**
         * Gson fills these by field name, so the JSON keys must be "tally" and "schedule".
         */
        List<Medals> tally;
        List<Event> schedule;
    }

    static final class Medals {
        String country;
        int gold;
        int silver;
        int bronze;
    }

    static final class Event {
        String event;
        String time;
        String venue;
    }

    /**
     * Set in onCreateView and filled later by show, once the response arrives.
     */
    private LinearLayout tallyList;
    private ViewGroup schedule;

    /**
     * The keys written here are read back by onCreateView, load and show, so a renamed key must
     * change in each of those places.
     */
    protected static Bundle arguments(String slug, String url, int tallyHeaderLayout, int tallyBodyLayout,
            int menuLayout, int eventLayout, int rowLayout) {
        Bundle args = new Bundle();
        args.putString("slug", slug);
        args.putString("url", url);
        args.putInt("tally_header_layout", tallyHeaderLayout);
        args.putInt("tally_body_layout", tallyBodyLayout);
        args.putInt("menu_layout", menuLayout);
        args.putInt("event_layout", eventLayout);
        args.putInt("row_layout", rowLayout);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Spinner menu = new Spinner(requireContext());
        // The entries' order matters: position 0 is the tally and position 1 is the schedule, as
        // onItemSelected assumes.
        menu.setAdapter(new ArrayAdapter<>(requireContext(), requireArguments().getInt("menu_layout"),
                new String[] {getString(R.string.medal_tally), getString(R.string.event_schedule)}));
        root.addView(menu);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        tallyList = new LinearLayout(requireContext());
        tallyList.setOrientation(LinearLayout.VERTICAL);
        // Attached at once, so the header stays the first child and the country rows are added
        // below it.
        inflater.inflate(requireArguments().getInt("tally_header_layout"), tallyList, true);
        content.addView(tallyList);
        // With attachToRoot false, inflate returns the inflated layout itself, which is what the
        // cast needs; with true it would return content instead. Passing content still supplies
        // layout params.
        schedule = (ViewGroup) inflater.inflate(requireArguments().getInt("event_layout"), content, false);
        // Hidden from the start to match the menu's first entry, the tally.
        schedule.setVisibility(View.GONE);
        content.addView(schedule);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        root.addView(scroll);
        menu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows the tally and hides the schedule; any other position does the
                // reverse.
                tallyList.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                schedule.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Called after the fields are set, because show writes into tallyList and schedule.
        load(root);
        return root;
    }

    private void load(View root) {
        Request request = new Request.Builder().url(requireArguments().getString("url")).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's worker thread. A non-success status leaves tally null, so
                // nothing is drawn and no toast is shown.
                Tally tally = response.isSuccessful() ? new Gson().fromJson(response.body().string(), Tally.class) : null;
                response.close();
                if (tally != null) {
                    // The view work is posted so that it runs on the main thread.
                    root.post(() -> show(tally));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                root.post(() -> {
                    // The fragment's view may be gone by the time this runs, and then the toast is
                    // skipped.
                    if (getView() != null) {
                        Toast.makeText(root.getContext(), R.string.error_msg_unexpected, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    private void show(Tally tally) {
        // Returns early if the view was destroyed while the request was in flight, so rows are
        // never added to a discarded tree.
        if (getView() == null) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        for (Medals medals : tally.tally) {
            View row = inflater.inflate(requireArguments().getInt("tally_body_layout"), tallyList, false);
            ((TextView) row.findViewById(R.id.medal_country)).setText(medals.country);
            ((TextView) row.findViewById(R.id.medal_gold)).setText(String.valueOf(medals.gold));
            ((TextView) row.findViewById(R.id.medal_silver)).setText(String.valueOf(medals.silver));
            ((TextView) row.findViewById(R.id.medal_bronze)).setText(String.valueOf(medals.bronze));
            ((TextView) row.findViewById(R.id.medal_total)).setText(String.valueOf(medals.gold + medals.silver + medals.bronze));
            tallyList.addView(row);
        }
        for (Event event : tally.schedule) {
            // Each event row goes inside the inflated event layout, after whatever that layout
            // already holds.
            View row = inflater.inflate(requireArguments().getInt("row_layout"), schedule, false);
            ((TextView) row.findViewById(R.id.event_name)).setText(event.event);
            ((TextView) row.findViewById(R.id.event_time)).setText(event.time);
            ((TextView) row.findViewById(R.id.event_venue)).setText(event.venue);
            schedule.addView(row);
        }
    }
}
