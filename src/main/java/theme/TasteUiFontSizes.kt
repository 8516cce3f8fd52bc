package theme

/** The recipe screens' font-size token, provided beside the design token (its sizes are read by no caller). */
class TasteUiFontSizes
