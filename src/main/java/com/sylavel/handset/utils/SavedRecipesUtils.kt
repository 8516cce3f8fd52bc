package com.sylavel.handset.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.BaseApplication

/**
 * The reader's saved recipes: their ids, newest saved first, kept on the device in the app's
 * preferences file beside the saved stories' ids, as a JSON list.
 */
object SavedRecipesUtils {
    private const val PREF_SAVED_RECIPE_IDS = "pref_saved_recipe_ids"

    fun getSavedRecipeIds(): MutableList<String> =
        Gson().fromJson(preferences().getString(PREF_SAVED_RECIPE_IDS, "[]"), object : TypeToken<MutableList<String>>() {}.type)

    fun isRecipeSaved(recipeId: String): Boolean = recipeId in getSavedRecipeIds()

    /** Saves the recipe, first in the list, or unsaves it when it is saved; true when it is now saved. */
    fun toggleSaved(recipeId: String): Boolean {
        val ids = getSavedRecipeIds()
        val saved = !ids.remove(recipeId)
        if (saved) ids.add(0, recipeId)
        preferences().edit().putString(PREF_SAVED_RECIPE_IDS, Gson().toJson(ids)).apply()
        return saved
    }

    private fun preferences() = BaseApplication.getAppContext().let {
        it.getSharedPreferences(it.getString(R.string.shared_preferences_name), android.content.Context.MODE_PRIVATE)
    }
}
