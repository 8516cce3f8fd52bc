/*
 * Replaces a plain URL span so that taps on recipe-site links open RecipesActivity inside the app,
 * while every other URL is sent out as a VIEW intent. It keeps the original URLSpan and reads its
 * URL again at each click. The last two path segments of a recipe link become the activity's
 * extras.
 */
package app.recipes.introtext;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.sylavel.torvitec.RecipesActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import z20.o_2;

public final class RecipeLinkSpan extends ClickableSpan {
    final URLSpan span;

    RecipeLinkSpan(URLSpan span) {
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String url = this.span.getURL();
        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
        // When the o_2.L check of the URL against the recipe-site prefix fails, the full URL goes
        // to a generic VIEW intent and the method returns.
        if (!o_2.L(url, "https://www.recipe-site.example/recipes", false, 2, null)) {
            widget.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.span.getURL())));
            return;
        }
        List<String> paths = Uri.parse(this.span.getURL()).getPathSegments();
        // For a recipe link whose path is /recipes/dinner/123, the segments are [recipes, dinner,
        // 123], giving the recipe id "123" and the route "dinner". A path with fewer than two
        // segments does nothing on click.
        if (paths.size() >= 2) {
            Intrinsics.checkNotNull(paths);
            String it = (String) CollectionsKt.last(paths);
            String str = paths.get(paths.size() - 2);
            Intent intent = new Intent(widget.getContext(), RecipesActivity.class);
            intent.putExtra("recipe_id_key", it);
            intent.putExtra("recipe_nav_route_id_key", str);
            widget.getContext().startActivity(intent);
        }
    }
}
