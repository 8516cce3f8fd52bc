/*
 * Lays a screen's frames out in a vertical RecyclerView that fills this FrameLayout, binding each
 * frame to a view holder that the registry makes for the frame's view type. The full frame list is
 * kept apart from what the adapter shows, so applyFilter can narrow the shown list and setFrames
 * can restore it. Each list the adapter shows is also pushed to a BehaviorSubject. Each holder
 * created is registered with the life-cycle manager, and willAppear, willDisappear and willDestroy
 * forward to that manager.
 */
package com.news.screens.ui.container;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder;
import com.news.screens.models.base.Filter;
import com.news.screens.ui.tools.FrameLifeCycleManager;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/** Shows a screen's frames, in order, in a list; tells their holders when the screen comes and goes. */
public class Container extends FrameLayout {

    private final FrameViewHolderRegistry registry;
    private final FrameLifeCycleManager lifeCycleManager = new FrameLifeCycleManager();
    /**
     * Replays the latest shown list to each new subscriber; the constructor's setFrames emits the
     * first list, so subscribers get a value as soon as they subscribe.
     */
    private final BehaviorSubject<List<Frame<?>>> shownFrames = BehaviorSubject.create();
    private final RecyclerView recyclerView;
    private final FramesAdapter adapter = new FramesAdapter();
    /**
     * The unfiltered list, stored as given without copying. applyFilter always filters from it, so
     * two filters in a row do not narrow each other.
     */
    private List<Frame<?>> frames = new ArrayList<>();

    public Container(Context context, FrameViewHolderRegistry registry, List<Frame<?>> frames) {
        super(context);
        this.registry = registry;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Runs after the adapter is attached, so the first list is shown and emitted at once.
        setFrames(frames);
    }

    public void setFrames(List<Frame<?>> frames) {
        // Replacing the frames shows all of them, dropping any filter applied before.
        this.frames = frames;
        adapter.show(frames);
    }

    public Observable<List<Frame<?>>> getFramesObservable() {
        return shownFrames;
    }

    /** Shows only the frames of the filter's frame type, or all of them when it names none. */
    public void applyFilter(Filter filter) {
        String type = filter.getFrameType();
        // Matching calls equals on the filter's type, so a frame whose params type is null is left
        // out rather than failing. For example, filter "video" over types video, text, video shows
        // two frames.
        adapter.show(type == null ? frames : Stream.of(frames)
                .filter(frame -> type.equals(frame.getParams().getType()))
                .collect(Collectors.toList()));
    }

    public void willAppear() {
        lifeCycleManager.willAppear();
    }

    public void willDisappear() {
        lifeCycleManager.willDisappear();
    }

    public void willDestroy() {
        // Destruction is forwarded to the registered holders before clear() is called on the
        // manager.
        lifeCycleManager.willDestroy();
        lifeCycleManager.clear();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    private class FramesAdapter extends RecyclerView.Adapter<FrameViewHolder> {
        /**
         * Maps each string view type to the int index RecyclerView needs, in order of first
         * appearance. It is never cleared, so indices stay stable across show calls.
         */
        private final List<String> viewTypes = new ArrayList<>();
        private List<Frame<?>> items = new ArrayList<>();

        void show(List<Frame<?>> items) {
            this.items = items;
            // Every item is rebound after a change, because no diff between the old and new lists
            // is made; the new list is then emitted to shownFrames.
            notifyDataSetChanged();
            shownFrames.onNext(items);
        }

        @Override
        public int getItemViewType(int position) {
            String viewType = items.get(position).getViewType();
            // A type not seen before is appended and given the next index; for example, view types
            // a, b, a get 0, 1, 0.
            int index = viewTypes.indexOf(viewType);
            if (index < 0) {
                viewTypes.add(viewType);
                index = viewTypes.size() - 1;
            }
            return index;
        }

        @NonNull
        @Override
        public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The int viewType is turned back into its string through viewTypes, which
            // getItemViewType filled for this index before RecyclerView asks for a holder.
            FrameViewHolder holder = registry.makeViewHolder(LayoutInflater.from(parent.getContext()), parent, viewTypes.get(viewType));
            // Registering each new holder lets the container's appear, disappear and destroy calls
            // reach it.
            lifeCycleManager.register(holder);
            return holder;
        }

        /**
         * The raw FrameViewHolder is bound to a frame of any type, so the holder's generic type is
         * not checked here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
