/*
 * Acts as a text parser, a callback-source listener and a JSON reader owner in one object, with
 * three shared instances. Reading delegates to JsonParsing.readValue, accept ignores every
 * callback, and createTextItem wraps a TextSource with the default text style.
 */
package app.ui.actions;

import android.util.JsonReader;

import callbacks.Callback;
import callbacks.CallbackSource;
import s7.b_2;
import app.serialization.JsonParsing;
import styles.DefaultTextStyles;
import text.TextSource;

public final class TextItemFactory implements TextParser, CallbackSource.Listener, JsonParsing.JsonReaderOwner {
    
    public static final TextItemFactory primary = new TextItemFactory();
    public static final TextItemFactory secondary = new TextItemFactory();
    public static final TextItemFactory tertiary = new TextItemFactory();
    
    @Override
    public final Object read(JsonReader reader) {
        return JsonParsing.readValue(reader);
    }
    
    @Override
    public final void accept(Callback callback) {
    
    }
    
    public final TextItem createTextItem(TextSource text) {
        b_2.f(text, "text");
        return new TextItem(text, DefaultTextStyles.DEFAULT);
    }
}
