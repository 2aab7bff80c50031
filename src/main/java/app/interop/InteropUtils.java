package app.interop;

import kotlin.coroutines.CoroutineContext;

/** Small static helpers shared across the app. */
public abstract class InteropUtils {

    /** Throws ClassCastException if the element is non-null. */
    public static void castToElement(CoroutineContext.Element o) {
        if (o != null) throw new ClassCastException();
    }

    /** Concatenates two strings; a null first string throws NullPointerException. */
    public static String concatStrings(String a, String b) {
        // StringBuilder(String) rejects a null first argument, while a null second argument is
        // appended as the text "null".
        return new StringBuilder(a).append(b).toString();
    }

    /** Unconditionally throws ClassCastException. */
    public static void throwClassCast(Object o) {
        throw new ClassCastException();
    }

    /** Computes {@code (x - origin) * scale + offset}. */
    public static float scaleAndOffset(float x, float origin, float scale, float offset) {
        return (x - origin) * scale + offset;
    }

    /** Hash step: {@code (hash(v) + base) * mult}. */
    public static int hashFloat(float v, int base, int mult) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently; the int
        // arithmetic wraps on overflow.
        return (Float.hashCode(v) + base) * mult;
    }

    /** Hash step: {@code (hash(v) + base) * mult}. */
    public static int hashInt(int v, int base, int mult) {
        return (Integer.hashCode(v) + base) * mult;
    }

    /** Hash step: {@code (hash(v) + base) * mult}. */
    public static int hashLong(long v, int base, int mult) {
        return (Long.hashCode(v) + base) * mult;
    }

    /** Hash step: {@code (v.hashCode() + base) * mult}. */
    public static int hashString(String v, int base, int mult) {
        // A null string throws NullPointerException, unlike the primitive overloads, which cannot
        // receive null.
        return (v.hashCode() + base) * mult;
    }

    /** Hash step: {@code (hash(v) + base) * mult}. */
    public static int hashBoolean(boolean v, int base, int mult) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with base 0 and mult 31,
        // true gives 38161.
        return (Boolean.hashCode(v) + base) * mult;
    }

    public static String concatInt(String s, int i) {
        return new StringBuilder(s).append(i).toString();
    }

    public static String concatLong(String s, long l) {
        return new StringBuilder(s).append(l).toString();
    }

    /**
     * Null operands become the text "null" under string concatenation instead of throwing.
     */
    public static String joinStrings(String a, String b) {
        return a + b;
    }

    public static String joinThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The builder is changed in place, and the returned string includes everything it already
     * held.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String s) {
        // Starting from an empty builder, a null s is appended as "null" instead of throwing.
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilderWithParts(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** Throws ClassCastException if the object is non-null. */
    public static void castToNullableObject(Object o) {
        if (o != null) throw new ClassCastException();
    }
}
