package domain

import api.ArticleApi

/** Points the content API at the base domain chosen in the settings. */
object DomainConfig {
    fun updateBaseDomain(baseDomain: String) {
        ArticleApi.init(baseDomain, null)
    }
}
