package model

import content.RecipeStep

/** A recipe's method: its steps in order, their pictures by step number ("1", "2" …) and the pictures' description. */
class RecipeMethodsStep(
    val steps: List<String?>? = null,
    val images: HashMap<String, RecipeStep>? = null,
    val description: String? = null,
)
