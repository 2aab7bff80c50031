/*
 * Per-pixel colour arithmetic on packed ARGB ints: one method merges two single colours, and the
 * other combines two pixel arrays, writing the result into the second array.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Color;

import java.util.Random;

public abstract class RandomColorBalance {
    
    static {
        new Random();
    }
    
    /**
     * Takes the darker value of each RGB channel; when the background is opaque, those values are
     * returned with alpha 255.
     */
    public static int blendColors(int bgColor, int newColor) {
        int alpha = 255;
        int a2 = (bgColor >> 24) & 0xFF;
        int a1 = (newColor >> 24) & 0xFF;
        int r1 = (newColor >> 16) & 0xFF;
        int g1 = (newColor >> 8) & 0xFF;
        int b1 = newColor & 0xFF;
        
        int r = Math.min((bgColor >> 16) & 0xFF, r1);
        int g = Math.min((bgColor >> 8) & 0xFF, g1);
        int b = Math.min(bgColor & 0xFF, b1);
        
        // A translucent background mixes the darker channels with the new color.
        if (a2 != 255) {
            // The weights are the background alpha and the new alpha scaled by what the background
            // leaves. For example, a2=128 and a1=255 give 128 and 127, so red 200 over a darker
            // 100 becomes (200*127+100*128)/255 = 149.
            int bgWeight = a2 * 255 / 255;
            int newWeight = (255 - bgWeight) * a1 / 255;
            
            r = (r1 * newWeight + r * bgWeight) / 255;
            if (r < 0) r = 0; else if (r > 255) r = 255;
            
            g = (g1 * newWeight + g * bgWeight) / 255;
            if (g < 0) g = 0; else if (g > 255) g = 255;
            
            b = (b1 * newWeight + b * bgWeight) / 255;
            if (b < 0) b = 0; else if (b > 255) b = 255;
            
            int sum = bgWeight + newWeight;
            // Alpha is the sum of the weights, kept at 255 if the sum goes above it.
            if (sum < 0) alpha = 0; else if (sum <= 255) alpha = sum;
            a2 = alpha;
        }
        
        return (a2 << 24) | (r << 16) | (g << 8) | b;
    }
    
    /**
     * Both arrays are row-major with index x + y*w and need at least w*h entries; c1 is only read.
     */
    public static void screenBlend(int w, int h, int[] c1, int[] c2) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int index = x + y * w;
                int p1 = c1[index];
                int p2 = c2[index];
                
                int r1 = Color.red(p1),  g1 = Color.green(p1), b1 = Color.blue(p1);
                int r2 = Color.red(p2),  g2 = Color.green(p2), b2 = Color.blue(p2);
                
                // Brightens c1 by c2: r2=0 leaves r1 as it is, and r1=100 with r2=128 gives 200.
                // Because r2 is at most 255, the divisor is never below 1.
                int r = r1 + (r1 * r2) / (256 - r2);
                int g = g1 + (g1 * g2) / (256 - g2);
                int b = b1 + (b1 * b2) / (256 - b2);
                
                if (r > 255) r = 255;
                if (g > 255) g = 255;
                if (b > 255) b = 255;
                
                c2[index] = Color.argb(255, r, g, b);
            }
        }
    }
}
