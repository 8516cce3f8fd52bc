/*
 * Maps each index block type to its builder call, passing the width fraction and the matching
 * listener from BlockListeners. Coloured and compartment containers receive the same listeners, so
 * their children come back through renderBlock with the width the container gives them. Types not
 * matched draw nothing.
 */
package app.index.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.IndexView

/**
 * Draws one index block through its builder, in the compiled form the container builders call.
 * Bit 0 of defaults leaves the width to the builder's own default; containers pass their children
 * the width they are to fill.
 */
fun renderBlock(block: IndexView.UiBlock, widthFraction: Float, listeners: BlockListeners, composer: Composer, changed: Int, defaults: Int) {
    // Only bit 0 of the caller's mask is kept, and changed is ignored: each builder gets 0 for it.
    // For example, defaults 3 gives widthDefault 1, so the story builders receive 5 and the
    // coloured block receives 3.
    val widthDefault = defaults and 1
    // The story blocks pass only onStoryClick, with null as their next argument, and the section
    // header gets onSectionClick. A vertical spacer is drawn directly as a Spacer of the block's
    // height, with no builder.
    when (block) {
        is IndexView.UiBlock.HeroStoryBlock ->
            CoreStoryBlockBuilders.HeroStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.MediumHorizontalThumbnailStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.SemiMediumHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.SemiMediumHorizontalThumbnailStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.SmallHorizontalThumbnailStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.OpinionNewsStoryBlock ->
            CoreStoryBlockBuilders.OpinionNewsStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.TwoThumbnailRowStoryBlock ->
            CoreStoryBlockBuilders.TwoThumbnailRowStoryBlock(block, widthFraction, listeners.onStoryClick, null, composer, 0, widthDefault or 4)
        is IndexView.UiBlock.CommentaryBlock ->
            CoreStoryBlockBuilders.CommentaryStoryBlock(block, widthFraction, listeners.onStoryClick, composer, 0, widthDefault)
        is IndexView.UiBlock.ColoredNewsBlock ->
            ContainerBuilders.toColoredBlock(block, widthFraction, null, listeners, composer, 0, widthDefault or 2)
        is IndexView.UiBlock.CompartmentBlock ->
            ContainerBuilders.toCompartmentBlock(block, widthFraction, listeners, composer, 0, widthDefault)
        is IndexView.UiBlock.SectionHeader ->
            IndexBlocksKt.SectionHeader(block, widthFraction, listeners.onSectionClick, composer, 0, widthDefault)
        is IndexView.UiBlock.SectionHeaderWithHighlightBar ->
            IndexBlocksKt.SectionHeaderWithHighlightBar(block, widthFraction, composer, 0, widthDefault)
        is IndexView.UiBlock.Divider -> IndexBlocksKt.Divider(block, widthFraction, composer, 0, widthDefault)
        is IndexView.UiBlock.AuthorInfoBlock -> IndexBlocksKt.AuthorBlock(block, widthFraction, null, composer, 0, widthDefault or 2)
        // The score card takes the page's model from the content's view-model owner.
        is IndexView.UiBlock.ScoreCardWithHeaderUIModel ->
            IndexBlocksKt.ScorecardWithHeader(block, widthFraction, null, composer, 0, widthDefault or 2)
        // A short plays in the video feed; the "more" card opens the shorts' own page.
        is IndexView.UiBlock.VideoShortsCarousal ->
            CarousalBuilders.toVideoShortCarousal(block, widthFraction, object : q20.Function1<Any?, Any?> {
                // The cast assumes the carousel hands back a NewsStory, and the value returned is
                // onVideoClick's result. The two-argument "more" lambda ignores both values and
                // passes the whole carousel block to onShortsMore.
                override fun invoke(story: Any?): Any? = listeners.onVideoClick(story as NewsStory)
            }, { _: Any?, _: Any? -> listeners.onShortsMore(block) }, composer, 0, widthDefault)
        is IndexView.UiBlock.VerticalSpacer -> Spacer(Modifier.height(block.height))
        else -> Unit
    }
}
