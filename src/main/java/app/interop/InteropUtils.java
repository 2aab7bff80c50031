package app.interop;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzgui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Small static helpers shared across the app. */
public abstract class InteropUtils {

    /** Passes the prefix followed by the number to {@code zzer.d}. */
    public static void logMessage(String tag, int count) {
        // The count is appended in decimal after the tag with no separator, so tag "n=" and count
        // 5 give "n=5".
        zzer.d(new StringBuilder(tag).append(count).toString());
    }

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

    /**
     * The status code goes only to zzcat.g; the returned RemoteException carries no message and is
     * not thrown here.
     */
    public static RemoteException createRemoteException(int statusCode) {
        zzcat.g(statusCode);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it after this
     * returns.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.W(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Unlike readObjectWrapper, this leaves the parcel unrecycled and passes reply to zzauo.b
     * after the read.
     */
    public static IObjectWrapper readObjectWrapperChecked(Parcel parcel, Parcel reply) {
        IObjectWrapper result = IObjectWrapper.Stub.W(parcel.readStrongBinder());
        zzauo.b(reply);
        return result;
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

    public static void emitComposable(
            int key, ComposerImpl composer, int changed, Function2 lambda) {
        // p0 takes the key before c takes the lambda; these two composer calls run in this order.
        composer.p0(key);
        composer.c(changed, lambda);
    }

    public static void invokeComposable(
            int key, ComposableLambdaImpl lambda, SkippableUpdater updater,
            ComposerImpl composer, int changed) {
        // The lambda runs with the updater before d0 is given the changed flags.
        lambda.L(updater, composer, key);
        composer.d0(changed);
    }

    public static void appendColor(long color, StringBuilder sb, String s) {
        // The result of Color.i is appended as an Object, so its toString() output comes before s.
        sb.append((Object) Color.i(color));
        sb.append(s);
    }

    public static void recordBooleans(ComposerImpl composer, boolean a, boolean b, boolean c,
                                      boolean d) {
        // The four flags go to composer.v in argument order.
        composer.v(a);
        composer.v(b);
        composer.v(c);
        composer.v(d);
    }

    /** Throws ClassCastException if the widget is non-null. */
    public static void castToConstraintWidget(ConstraintWidget o) {
        if (o != null) throw new ClassCastException();
    }

    /** Throws ClassCastException if the object is non-null. */
    public static void castToAdObject(zzgui o) {
        if (o != null) throw new ClassCastException();
    }

    /** Throws ClassCastException if the object is non-null. */
    public static void castToNullableObject(Object o) {
        if (o != null) throw new ClassCastException();
    }
}
