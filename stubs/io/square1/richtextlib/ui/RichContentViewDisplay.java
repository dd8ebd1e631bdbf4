// Stand-in for richtextlib's RichContentViewDisplay (io.square1.richtextlib), which no registry here serves: the view
// that displays a span; the app's spans only receive it.
package io.square1.richtextlib.ui;

public interface RichContentViewDisplay {
}
