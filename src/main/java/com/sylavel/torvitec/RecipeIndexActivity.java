/*
 * Shows the recipe index screen. On creation it reads an optional section type and section value
 * from the launching intent and sends them to the view model as a content event. It then sets
 * Compose content that provides three theme objects and nests a scaffold around the index screen.
 * The screen's back and item callbacks come back through function-reference objects to the static
 * call* accessors. Those accessors either finish the activity or start RecipesActivity with the
 * chosen recipe id. The theme fields must be assigned before composition runs, because each getter
 * throws while its field is null.
 */
package com.sylavel.torvitec;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.sylavel.api.config.model.sitemap.Content;
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import uistate.RecipeIndexEvent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import theme.RecipeTheme;
import theme.TasteUiFontSizes;
import theme.ThemeLocals;
import theme.ThemeSpacing;

import torvitec.utils.CommonUtilsKt;

public final class RecipeIndexActivity extends Hilt_RecipeIndexActivity {
    /**
     * These three theme fields are public and are never assigned in this class. Each getter below
     * throws an uninitialized-property exception if its field is still null when the composition
     * reads it.
     */
    public ThemeSpacing torviTecPadding;
    public RecipeTheme torviTecDesignToken;
    public TasteUiFontSizes torviTecFontSizes;
    /**
     * Stays null unless both section extras are present and non-empty. Either way it is sent to
     * the view model as it stands.
     */
    private Content content;
    private final Lazy viewModel;

    public RecipeIndexActivity() {
        RecipeIndexViewModelFactoryProvider factoryProvider = new RecipeIndexViewModelFactoryProvider(this);
        // ViewModelLazy calls the store, factory and extras providers only on first access, so
        // building it in the constructor does not yet touch the activity's store. The extras
        // provider gets a null producer and therefore falls back to the activity's default
        // creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecipeIndexViewModel.class), new RecipeIndexViewModelStoreProvider(this), factoryProvider, new RecipeIndexCreationExtrasProvider(null, this));
    }

    // Accessors used by the function references passed to the index screen.
    public static final void callOnBack(RecipeIndexActivity activity) {
        activity.onBack();
    }

    /**
     * Static so that RecipeIndexItemClickRef can reach the private handler through the activity it
     * holds as its receiver.
     */
    public static final void callOnRecipeItemClicked(RecipeIndexActivity activity, String id) {
        activity.onRecipeItemClicked(id);
    }

    private final RecipeIndexViewModel getViewModel() {
        // The cast is needed because the lazy is untyped. The first call, made in onCreate,
        // creates or fetches the view model.
        return (RecipeIndexViewModel)this.viewModel.getValue();
    }

    private final void onBack() {
        // Ends only this activity and sets no result.
        this.finish();
    }

    private final void onRecipeItemClicked(String id) {
        // Opens the recipe screen with the id under "recipe_id_key". The id is passed through
        // without a check, so a null id becomes a null extra.
        Intent intent = new Intent(this, RecipesActivity.class);
        intent.putExtra("recipe_id_key", id);
        this.startActivity(intent);
    }

    public final ThemeSpacing getTorviTecPadding() {
        // All three getters follow the same pattern: return the field if it is set, otherwise
        // throw. The return null after the throw is never reached.
        ThemeSpacing padding = this.torviTecPadding;
        if (padding != null) {
            return padding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecPadding");
            return null;
        }
    }

    public final RecipeTheme getTorviTecDesignToken() {
        RecipeTheme designToken = this.torviTecDesignToken;
        if (designToken != null) {
            return designToken;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
            return null;
        }
    }

    public final TasteUiFontSizes getTorviTecFontSizes() {
        TasteUiFontSizes fontSizes = this.torviTecFontSizes;
        if (fontSizes != null) {
            return fontSizes;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecFontSizes");
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtilsKt.setStatusBarStyle(this, false);
        CharSequence sectionType = this.getIntent().getStringExtra("section_type_key");
        CharSequence sectionValue = this.getIntent().getStringExtra("section_value_key");
        // Both extras must be non-null and non-empty. For example, type "x" with value "" leaves
        // content null.
        if (sectionType != null && sectionType.length() != 0 && sectionValue != null && sectionValue.length() != 0) {
            // The extras are read again here and give the same strings that were checked above.
            this.content = new Content(this.getIntent().getStringExtra("section_type_key"), this.getIntent().getStringExtra("section_value_key"));
        }

        // Sent on every onCreate, including recreation, and content may be null at this point.
        this.getViewModel().onEvent(new RecipeIndexEvent.ContentClicked(this.content));

        // Provides the theme objects to the composition.
        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // The body runs unless the change bits allow skipping and the composer is also
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end run only while tracing is active, and they always
                        // run as a pair.
                        ComposerKt.traceEventStart(846302759, $changed, -1, "com.sylavel.torvitec.RecipeIndexActivity.onCreate.<anonymous> (RecipeIndexActivity.kt:59)");
                    }

                    // Provides the design token, font sizes and padding to everything under the
                    // scaffold, and each getter throws here if its field was never set. The
                    // scaffold lambda is remembered under key 1952846567, so recomposition reuses
                    // it instead of rebuilding it.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ThemeLocals.getLocalDesignToken().provides(RecipeIndexActivity.this.getTorviTecDesignToken()), ThemeLocals.getLocalFontSizes().provides(RecipeIndexActivity.this.getTorviTecFontSizes()), ThemeLocals.getLocalPadding().provides(RecipeIndexActivity.this.getTorviTecPadding())}, ComposableLambdaKt.rememberComposableLambda(1952846567, true, (Function2)(new RecipeIndexScaffoldContent(RecipeIndexActivity.this)), $composer, 54), $composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    $composer.skipToGroupEnd();
                }
            }
        }
        // Installs the themed content as the activity's view. The null parent is marked as
        // defaulted, so setContent uses its default composition context.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(846302759, true, new ThemedContent()), 1, null);
    }
}
