// Replacement for the B4A core library's layout-values type (the result of
// Common.GetDeviceLayoutValues, a type this app never names), written for this app.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
    float xdpi;
    float ydpi;

    /** The screen diagonal in inches. */
    public double getApproximateScreenSize() {
        double w = Width / (double) xdpi;
        double h = Height / (double) ydpi;
        return Math.sqrt(w * w + h * h);
    }
}
