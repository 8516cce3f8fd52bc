/*
 * Shows watch-section content in a grid. getSection picks the section with AppConfig.getWatch.
 * onViewCreated sets the grid layout and spacing on the inherited recyclerView, and
 * onContentResponse filters the response and installs a WatchAdapter. Tablets get three equal
 * columns; phones get two, with carousel and hero cells spanning both. The span lookup reads the
 * adapter field that onContentResponse assigns.
 */
package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Advertisement;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Empty;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.view.GridSpacingItemDecoration;

import adapters.WatchAdapter;

import article.newsstory.ViewUtils;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class WatchFragment2 extends HiltWatchBaseFragment {
    private WatchAdapter adapter;

    @Override protected Section getSection(AppConfig config, String slug) {
        return config.getWatch(slug);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), BaseApplication.isTablet() ? 3 : 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // On a tablet every item takes one of the three columns, so the view type is never
                // consulted.
                if (BaseApplication.isTablet()) {
                    return 1;
                }
                // Phone layout with two columns: a carousel or hero video cell fills the row and a
                // plain video cell takes half, so a hero followed by two video cells forms two
                // rows.
                switch (adapter.getItemViewType(position)) {
                    case R.layout.holder_carousel:
                    case R.layout.holder_hero_video_cell:
                        return 2;
                    case R.layout.holder_video_cell:
                        return 1;
                    default:
                        return -1;

                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        // The decoration gets the same column count as the layout manager. Its spacing is the
        // watch_alignment_margin resource converted by ViewUtils.dpToPx while the fragment is
        // added, and a fixed 17 otherwise.
        recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(BaseApplication.isTablet() ? 3 : 2,
                        isAdded() ? ViewUtils.dpToPx(getContext(), getResources().getInteger(R.integer.watch_alignment_margin)) : 17, true,
                        BaseApplication.isTablet()));
    }

    @Override protected void onContentError(Throwable t) {
        super.onContentError(t);
    }

    @Override protected void onContentResponse(Response response) {
        super.onContentResponse(response);

        setLoading(false);
        List<Content> items = ((TcogResponse) response.body()).results;

        // Advertisement and Empty entries are removed from the response's own results list before
        // anything counts or shows it.
        Iterator<Content> iterator = items.iterator();
        while (iterator.hasNext()) {
            Content content = iterator.next();
            if (content instanceof Advertisement || content instanceof Empty) {
                iterator.remove();
            }
        }
        // The size is checked after filtering, so a response holding only adverts and empty
        // entries shows the empty state; a non-empty list is dropped if the fragment is no longer
        // added.
        if (items.size() == 0) {
            showEmptyState();
        } else if (isAdded()) {
            adapter = new WatchAdapter(getChildFragmentManager(), items, section.slug);
            recyclerView.setAdapter(adapter);
        }
    }
}
