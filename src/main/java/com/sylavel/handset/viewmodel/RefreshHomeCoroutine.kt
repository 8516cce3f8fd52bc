/*
 * Refreshes the home screen by delegating entirely to loadAllSections.
 */
package com.sylavel.handset.viewmodel

internal suspend fun HomeViewModel.refreshHome() {
    loadAllSections()
}
