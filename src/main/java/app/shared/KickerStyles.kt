package app.shared

/** Kickers shown in the highlight colour and a lighter weight, in capitals (the story kickers' special set). */
object KickerStyles {
    val specialKickers: Set<String> = setOf("MARGIN CALL", "EXCLUSIVE", "READER COMMENTS", "LIVE BLOG")

    /** The same set, as the section rows ask for it (the categories drawn in the highlight colour). */
    fun highlighted(): Set<String> = specialKickers
}
