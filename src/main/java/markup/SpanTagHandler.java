package markup;

import android.text.Editable;
import android.text.Spannable;
import android.text.Html;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

/**
 * Colours the text of the span tags that TextRow renames to "span-tag-handler" before
 * Html.fromHtml, which does not know them.
 */
public class SpanTagHandler implements Html.TagHandler {

    private static final String TAG = "span-tag-handler";

    private final int color;
    private int start = -1;

    public SpanTagHandler(int color) {
        this.color = color;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0 && start < output.length()) {
            output.setSpan(new ForegroundColorSpan(color), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = -1;
        }
    }
}
