package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

/**
 * The static helpers resolve defaults and then forward to the abstract draw methods. Bits that a
 * helper does not test have no effect there.
 */
public interface DrawScope extends Density {

    // In the static helpers, each set bit in defaults replaces the matching argument with its default value.
    static void B0(DrawScope scope, Brush brush, long offset, long size, float alpha, DrawStyle style, int defaults) {
        if ((defaults & 2) != 0) {
            offset = Offset.b;
        }
        // The offset is replaced before the size default is derived, so a defaulted size is
        // measured from the resolved offset. The color filter is always passed as null.
        scope.G(brush, offset, (defaults & 4) != 0 ? J0(scope.g(), offset) : size, (defaults & 8) != 0 ? 1.0F : alpha,
                (defaults & 0x10) != 0 ? Fill.a : style, null, (defaults & 0x40) != 0 ? 3 : 0);
    }

    static void C0(DrawScope scope, long color, long offset, long size, float alpha, Stroke stroke, int defaults) {
        if ((defaults & 2) != 0) {
            offset = Offset.b;
        }
        scope.R(color, offset, (defaults & 4) != 0 ? J0(scope.g(), offset) : size, (defaults & 8) != 0 ? 1.0F : alpha,
                (defaults & 0x10) != 0 ? Fill.a : stroke, null, (defaults & 0x40) != 0 ? 3 : 0);
    }

    static void F(DrawScope scope, Path path, long color, Stroke stroke, int blendMode, int defaults) {
        scope.O(path, color, (defaults & 4) != 0 ? 1.0F : 0.0F, (defaults & 8) != 0 ? Fill.a : stroke, null,
                (defaults & 0x20) != 0 ? 3 : blendMode);
    }

    static void H(DrawScope scope, ImageBitmap bitmap, long srcOffset, long srcSize, long dstOffset, long dstSize,
            float alpha, ColorFilter filter, int blendMode, int filterQuality, int defaults) {
        long resolvedSrcOffset = (defaults & 2) != 0 ? IntOffset.b : srcOffset;
        // Bit 4 reads the source size from the bitmap, which must then be an AndroidImageBitmap or
        // the cast fails.
        if ((defaults & 4) != 0) {
            AndroidImageBitmap androidBitmap = (AndroidImageBitmap) bitmap;
            srcSize = IntSizeKt.a(androidBitmap.c(), androidBitmap.b());
        }
        // A defaulted destination size copies the source size after that one is resolved, so bits
        // 4 and 0x10 together size it from the bitmap.
        scope.j0(bitmap, resolvedSrcOffset, srcSize, (defaults & 8) != 0 ? IntOffset.b : dstOffset,
                (defaults & 0x10) != 0 ? srcSize : dstSize, (defaults & 0x20) != 0 ? 1.0F : alpha,
                (defaults & 0x40) != 0 ? Fill.a : null, (defaults & 0x80) != 0 ? null : filter,
                (defaults & 0x100) != 0 ? 3 : blendMode, (defaults & 0x200) != 0 ? 1 : filterQuality);
    }

    static void I0(DrawScope scope, Brush brush, long offset, long size, long cornerRadius, Stroke stroke, int defaults) {
        if ((defaults & 2) != 0) {
            offset = Offset.b;
        }
        scope.n(brush, offset, (defaults & 4) != 0 ? J0(scope.g(), offset) : size,
                (defaults & 8) != 0 ? CornerRadius.a : cornerRadius, (defaults & 0x10) != 0 ? 1.0F : 0.0F,
                (defaults & 0x20) != 0 ? Fill.a : stroke, null, (defaults & 0x80) != 0 ? 3 : 0);
    }

    // Size remaining from the offset to the far edges of the given size.
    private static long J0(long size, long offset) {
        // Example: components 100 and 50 with an offset of 10 and 5 give 90 and 45. An offset past
        // the edge gives a negative value.
        return SizeKt.a(Size.d(size) - Offset.c(offset), Size.b(size) - Offset.d(offset));
    }

    static void P(DrawScope scope, long color, float startAngle, float sweepAngle, long offset, long size, DrawStyle style) {
        // This helper takes no defaults mask, so alpha 1, no color filter and blend mode 3 are
        // fixed.
        scope.S(color, startAngle, sweepAngle, offset, size, 1.0F, style, null, 3);
    }

    static void Q(DrawScope scope, long color, long cornerRadius) {
        long origin = Offset.b;
        // Spans from the origin to the far edges with alpha 1 and blend mode 3, and takes no
        // defaults mask.
        scope.p0(color, origin, J0(scope.g(), origin), cornerRadius, Fill.a, 1.0F, null, 3);
    }

    static void Y(DrawScope scope, long color, float radius, long center, int defaults) {
        scope.g0(color, (defaults & 2) != 0 ? Size.c(scope.g()) / 2.0F : radius, (defaults & 4) != 0 ? scope.e0() : center,
                (defaults & 8) != 0 ? 1.0F : 0.0F, (defaults & 0x10) != 0 ? Fill.a : null, null,
                (defaults & 0x40) != 0 ? 3 : 0);
    }

    static void b0(DrawScope scope, Path path, Brush brush, float alpha, Stroke stroke, int defaults) {
        scope.y(path, brush, (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 8) != 0 ? Fill.a : stroke, null,
                (defaults & 0x20) != 0 ? 3 : 0);
    }

    static void t0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        scope.o0(color, start, end, (defaults & 8) != 0 ? 0.0F : strokeWidth, (defaults & 0x10) != 0 ? 0 : cap,
                (defaults & 0x40) != 0 ? 1.0F : 0.0F, null, (defaults & 0x100) != 0 ? 3 : 0);
    }

    void G(Brush brush, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    CanvasDrawScope$drawContext$1 I();

    void O(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void R(long color, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void S(long color, float startAngle, float sweepAngle, long offset, long size, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode);

    /**
     * Both e0 and g read I().b() on each call, so nothing is cached between calls.
     */
    default long e0() {
        return SizeKt.b(I().b());
    }

    default long g() {
        return I().b();
    }

    void g0(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    LayoutDirection getLayoutDirection();

    void j0(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode, int filterQuality);

    void l0(ArrayList points, long color, float strokeWidth, int cap, float alpha, ColorFilter colorFilter, int blendMode);

    void n(Brush brush, long offset, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter,
            int blendMode);

    void o0(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter colorFilter,
            int blendMode);

    void p0(long color, long offset, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter,
            int blendMode);

    void y(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);
}
