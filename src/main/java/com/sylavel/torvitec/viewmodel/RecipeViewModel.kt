package com.sylavel.torvitec.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.handset.utils.SavedRecipesUtils
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.models.Recipe
import com.sylavel.torvitec.repository.FapiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import torvitec.state.RecipeEvent
import torvitec.state.RecipeState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The recipe screen's view model: one recipe by id from the recipe service. */
class RecipeViewModel(application: Application) : AndroidViewModel(application) {
    private val repo: FapiRepo = FapiRepository(application)
    private val _state = MutableStateFlow(RecipeState())
    val state: StateFlow<RecipeState> = _state.asStateFlow()
    private val _recipeIdState = MutableStateFlow("")
    /** The top bar's title: the shown recipe's title once it has loaded, else empty. */
    val recipeIdState: StateFlow<String> = _recipeIdState.asStateFlow()
    private val _isSaved = MutableStateFlow(false)
    /** Whether the shown recipe is among the reader's saved recipes. */
    val isSaved: StateFlow<Boolean> = _isSaved.asStateFlow()

    fun updateEvent(event: RecipeEvent) {
        when (event) {
            is RecipeEvent.GetRecipe -> {
                _state.update { it.copy(isLoading = true, error = null) }
                viewModelScope.launch {
                    repo.fetchRecipeDetailById(event.recipeId)
                        .catch { e -> _state.update { it.copy(isLoading = false, error = e.message ?: e.toString()) } }
                        .collect { recipe ->
                            _recipeIdState.value = recipe?.title.orEmpty()
                            _state.update { it.copy(recipe = recipe, isLoading = false) }
                            refreshSaved()
                        }
                }
            }
        }
    }

    /** Reads again whether the shown recipe is saved: another screen may have saved or unsaved it. */
    fun refreshSaved() {
        _isSaved.value = _state.value.recipe?.let { SavedRecipesUtils.isRecipeSaved(it.id) } == true
    }

    /** Saves the shown recipe, or unsaves it when it is saved; true when it is now saved. */
    fun toggleSaved(): Boolean {
        val recipe = _state.value.recipe ?: return false
        _isSaved.value = SavedRecipesUtils.toggleSaved(recipe.id)
        return _isSaved.value
    }
}

@Suppress("UNCHECKED_CAST")
/** The recipe of that id; null when the service has none. */
private suspend fun FapiRepo.fetchRecipeDetailById(recipeId: String): Flow<Recipe?> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { fetchRecipeDetailById(recipeId, it) } as Flow<Recipe?>
