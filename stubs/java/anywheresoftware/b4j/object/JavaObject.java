// Replacement for the JavaObject library's anywheresoftware.b4j.object.JavaObject, written for this
// app: calls methods of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Calls the public method with this name whose parameters accept the arguments. */
    public Object RunMethod(String name, Object[] args) {
        if (args == null) args = new Object[0];
        Object target = getObject();
        // Methods are looked up on the wrapped object's runtime class, so a wrapped Class object
        // only offers java.lang.Class's own methods, unlike JavaObject, which runs the static
        // methods of a class wrapped by InitializeStatic.
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            Object[] converted = convert(m.getParameterTypes(), args);
            if (converted == null) continue;
            try {
                return m.invoke(target, converted);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Method not found: " + name);
    }

    /** The arguments fitted to the parameter types (boxed numbers to primitives), or null. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (t.isPrimitive()) {
                if (t == boolean.class && a instanceof Boolean) out[i] = a;
                else if (t == char.class && a instanceof Character) out[i] = a;
                else if (!(a instanceof Number)) return null;
                else if (t == int.class) out[i] = ((Number) a).intValue();
                else if (t == long.class) out[i] = ((Number) a).longValue();
                else if (t == float.class) out[i] = ((Number) a).floatValue();
                else if (t == double.class) out[i] = ((Number) a).doubleValue();
                else if (t == short.class) out[i] = ((Number) a).shortValue();
                else if (t == byte.class) out[i] = ((Number) a).byteValue();
                else return null;
            } else if (a == null || t.isInstance(a)) {
                out[i] = a;
            } else {
                return null;
            }
        }
        return out;
    }
}
