package com.sylavel.selritia.viewmodels

/** The web views of the publisher's own embeds in a live blog. */
class ETembedWebViewViewModel : EmbedWebViewViewModel()
