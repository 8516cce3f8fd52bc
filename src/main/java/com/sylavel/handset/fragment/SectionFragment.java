package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.VideoStory;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AnalyticsLogger;
import com.sylavel.videos.ui.models.CommentsMetaData;

import api.ArticleApi;
import result.Result;
import video.VideoItemsKt;

/**
 * One section's page: the stories the content service lists for the section's route, in the
 * service's order, each as its title. A tap opens the article pager on the section at that story;
 * a video goes to a host that is a VideoClickListener. A failed load tells a host that is a
 * Callback that the connection is lost. The host's fragment component injects it on attach.
 */
public class SectionFragment extends HiltNestedBaseFragment {

    /** A host told when the section could not be loaded. */
    public interface Callback {
        void showConnectionSnackbar(boolean connected);
    }

    /** A host that plays a video story tapped in the section. */
    public interface VideoClickListener {
        void onVideoClicked(String videoId, String title, String link, String originalSource, String creditedSource,
                String contentType, String mediaFormat, String contentKeyword, String ctaRelatedLinkTxt, Image videoImage,
                CommentsMetaData commentsMetaData, String description);
    }

    private static final String ARG_SECTION = "section";

    private LinearLayout storyList;

    AnalyticsLogger sportsHelper;

    /** Cleared by a posted FragmentRunnable. */
    private Object marker;

    public static void setMarker(SectionFragment fragment, Object marker) {
        fragment.marker = marker;
    }

    public static SectionFragment newInstance(Section section) {
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SECTION, section);
        fragment.setArguments(args);
        return fragment;
    }

    public Section getSection() {
        return (Section) requireArguments().getSerializable(ARG_SECTION);
    }

    /** The page's section is the one it was made for, whatever the config holds. */
    @Override
    protected Section getSection(AppConfig config, String slug) {
        return getSection();
    }

    /**
     * The page lays out its own list of titles, so it neither inflates nor fills the base's
     * list; it loads the section itself in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        storyList = new LinearLayout(inflater.getContext());
        storyList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(storyList);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FlowLiveDataConversions.asLiveData(ArticleApi.fetch(requireContext(), getSection().slug))
                .observe(getViewLifecycleOwner(), result -> showResult((Result<TcogResponse>) result));
    }

    private void showResult(Result<TcogResponse> result) {
        storyList.removeAllViews();
        if (result instanceof Result.Success) {
            TcogResponse response = ((Result.Success<TcogResponse>) result).getData();
            if (response != null && response.results != null) {
                // The pager lists the section's stories, so a story's place among them is its page.
                int storyIndex = 0;
                for (Content content : response.results) {
                    if (content instanceof AbstractContent && ((AbstractContent) content).getTitle() != null) {
                        TextView title = new TextView(requireContext());
                        title.setText(((AbstractContent) content).getTitle());
                        if (content instanceof NewsStory) {
                            NewsStory story = (NewsStory) content;
                            int selection = storyIndex;
                            title.setOnClickListener(v -> openStory(story, selection));
                        }
                        storyList.addView(title);
                    }
                    if (content instanceof NewsStory) {
                        storyIndex++;
                    }
                }
            }
        } else if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).showConnectionSnackbar(false);
        }
    }

    private void openStory(NewsStory story, int selection) {
        if (story instanceof VideoStory && story.getPrimaryVideo() != null && getActivity() instanceof VideoClickListener) {
            VideoItemsKt.playStory((VideoClickListener) getActivity(), story);
        } else {
            startActivity(ArticleMainActivity.Companion.createIntent(requireContext(), getSection(), selection, false, false));
        }
    }
}
