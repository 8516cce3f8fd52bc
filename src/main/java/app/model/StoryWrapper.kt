package app.model

import com.sylavel.api.content.model.Content

/** One saved story as its load ended: its content, or ERROR when it could not be had. */
data class StoryWrapper(val status: Status, val content: Content?) {
    enum class Status { SUCCESS, ERROR }
}
