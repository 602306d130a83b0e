// Replacement for the B4A runtime class anywheresoftware.b4a.BA (the B4A core library is served by no
// registry). Written from this app's callers: one BA per module instance, holding the module's subs by
// lower-case name and raising events to them on Android's main looper.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    /** Package of the app; a String CallSub target "Main" is looked up as packageName + ".main". */
    public static String packageName = "com.welsaria.lensify";
    public static Context applicationContext;
    /** The activity that shows the app (set by main); dialogs and PerX/PerY use it. */
    public static Activity activity;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** The BA of each module class whose subs are static (main): CallSub targets given as a Class. */
    private static final HashMap<Class<?>, BA> staticModules = new HashMap<>();

    public final Context context;
    public final Object target;
    public final String className;
    public HashMap<String, Method> htSubs;
    private Exception lastException;

    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this(parent == null ? applicationContext : parent.context, target, htSubs, className);
    }

    public BA(Context context, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.target = target;
        this.htSubs = htSubs;
        this.className = className;
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        if (target instanceof Activity)
            staticModules.put(target.getClass(), this);
    }

    /** Maps each public method named _xxx to the sub name xxx (lower case). */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && n.length() > 1)
                htSubs.put(n.substring(1).toLowerCase(), m);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase());
    }

    /** Runs the sub: first the target's callSub, then the sub map; a missing sub does nothing. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        if (params == null) params = new Object[0];
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (target instanceof SubDelegator) {
                Object r = ((SubDelegator) target).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
            if (m == null) return null;
            return m.invoke(target, coerce(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public Object raiseEvent2(Object sender, boolean throwErrorIfMissingSub, String event, boolean notUsed, Object... params) {
        return raiseEvent(sender, event, params);
    }

    /** Raises the event later, on the main looper (from listeners and other threads). */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    /** Numbers passed to a sub take the type of its parameter (B4A converts them the same way). */
    private static Object[] coerce(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            Object[] a = new Object[types.length];
            System.arraycopy(args, 0, a, 0, Math.min(args.length, a.length));
            args = a;
        }
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a instanceof Number) {
                Number n = (Number) a;
                if (t == int.class || t == Integer.class) args[i] = n.intValue();
                else if (t == double.class || t == Double.class) args[i] = n.doubleValue();
                else if (t == float.class || t == Float.class) args[i] = n.floatValue();
                else if (t == long.class || t == Long.class) args[i] = n.longValue();
                else if (t == String.class) args[i] = NumberToString(n.doubleValue());
            } else if (a instanceof String && t != String.class && t != Object.class && t.isPrimitive()) {
                double d = Double.parseDouble((String) a);
                if (t == int.class) args[i] = (int) d;
                else if (t == float.class) args[i] = (float) d;
                else if (t == double.class) args[i] = d;
                else if (t == long.class) args[i] = (long) d;
            } else if (a == null && t.isPrimitive()) {
                args[i] = t == boolean.class ? Boolean.FALSE : (Object) 0;
            }
        }
        return args;
    }

    /** The BA that serves a CallSub target: a module instance, its class, or its name ("Main"). */
    public static BA targetBA(Object target) {
        if (target instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) target).ba;
        if (target instanceof String) {
            try {
                target = Class.forName(packageName + "." + ((String) target).toLowerCase());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        if (target instanceof Class) return staticModules.get(target);
        if (target != null) return staticModules.get(target.getClass());
        return null;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static <E extends Enum<E>> E getEnumFromString(Class<E> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** Double.toString without a trailing ".0". */
    public static String NumberToString(double value) {
        String s = Double.toString(value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /** Index of the value among the cases (numbers compare by value, others by equals); -1 if none. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue()) return i;
            } else if (value != null && value.equals(c)) return i;
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean clazz) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || !f.getName().startsWith("_")) continue;
            try {
                f.setAccessible(true);
                sb.append(first ? "" : ", ").append(f.getName().substring(1)).append('=').append(ObjectToString(f.get(o)));
                first = false;
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append(']').toString();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that waits (Sleep): resume(ba, result) runs it on from its saved state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }
}
