package com.sylavel.handset.viewmodel

/**
 * A refresh is the same as a full load of all sections.
 */
private suspend fun HomeViewModel.refreshHome() {
    loadAllSections()
}
