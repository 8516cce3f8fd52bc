@file:JvmName("HeroVideoMapperKt")

package app.video.hero

import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.Video

/** The video a story's hero card plays: its primary video, or null for a story without one. */
fun NewsStory.toHeroVideo(): Video? = primaryVideo
