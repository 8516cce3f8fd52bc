/*
 * Implemented by AppInjectorComponent, giving it an inject method for ArticleMainActivity.
 */
package vallanex;

import com.sylavel.handset.ArticleMainActivity;

public interface ArticleMainActivityInjector {
    void injectArticleMainActivity(ArticleMainActivity articleMainActivity);
}
