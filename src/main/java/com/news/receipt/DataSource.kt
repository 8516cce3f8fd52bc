package com.news.receipt

/** The back end the receipt service talks to. */
enum class DataSource {
    PROD,
    UAT,
    SIT
}
