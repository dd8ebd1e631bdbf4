// Stand-in for richtextlib's RichTextV2 (io.square1.richtextlib), which no registry here serves: parses the HTML with
// Android's own Html parser.
package io.square1.richtextlib.v2;

import android.content.Context;
import android.text.Html;
import io.square1.richtextlib.v2.content.RichTextDocumentElement;

public class RichTextV2 {
    public static RichTextDocumentElement textFromHtml(Context context, String html) {
        return new RichTextDocumentElement(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
