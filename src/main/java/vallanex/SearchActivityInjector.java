/*
 * Implemented by AppInjectorComponent, giving it an inject method for SearchActivity.
 */
package vallanex;

import com.sylavel.handset.SearchActivity;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
