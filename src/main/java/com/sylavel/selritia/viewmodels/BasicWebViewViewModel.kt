package com.sylavel.selritia.viewmodels

/** The web views of any other embed in a live blog. */
class BasicWebViewViewModel : EmbedWebViewViewModel()
