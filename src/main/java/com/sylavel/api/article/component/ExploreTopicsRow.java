/*
 * Holds the title, topic blocks, select handler and VisibilityListener of one compose-based
 * article row, and binds them into a ComposeView. bindViewHolder sets the view's content to a
 * TopicsContent, which wraps a CarouselContent in AppTheme. CarouselContent then reads this row
 * through the static accessors and converts only the first TopicBlock's data into TopicsItemData.
 * updateTopics swaps the topics and title in place; the new values are read the next time the
 * content lambdas run, and nothing in this class starts that run itself.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.article.VisibilityListener;
import theme.AppThemeKt;
import app.ui.model.Content2;
import app.ui.model.TopicsItemData;
import com.sylavel.api.config.model.commonconfig.Content;
import com.sylavel.api.config.model.commonconfig.Data;
import com.sylavel.api.config.model.commonconfig.TopicBlock;

import java.util.ArrayList;
import java.util.List;

public final class ExploreTopicsRow extends ComposeRow {

    private String title;
    /**
     * Only the first block of this list is ever turned into carousel items. It may be null, which
     * yields no items.
     */
    private List<TopicBlock> topics;
    /**
     * Passed unchanged to TopicsCarousel. It is null when bit 0x20 of the defaults mask is set.
     */
    private q20.l_2 onSelect;
    /**
     * May be null; VisibilityCallback checks for null before forwarding.
     */
    private final VisibilityListener callback;

    // Applies default values for the arguments whose bit is set in defaultsMask
    public ExploreTopicsRow(
        Context context,
        int style,
        VisibilityListener callback,
        String title,
        List<TopicBlock> topics,
        q20.l_2 onSelect,
        int defaultsMask,
        kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Kotlin default-argument bridge: each set bit replaces one argument with its default. For
        // example, mask 0x12 (bits 2 and 0x10) gives style 1 and an empty topics list, while
        // callback, title and onSelect keep the passed values. Bit 1 is not tested, so context is
        // always used as passed.
        this(
            context,
            (defaultsMask & 2) != 0 ? 1 : style,
            (defaultsMask & 4) != 0 ? null : callback,
            (defaultsMask & 8) != 0 ? null : title,
            (defaultsMask & 0x10) != 0 ? kotlin.collections.CollectionsKt.emptyList() : topics,
            (defaultsMask & 0x20) != 0 ? null : onSelect
        );
    }

    public ExploreTopicsRow(
        Context context,
        int style,
        VisibilityListener callback,
        String title,
        List<TopicBlock> topics,
        q20.l_2 onSelect
    ) {
        // The component type is COMMON_CONFIG_EXPLORE_TOPICS for every instance.
        super(context, ComponentType.COMMON_CONFIG_EXPLORE_TOPICS, style);

        this.callback = callback;
        this.title = title;
        this.topics = topics;
        this.onSelect = onSelect;
    }

    // Accessors used by the composition lambdas
    public static final VisibilityListener getCallback(ExploreTopicsRow row) {
        return row.callback;
    }

    /**
     * Converts the blocks it is given rather than the row's own, so callers pass getTopics(row)
     * explicitly.
     */
    public static final List<TopicsItemData> getTopicItems(ExploreTopicsRow row, List<TopicBlock> topicBlocks) {
        return row.toTopicItems(topicBlocks);
    }

    public static final String getTitle(ExploreTopicsRow row) {
        return row.title;
    }

    public static final List<TopicBlock> getTopics(ExploreTopicsRow row) {
        return row.topics;
    }

    /**
     * A null list, an empty list, a null first block or null data in that block each return an
     * empty list, and blocks after the first are ignored. Each Data becomes one TopicsItemData,
     * with any null type, value, description, image URL or title replaced by an empty string. For
     * example, a Data with null content gives Content2("", "").
     */
    private List<TopicsItemData> toTopicItems(List<TopicBlock> topicBlocks) {
        if (topicBlocks != null) {
            TopicBlock topicBlock = (TopicBlock) kotlin.collections.CollectionsKt.firstOrNull(topicBlocks);
            if (topicBlock != null) {
                List<Data> dataList = topicBlock.getData();
                if (dataList != null) {
                    List<TopicsItemData> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dataList, 10));

                    for (Data it : dataList) {
                        Content content = it.getContent();
                        String type = content != null ? content.getType() : null;
                        String value = content != null ? content.getValue() : null;
                        TopicsItemData item = new TopicsItemData(
                            new Content2(
                                type != null ? type : "",
                                value != null ? value : ""
                            ),
                            it.getDescription()  != null ? it.getDescription() : "",
                            it.getImageUrl() != null ? it.getImageUrl() : "",
                            it.getTitle() != null ? it.getTitle() : ""
                        );
                        items.add(item);
                    }

                    return items;
                }
            }
        }

        return kotlin.collections.CollectionsKt.emptyList();
    }

    public final q20.l_2 getOnSelect() {
        return this.onSelect;
    }

    /**
     * Replaces both values together; a null list later renders no carousel. No redraw is requested
     * here.
     */
    public void updateTopics(final List<TopicBlock> topicsList, final String title) {
        topics = topicsList;
        this.title = title;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder) {
        ComposeViewHolder viewHolder = (ComposeRow.ComposeViewHolder) holder;
        // The composition strategy is set before the content. Every bind sets new content built
        // from a fresh TopicsContent.
        viewHolder.getComposeView().setViewCompositionStrategy(f4_2.b_2.b);
        viewHolder.getComposeView().setContent(z0.d_2.c(1430892339, true, new TopicsContent()));
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }
    /**
     * The outer composable of the row. Unless the bits of i under mask 11 equal 2 and it.k() is
     * true, it emits AppTheme around a CarouselContent; in that case only it.N() runs.
     */
    final class TopicsContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        TopicsContent() {
            super(2);
        }

        public Object invoke(Object p1, Object p2) {
            invoke((androidx.compose.runtime.k_2) p1, ((Number) p2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.k_2 it, int i) {
            if ((i & 11) != 2 || !it.k()) {
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.P(
                        1430892339,
                        i,
                        -1,
                        "com.sylavel.api.article.component.RowExploreTopicsCarousel.bind.<anonymous>.<anonymous> (RowExploreTopicsCarousel.kt:53)"
                    );
                }

                // Builds a new CarouselContent bound to this row on each invocation, keyed with
                // the same key that CarouselContent passes to its trace call.
                AppThemeKt.AppTheme(false, z0.d_2.e(-2139348529, true, new CarouselContent(ExploreTopicsRow.this), it, 54), it, 48, 1);
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }

            } else {
                it.N();
            }
        }
    }
}
