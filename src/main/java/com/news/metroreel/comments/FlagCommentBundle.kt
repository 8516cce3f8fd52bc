/*
 * Holds one flag report: whether it targets a comment or a user, an optional reason from the
 * matching enum, and a message; type throws if read before being set.
 */
package com.news.metroreel.comments

class FlagCommentBundle {
    lateinit var type: Type
        internal set
    var commentType:CommentType? = null
        internal set
    var userType:UserType? = null
        internal set
    var message = ""
        internal set

    enum class Type {
        Comment, User
    }

    enum class CommentType {
        Offensive, Ad, Disagree, Other
    }
    enum class UserType {
        Offensive, Dislike, Impersonating, Ad, Other
    }
}
