/*
 * Lists the titles of top stories that contain every word typed into the search field. On the
 * keyboard's search action, search lowercases and splits the query, stops observing any earlier
 * search, and observes a fresh fetch of the top-stories section as LiveData. showResults filters
 * each result with holdsAll and records each kept title's page among the stories, so a tap opens
 * the article pager at that page.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.tcog.TcogResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ArticleApi;
import result.Result;
import vallanex.BaseActivity;

/**
 * Search from the Top Stories masthead: the reader types words, and the titles of the top stories
 * holding every one of them (case aside) are listed; a tap opens the story in the article pager
 * over the top stories.
 */
public class SearchActivity extends BaseActivity {

    private static final Section TOP_STORIES = new Section("Top Stories", "home", false);

    private EditText searchField;
    private ListView results;
    private LiveData<?> searchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        results = new ListView(this);
        root.addView(searchField);
        root.addView(results);
        setContentView(root);
    }

    private void search(String query) {
        // Splits on runs of whitespace after trimming; an empty or blank query gives the single
        // word "", which every non-null title contains, so all titles are listed.
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        // Dropping the old observer keeps a slower earlier fetch from replacing the list with
        // matches for stale words.
        if (searchData != null) {
            searchData.removeObservers(this);
        }
        searchData = FlowLiveDataConversions.asLiveData(ArticleApi.fetch(this, TOP_STORIES.slug));
        searchData.observe(this, result -> showResults((Result<TcogResponse>) result, words));
    }

    private void showResults(Result<TcogResponse> result, String[] words) {
        List<String> titles = new ArrayList<>();
        // Each title's page in the pager: its place among the top stories.
        List<Integer> pages = new ArrayList<>();
        if (result instanceof Result.Success) {
            TcogResponse response = ((Result.Success<TcogResponse>) result).getData();
            if (response != null && response.results != null) {
                // Counts only NewsStory items and counts each one whether or not it matches, so
                // the page is its place among stories; for stories A, B and a video between them,
                // a match on B gives page 1.
                int page = 0;
                for (Content content : response.results) {
                    if (content instanceof NewsStory) {
                        if (holdsAll(((NewsStory) content).getTitle(), words)) {
                            titles.add(((NewsStory) content).getTitle());
                            pages.add(page);
                        }
                        page++;
                    }
                }
            }
        }
        // Any result that is not a success, or a success without data, leaves the list empty.
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        results.setOnItemClickListener((list, view, position, id) -> startActivity(
                ArticleMainActivity.Companion.createIntent(this, TOP_STORIES, pages.get(position), false, false)));
    }

    /**
     * A null title never matches; words are already lowercase, so lowering the title makes the
     * check ignore case.
     */
    private static boolean holdsAll(String title, String[] words) {
        if (title == null) {
            return false;
        }
        String text = title.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
