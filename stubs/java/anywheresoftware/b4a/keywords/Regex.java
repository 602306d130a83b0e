// Replacement for the B4A core library's Regex keyword type (the type of Common.Regex, which this
// app never names), written for this app.
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Java's String.split: trailing empty strings are dropped. */
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }
}
