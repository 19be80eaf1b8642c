/*
 * Converts each pixel on its own, from its Y byte and the V/U pair shared by its 2x2 block, using
 * BT.601 coefficients. The result is packed into an opaque ARGB int.
 */
package com.minovel.utils;

/**
 * 功能描述：NV21转ARGB — a camera preview frame (NV21: a full-size Y plane, then interleaved V/U at
 * quarter size) to ARGB_8888 pixels.
 */
public class NV21ToARGBUtil {
    public int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        int size = width * height;
        int[] pixels = new int[size];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = data[j * width + i] & 0xff;
                // Uses chroma row j >> 1 and the column rounded down to even. For example, pixel
                // (5, 3) in a 640-wide frame reads V at size + 644 and U just after it.
                int uv = size + (j >> 1) * width + (i & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                pixels[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return pixels;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : Math.min(c, 255);
    }
}
