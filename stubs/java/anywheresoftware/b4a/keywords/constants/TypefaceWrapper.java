// Replacement for the B4A core library's anywheresoftware.b4a.keywords.constants.TypefaceWrapper,
// written for this app.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static Typeface DEFAULT = Typeface.DEFAULT;
    public static Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final int STYLE_ITALIC = Typeface.ITALIC;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }
}
