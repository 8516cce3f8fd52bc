/*
 * Implemented by AppInjectorComponent, giving it an inject method for DeepLinkedArticleActivity.
 */
package vallanex;

import com.sylavel.handset.DeepLinkedArticleActivity;

public interface DeepLinkedArticleActivityInjector {
    void injectDeepLinkedArticleActivity(DeepLinkedArticleActivity deepLinkedArticleActivity);
}
