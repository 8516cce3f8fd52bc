package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.sylavel.handset.utils.SavedArticlesUtils;
import com.sylavel.handset.utils.SavedArticlesUtils.SavedArticlesHelper;

import java.util.List;

import app.model.StoryWrapper;

import rs.SavedArticlesRepository;

/**
 * ViewModel for managing saved articles functionality.
 * Handles pagination of saved articles and other related user actions.
 */
public final class SavedArticlesViewModel extends ViewModel {

    /**
     * Number of items to load per page.
     */
    private final int pageSize;

    /**
     * LiveData tracking the current page index.
     */
    private MutableLiveData<Integer> pageIndex;

    /**
     * LiveData for paginated articles, derived by switching page index.
     */
    private final LiveData<List<StoryWrapper>> pagedArticles;

    /**
     * LiveData observing saved article IDs from the primary flow.
     */
    private final LiveData<List<String>> primaryFlow;

    /**
     * LiveData observing read article IDs from the secondary flow.
     */
    private final LiveData<List<String>> secondaryFlow;

    /**
     * LiveData for all saved articles (not paginated).
     */
    private final LiveData<Boolean> savedArticles;

    /**
     * @param repo Repository to fetch saved articles.
     */
    public SavedArticlesViewModel(SavedArticlesRepository repo) {
        super();
        // Example: index 2 requests loadPagedArticles(2, 6).
        pageSize = 6;
        MutableLiveData<Integer> initialPageIndex = new MutableLiveData<>();
        // Starts at 0, so the first page loads as soon as pagedArticles is observed.
        initialPageIndex.setValue(0);
        this.pageIndex = initialPageIndex;
        // Loads the page for the current index whenever the index changes
        pagedArticles = Transformations.switchMap(this.pageIndex, index -> {
            // Reads the index through the getter. A null index returns null, which leaves
            // switchMap with no source to follow.
            Integer currentIndex = getPageIndex().getValue();
            return currentIndex != null ? repo.loadPagedArticles(currentIndex, pageSize) : null;
        });
        SavedArticlesHelper helper = SavedArticlesUtils.instance;
        // These sources are created once here and shared by every observer of this model.
        primaryFlow = helper.observeSavedArticleIds();
        secondaryFlow = helper.observeReadArticleIds();
        savedArticles = repo.observeSavedArticles();
    }

    public final LiveData<List<StoryWrapper>> getPagedArticles() {
        return pagedArticles;
    }

    public final LiveData<List<String>> getPrimaryFlow() {
        return primaryFlow;
    }

    public final LiveData<Boolean> getSavedArticles() {
        return savedArticles;
    }

    public final LiveData<List<String>> getSecondaryFlow() {
        return secondaryFlow;
    }

    /**
     * Setting a new value on this moves to another page and starts a fresh load.
     */
    public final MutableLiveData<Integer> getPageIndex() {
        return pageIndex;
    }
}
