@file:JvmName("RecipeImageKt")
package ui.recipe.methods

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import content.RecipeStep

/** A method step's picture across the width; anything but a step picture shows nothing. */
fun RecipeImage(modifier: Modifier?, image: Any?, description: String?, composer: Composer, changed: Int, defaults: Int) {
    val step = image as? RecipeStep ?: return
    AsyncImage(model = step.url, contentDescription = description, modifier = (modifier ?: Modifier).fillMaxWidth())
}
