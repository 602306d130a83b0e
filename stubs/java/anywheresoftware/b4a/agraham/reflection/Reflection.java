// Replacement for the Reflection library's anywheresoftware.b4a.agraham.reflection.Reflection,
// written for this app: calls a one-argument method of Target by reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
    public Object Target;

    /** Calls Target.name(arg), the argument given as text and converted to the named type. */
    public Object RunMethod2(String name, String arg, String typeName) {
        Class<?> type;
        Object value;
        switch (typeName) {
            case "java.lang.int":
                type = int.class;
                value = (int) Double.parseDouble(arg);
                break;
            case "java.lang.float":
                type = float.class;
                value = Float.parseFloat(arg);
                break;
            case "java.lang.boolean":
                type = boolean.class;
                value = Boolean.parseBoolean(arg);
                break;
            case "java.lang.String":
                type = String.class;
                value = arg;
                break;
            default:
                throw new IllegalArgumentException("Unsupported type: " + typeName);
        }
        try {
            return Target.getClass().getMethod(name, type).invoke(Target, value);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
