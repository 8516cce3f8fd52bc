/*
 * Hosts each fragment in Host, an activity that implements both fragments' listener interfaces so
 * the fragments can pass their events to it. Host records every About action in a list that the
 * tests read. The show method builds the container, commits the fragment synchronously and drains
 * the main looper before any view is queried. No test signs in.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AboutAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The About page (version, rows handed to the host) and the delete-account page's two steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    public static class Host extends AppCompatActivity implements AboutFragment.ActionListener, DeleteAccountFragment.DeleteListener {
        /**
         * Holds actions in click order; the About test reads the first one at index 0.
         */
        final List<AboutAction> actions = new ArrayList<>();

        @Override
        public void onAction(AboutAction action) {
            actions.add(action);
        }
    }

    private static Host show(androidx.fragment.app.Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The container must carry R.id.fragment_container, because the transaction below adds the
        // fragment to that id.
        container.setId(R.id.fragment_container);
        host.setContentView(container);
        // commitNow makes the fragment's view exist before show returns, and idling the looper
        // then runs any work the fragment posted.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void aboutShowsTheVersionAndHidesDeleteWhenSignedOut() {
        Host host = show(AboutFragment.newInstance());

        // Only the suffix is checked: a space, then "v" and the version.
        assertTrue(((TextView) host.findViewById(R.id.brand_version)).getText().toString().endsWith(" v4.6.0"));
        // No account is signed in here, so the delete row is GONE rather than merely invisible.
        assertEquals(View.GONE, host.findViewById(R.id.delete).getVisibility());
        host.findViewById(R.id.privacy).performClick();
        assertEquals(AboutAction.PRIVACY, host.actions.get(0));
    }

    @Test
    public void deleteAsksForConfirmationFirst() {
        Host host = show(DeleteAccountFragment.newInstance());

        // Before the tap, only the first step's layout is visible. The delete button then swaps it
        // for the confirmation layout.
        assertEquals(View.GONE, host.findViewById(R.id.delete_confirmation_layout).getVisibility());
        host.findViewById(R.id.action_delete).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.delete_confirmation_layout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.delete_layout).getVisibility());
    }
}
