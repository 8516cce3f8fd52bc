package content

/** A method step's picture, as the recipe service gives it under the step's number. */
class RecipeStep(val url: String? = null)
