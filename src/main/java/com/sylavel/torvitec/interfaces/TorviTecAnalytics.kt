package com.sylavel.torvitec.interfaces

/** Where the recipe screens report their clicks and views. */
interface TorviTecAnalytics {
    fun trackClickEvent(eventName: String, pageType: String, componentType: String? = null, params: Map<String, Any>)
}
