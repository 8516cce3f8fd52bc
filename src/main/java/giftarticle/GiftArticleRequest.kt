package giftarticle

/** The article a subscriber asks to gift: its link and id, sent to the gift dialog as JSON. */
data class GiftArticleRequest(val link: String?, val id: String?)
