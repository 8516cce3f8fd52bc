/*
 * Implemented by AppInjectorComponent, giving it an inject method for SavedArticlesActivity.
 */
package vallanex;

import com.sylavel.handset.SavedArticlesActivity;

public interface SavedArticlesActivityInjector {
    void injectSavedArticlesActivity(SavedArticlesActivity savedArticlesActivity);
}
