package app.carousel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import app.comments.component.PostCommentKt;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {

    @Test
    public void topBarTitleLambdaShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(CupertinoTopBarLambda4.INSTANCE);
        assertEquals(Collections.singletonList("Title"), view.getShownTexts());
    }

    @Test
    public void verticalGridRunsEveryCellOfItsItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // Three title cells in rows of two: the grid splits them into a full row and a partial one.
        Function2<Object, Object, Unit> content = (composer, changed) -> {
            VerticalGridKt.render(null, 2, () -> Arrays.asList(CupertinoTopBarLambda4.INSTANCE, CupertinoTopBarLambda4.INSTANCE,
                    CupertinoTopBarLambda4.INSTANCE), (k_2) composer, 0, 1);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        assertEquals(Arrays.asList("Title", "Title", "Title"), view.getShownTexts());
    }

    @Test
    public void postCommentBoxCountsItsTextAndOffersCancelOnlyForNonBlankText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView typed = new ComposeView(activity);
        typed.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            PostCommentKt.PostComment(text -> Unit.INSTANCE, "sam", null, false);
            return Unit.INSTANCE;
        });
        // The field's text, its length against the 2000 limit, Cancel (the text is not blank), Post.
        assertEquals(Arrays.asList("sam", "3/2000", "Cancel", "Post"), typed.getShownTexts());

        ComposeView blank = new ComposeView(activity);
        blank.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            PostCommentKt.PostComment(text -> Unit.INSTANCE, "   ", null, false);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("   ", "3/2000", "Post"), blank.getShownTexts());
    }
}
