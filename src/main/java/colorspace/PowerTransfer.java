/*
 * Power-curve transfer function for colour components: mode 0 raises to 1/exponent, and any other
 * mode raises to exponent.
 */
package colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerTransfer implements DoubleFunction {
    public final int mode;
    public final double exponent;

    public PowerTransfer(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override 
    public final double invoke(double r) {
        switch (mode) {
            case 0:
                // Negative inputs clamp to 0 first, so with exponent 2 this maps 0.25 to 0.5.
                return Math.pow(r < 0.0 ? 0.0 : r, 1.0 / exponent);
            default:
                return Math.pow(r < 0.0 ? 0.0 : r, exponent);
        }
    }
}
