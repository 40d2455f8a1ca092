package app.ui.details

import app.anime.parsers.VideoExtractor
import r7.SelectorDialogFragment
import r7.VideoExtractorLambda

/**
 * The server selector's extractor callback, in the function type the episode keeps: each
 * extractor found while loading goes to the selector's list (VideoExtractorLambda).
 */
class ExtractorCallback(
    private val fragment: SelectorDialogFragment,
    private val adapter: SelectorDialogFragment.VideoExtractorHolder,
) : (VideoExtractor) -> Unit {
    override fun invoke(extractor: VideoExtractor) {
        VideoExtractorLambda(fragment, adapter).invoke(extractor)
    }
}
