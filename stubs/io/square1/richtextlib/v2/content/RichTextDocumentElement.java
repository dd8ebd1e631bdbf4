// Stand-in for richtextlib's RichTextDocumentElement (io.square1.richtextlib), which no registry here serves: the
// parsed text of a document.
package io.square1.richtextlib.v2.content;

public class RichTextDocumentElement {
    private final CharSequence text;

    public RichTextDocumentElement(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
