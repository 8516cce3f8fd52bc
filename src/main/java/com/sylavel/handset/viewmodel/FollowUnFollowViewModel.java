package com.sylavel.handset.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import ft.FollowButtonHidden;
import ft.FollowButtonState;
import ft.FollowButtonVisible;
import ft.FollowLoading;
import ft.FollowingState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The section screen's follow button. Following a section adds its slug to the reader's My News
 * topics (AppPreferences); unfollowing removes it. The states keep the names SectionActivity reads:
 * a followed section is FollowLoading (the button offers "unfollow"), one not followed is
 * FollowingState (the button offers "follow"). Hidden until a section is loaded.
 */
public final class FollowUnFollowViewModel extends AndroidViewModel {

    private final MutableStateFlow<FollowButtonState> followButtonState =
            StateFlowKt.MutableStateFlow(FollowButtonHidden.INSTANCE);

    public FollowUnFollowViewModel(Application application) {
        super(application);
    }

    public StateFlow<FollowButtonState> getFollowButtonState() {
        return followButtonState;
    }

    public void loadFollowState(Section section) {
        show(followedSlugs().contains(section.slug));
    }

    public void follow(Section section) {
        List<String> slugs = followedSlugs();
        if (!slugs.contains(section.slug)) {
            slugs.add(section.slug);
        }
        save(slugs);
        show(true);
    }

    public void unfollow(Section section) {
        List<String> slugs = followedSlugs();
        slugs.remove(section.slug);
        save(slugs);
        show(false);
    }

    private void show(boolean followed) {
        followButtonState.setValue(new FollowButtonVisible(followed ? FollowLoading.INSTANCE : FollowingState.INSTANCE));
    }

    private List<String> followedSlugs() {
        List<String> slugs = AppPreferences.getMynewsTopics(getApplication());
        return slugs == null ? new ArrayList<>() : new ArrayList<>(slugs);
    }

    private void save(List<String> slugs) {
        List<Section> sections = new ArrayList<>();
        for (String slug : slugs) {
            sections.add(new Section(slug));
        }
        AppPreferences.saveMynewsTopics(getApplication(), sections);
    }
}
