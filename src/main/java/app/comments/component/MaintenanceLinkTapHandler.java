/*
 * Handles a tap on the maintenance message and opens the link under it. It reads the latest text
 * layout from the MutableState that MaintenanceScreenKt's OnTextLayout keeps updated, and maps the
 * tap position to a character offset. It then looks up a "URL" annotation covering that offset and
 * starts an ACTION_VIEW intent for its value. Nothing happens before the first layout, or on text
 * without the annotation.
 */
package app.comments.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import k1.Offset;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import q20.Function1;

import kotlin.jvm.internal.Lambda;

final class MaintenanceLinkTapHandler extends Lambda implements Function1 {
    /**
     * This state is shared with the layout callback and is null until the text has been laid out
     * once.
     */
    final MutableState textLayoutState;
    /**
     * Offsets from the layout index into this string, so it must be the same text that was laid
     * out.
     */
    final AnnotatedString annotatedText;
    final Context context;

    MaintenanceLinkTapHandler(MutableState textLayoutState, AnnotatedString annotatedText, Context context) {
        super(1);
        this.textLayoutState = textLayoutState;
        this.annotatedText = annotatedText;
        this.context = context;
    }

    // Opens the URL annotation under the tapped position, if there is one
    public final void onTap(long position) {
        TextLayoutResult value = (TextLayoutResult) textLayoutState.getValue();
        if (value != null) {
            AnnotatedString text = annotatedText;
            Context context = this.context;
            int offset = value.x(position);
            // The query uses start and end both equal to offset, so only annotations spanning the
            // tapped character match. If several match, the first wins; if none do, firstOrNull
            // gives null.
            AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(text.i("URL", offset, offset));
            if (range != null) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String) range.g())));
            }
        }
    }

    @Override
    public Object invoke(Object position) {
        // The boxed Offset is unpacked with t() into the packed long position that onTap expects.
        onTap(((Offset) position).t());
        return Unit.INSTANCE;
    }
}
