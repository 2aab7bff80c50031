/*
 * sRGB transfer function on one colour component: mode 0 encodes linear values, mode 1 decodes
 * them, and any other mode returns the input unchanged.
 */
package colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class SrgbTransfer implements DoubleFunction {
    public final int mode;

    public SrgbTransfer(int mode) {
        this.mode = mode;
    }

    @Override 
    public final double invoke(double linearR) {
        // Both curves act on the magnitude and copySign restores the sign, so negatives mirror
        // positives; mode 1 maps -0.04, below the 0.04045 knee, to about -0.0031.
        double magnitude = linearR < 0.0 ? -linearR : linearR;
        switch (mode) {
            case 0:
                // linear -> sRGB-encoded, sign preserved
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, linearR);
            case 1:
                // sRGB-encoded -> linear, sign preserved
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * magnitude, linearR);
            default:
                return linearR;
        }
    }
}
