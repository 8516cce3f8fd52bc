package rs;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ArticleApi;

import app.model.StoryWrapper;

import com.sylavel.api.content.model.Content;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.utils.SavedArticlesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reader's saved stories, newest saved first, loaded a page at a time from the content service
 * by their ids. Whether saved stories remain past the last page asked for is observable.
 */
public final class SavedArticlesRepository {

    private final MutableLiveData<Boolean> morePages = new MutableLiveData<>();

    /**
     * The stories saved at positions index to index + pageSize, in that order, once every one of
     * them has loaded or failed; a story that failed is an ERROR entry.
     */
    public LiveData<List<StoryWrapper>> loadPagedArticles(int index, int pageSize) {
        MutableLiveData<List<StoryWrapper>> page = new MutableLiveData<>();
        List<String> ids = SavedArticlesUtils.instance.getSavedArticleIds();
        int end = Math.min(ids.size(), index + pageSize);
        morePages.setValue(end < ids.size());
        if (index >= end) {
            page.setValue(new ArrayList<>());
            return page;
        }
        Context context = BaseApplication.getAppContext();
        StoryWrapper[] stories = new StoryWrapper[end - index];
        int[] pending = {stories.length};
        for (int i = index; i < end; i++) {
            int slot = i - index;
            ArticleApi.fetchContent(context, ids.get(i), false, new Callback<Content>() {
                @Override
                public void onResponse(Call<Content> call, Response<Content> response) {
                    done(response.isSuccessful() && response.body() != null
                            ? new StoryWrapper(StoryWrapper.Status.SUCCESS, response.body())
                            : new StoryWrapper(StoryWrapper.Status.ERROR, null));
                }

                @Override
                public void onFailure(Call<Content> call, Throwable t) {
                    done(new StoryWrapper(StoryWrapper.Status.ERROR, null));
                }

                private void done(StoryWrapper story) {
                    stories[slot] = story;
                    if (--pending[0] == 0) {
                        page.setValue(Arrays.asList(stories));
                    }
                }
            });
        }
        return page;
    }

    /** True while saved stories remain past the last page asked for. */
    public LiveData<Boolean> observeSavedArticles() {
        return morePages;
    }
}
