/*
 * Turns each tag selection into one comma-joined string of tag names. It stores the string in live
 * data and then passes it to the model as the tag query.
 */
package com.sylavel.handset.viewmodel

import topics.TagSelection
import kotlinx.coroutines.flow.FlowCollector

class TagCollector(
    private val model: HomeViewModel
) : FlowCollector<TagSelection> {
    override suspend fun emit(value: TagSelection) = handleTagSelection(value)

    private suspend fun handleTagSelection(selection: TagSelection) {
        // Only the first five items count, so items named a, b, c, d, e, f give "a,b,c,d,e".
        val tagStr =
            selection.items.take(5).map { it.name }.joinToString(separator = ",")
        model.tagsLiveData.value = tagStr
        model.updateTagQuery(tagStr)
    }
}
