package com.sylavel.selritia.viewmodels

/** The web views of one social network's embeds in a live blog. */
class TickTokWebViewViewModel : EmbedWebViewViewModel()
