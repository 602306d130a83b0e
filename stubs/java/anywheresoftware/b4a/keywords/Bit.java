// Replacement for the B4A core library's anywheresoftware.b4a.keywords.Bit, written for this app.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
