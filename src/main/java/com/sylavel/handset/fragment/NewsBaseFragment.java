package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.handset.config.AppConfig;

import api.ArticleApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A section's page as a list: the section the subclass finds in the app config for the
 * {@link #ARG_SLUG} argument, loaded from the content service into {@link #recyclerView}. The
 * subclass lays the list out and fills it from the response; a failed load or an empty list shows
 * the empty state. It holds the fragment's Hilt component for the Hilt bases built on it.
 */
public abstract class NewsBaseFragment extends Fragment implements bz.c_2 {
    public static final String ARG_SLUG = "slug";

    protected RecyclerView recyclerView;
    protected Section section;
    private View loadingView;
    private View emptyView;
    private volatile zy.f_2 componentManager;
    private final Object componentLock = new Object();

    /** The page's section in the app config, by its slug. */
    protected abstract Section getSection(AppConfig config, String slug);

    /** Injects the fragment from its host's component (the Hilt base does it on attach). */
    protected abstract void inject();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final zy.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zy.f_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.news_list);
        loadingView = view.findViewById(R.id.news_loading);
        emptyView = view.findViewById(R.id.news_empty);
        AppConfig config = (AppConfig) ConfigManager.getInstance(requireContext()).get(AppConfig.class);
        section = config == null ? null : getSection(config, requireArguments().getString(ARG_SLUG));
        if (section == null) {
            setLoading(false);
            showEmptyState();
            return;
        }
        setLoading(true);
        ArticleApi.fetchSection(requireContext(), section.slug, new Callback<TcogResponse>() {
            @Override
            public void onResponse(Call<TcogResponse> call, Response<TcogResponse> response) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    onContentResponse(response);
                } else {
                    onContentError(new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<TcogResponse> call, Throwable t) {
                if (getView() != null) {
                    onContentError(t);
                }
            }
        });
    }

    /** The section's list has come; the subclass shows it. */
    protected void onContentResponse(Response response) {
    }

    protected void onContentError(Throwable t) {
        setLoading(false);
        showEmptyState();
    }

    protected void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    protected void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
