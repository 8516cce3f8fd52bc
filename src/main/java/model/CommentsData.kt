package model

/** A comment as the article's comments list shows it: the comment item, with how its replies show. */
typealias CommentsData = app.comments.model.CommentItem
