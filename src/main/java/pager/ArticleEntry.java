package pager;

import com.sylavel.api.article.component.ArticleComponents;
import com.sylavel.api.content.model.NewsStory;

/**
 * What the host gives an article page: its story (null when none is loaded at that position), the
 * row styles and the rampart (auth) token.
 */
public class ArticleEntry {

    private final NewsStory story;
    private final ArticleComponents components;
    private final String rampartToken;

    public ArticleEntry(NewsStory story, ArticleComponents components, String rampartToken) {
        this.story = story;
        this.components = components;
        this.rampartToken = rampartToken;
    }

    public NewsStory getStory() {
        return story;
    }

    public ArticleComponents getComponents() {
        return components;
    }

    public String getRampartToken() {
        return rampartToken;
    }
}
