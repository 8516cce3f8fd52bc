/*
 * Two-step account-deletion screen. The first button hides the delete layout and reveals the
 * confirmation layout. The confirm button then opens an email to a fixed support address through
 * MailHelper, carrying the current user's id. onViewCreated sets the action-bar title and up
 * arrow, looks up every view and renders the confirmation message as HTML. onAttach checks that
 * the host activity implements DeleteListener.
 */
package app.handset.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import auth.AccountRepository;
import app.config.AccountManager;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.MailHelper;

public class DeleteAccountFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; the interface it refers to declares no methods.
     */
    private DeleteListener listener;

    Button deleteButton;
    Button confirmButton;
    TextView confirmationText;
    LinearLayoutCompat deleteLayout;
    LinearLayoutCompat confirmationLayout;

    AccountRepository accountRepository;

    private AccountManager accountManager;

    /**
     * Changes visibility only; nothing is sent until the confirm button is pressed.
     */
    private void showConfirmation(View view) {
        deleteLayout.setVisibility(View.GONE);
        confirmationLayout.setVisibility(View.VISIBLE);
    }

    private void emailSupport(View view) {
        // The user id is read from AccountManager at click time, not when the view is built.
        MailHelper.INSTANCE.sendEmail("privacy@support.example", requireContext(), accountManager.getUser().getId());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without DeleteListener fails here at attach time with a ClassCastException
            // naming the activity.
            listener = (DeleteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_delete_account, container, false);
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

        activity.getSupportActionBar().setTitle(getString(R.string.label_delete_account));
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        accountManager = AccountManager.getInstance(requireContext());

        deleteButton = view.findViewById(R.id.action_delete);
        confirmButton = view.findViewById(R.id.action_confirm_delete);
        confirmationText = view.findViewById(R.id.delete_confirmation);
        deleteLayout = view.findViewById(R.id.delete_layout);
        confirmationLayout = view.findViewById(R.id.delete_confirmation_layout);

        // HTML parsing would collapse plain newlines, so each one in the resource string becomes a
        // <br> first.
        String message = getString(R.string.delete_confirmation_message).replaceAll("\n", "<br>");
        confirmationText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        // Makes links inside the HTML message respond to taps.
        confirmationText.setMovementMethod(new LinkMovementMethod());

        deleteButton.setOnClickListener(this::showConfirmation);
        confirmButton.setOnClickListener(this::emailSupport);
    }

    public interface DeleteListener {

    }
}
