package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import app.composables.MyNewsScreenKt;

import com.sylavel.handset.viewmodel.MyNewsViewModel;

/**
 * The main screen's My News tab: MyNewsScreen over MyNewsViewModel, with this fragment's child
 * fragment manager for the hosted sections.
 */
public class MyNewsFragment extends HiltMyNewsBaseFragment {
    private MyNewsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MyNewsViewModel.class);
        return new ComposeView(requireContext());
    }

    /** The content is set once the view has its lifecycle owner, which the hosted sections need. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ComposeView) view).setContent(z0.d_2.c(-1372514062, true, new q20.p_2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                MyNewsScreenKt.MyNewsScreen(viewModel, getChildFragmentManager(), (Composer) composer, 72);
                return kotlin.Unit.INSTANCE;
            }
        }));
    }

    /** Back from signing in, subscribing or editing, the state may have changed. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }
}
