package newsstory

import app.video.hero.VideoHeroUiModel
import article.newsstory.NewsStoryExtensionsKt
import com.sylavel.api.content.model.NewsStory

/** What the story mapper works with besides the story; the video hero needs nothing more. */
class StoryDependencies

/** Turns a video story into the video hero's model; a missing text or picture becomes "". */
class VideoHeroMapper(private val dependencies: StoryDependencies) {
    fun map(story: NewsStory): VideoHeroUiModel = VideoHeroUiModel(
        thumbnailUrl = NewsStoryExtensionsKt.getCardImage(story)?.link.orEmpty(),
        section = story.primarySection?.caption.orEmpty(),
        kicker = story.kicker.orEmpty(),
        title = story.title.orEmpty(),
        description = story.standFirst.orEmpty(),
        byline = story.byline.orEmpty(),
        videoId = story.primaryVideo?.originId.orEmpty()
    )
}
