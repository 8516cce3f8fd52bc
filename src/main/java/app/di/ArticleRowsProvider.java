/*
 * Supplies ArticleRows from AppModule.INSTANCE, passing it through ProvisionChecks.requireProvided
 * and casting it back to ArticleRows.
 */
package app.di;

import app.article.ArticleRows;
import app.provision.ProvisionChecks;
import app.provision.ProvisionFactory;

public abstract class ArticleRowsProvider implements ProvisionFactory {

    public static ArticleRows provideArticleRows() {
        return (ArticleRows) ProvisionChecks.requireProvided(AppModule.INSTANCE.provideArticleRows());
    }
}
