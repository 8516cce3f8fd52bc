package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sylavel.handset.fragment.SectionFragment;
import com.sollario.pdftools.R;

/**
 * The index page of a route (a section, an author, the reader's local area): the content the
 * route's section lists, shown in this fragment. The route travels in the arguments.
 */
public final class IndexFragment extends HiltIndexFragment {

    public static final Companion Companion = new Companion();

    private static final String ARG_INDEX = "index_fragment_argument";

    public IndexFragment() {
    }

    public IndexFragmentArgument getArgument() {
        return (IndexFragmentArgument) requireArguments().getSerializable(ARG_INDEX);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(R.id.container);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, SectionFragment.newInstance(getArgument().getFetchMode().info()))
                    .commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public IndexFragment newInstance(IndexFragmentArgument argument) {
            IndexFragment fragment = new IndexFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_INDEX, argument);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
