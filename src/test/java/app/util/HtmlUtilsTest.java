/*
 * Checks that HtmlUtils turns an inline image into a space between its neighbouring text and turns
 * null into an empty result.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HtmlUtilsTest {

    @Test
    public void imagesBecomeSpacesAndNullBecomesEmpty() {
        // trim drops the line breaks that the closing paragraph adds around the text.
        assertEquals("before after",
                HtmlUtils.toSpannedWithoutImages("<p>before<img src=\"a.png\" alt=\"x\">after</p>")
                        .toString().trim());
        assertEquals("", HtmlUtils.toSpannedWithoutImages(null).toString());
    }
}
