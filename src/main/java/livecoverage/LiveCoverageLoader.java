package livecoverage;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.sylavel.api.article.component.PlainTextRow;
import com.sylavel.api.content.model.LiveCoveragePosts;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.livecoverage.LiveCoverageStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.article.ArticleFragment2;
import app.article.ComponentListAdapter;
import databinding.ArticleBinding;

/**
 * Puts a live story's posts into the article's row list, just after its body rows: one row a
 * post, its time then its headline, in the order the story gives them.
 */
public final class LiveCoverageLoader {
    private final ArticleFragment2 fragment;
    private final ComponentListAdapter adapter;
    private final ArticleBinding binding;

    public LiveCoverageLoader(ArticleFragment2 fragment, ComponentListAdapter adapter, ArticleBinding binding) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = binding;
    }

    /** Nothing is added when the coverage is off, the view is gone or the story has no posts. */
    public void load(LiveCoverageStatus status, String sectionSlug, String articleId, NewsStory story, int index) {
        if (status == null || !status.isEnabled() || adapter == null || binding == null || fragment.getContext() == null) {
            return;
        }
        List<LiveCoveragePosts> posts = story.getLiveCoveragePosts();
        if (posts == null || posts.isEmpty()) {
            return;
        }
        List<PlainTextRow> rows = new ArrayList<>();
        for (LiveCoveragePosts post : posts) {
            if (TextUtils.isEmpty(post.getHeadline())) {
                continue;
            }
            StringBuilder html = new StringBuilder();
            if (post.getTimestamp() != null) {
                // The feed's timestamps are seconds since the epoch.
                Date time = new Date(post.getTimestamp() * 1000L);
                html.append("<b>").append(DateFormat.getTimeFormat(fragment.getContext()).format(time)).append("</b><br>");
            }
            html.append(post.getHeadline());
            rows.add(new PlainTextRow(fragment.getContext(), html.toString(), null));
        }
        // The body rows reach the adapter only after buildRows returns, so the posts follow them
        // on the next pass of the main thread.
        binding.getRoot().post(() -> adapter.insertItems(Math.min(index, adapter.getItemCount()), rows));
    }
}
