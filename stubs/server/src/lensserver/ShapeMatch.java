// Stand-in for the Lensify app's lens server (not the real server): compares a drawn symbol with the library.
package lensserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import javax.imageio.ImageIO;

/**
 * Shape comparison used by compare2.php. Ink is every opaque pixel whose red, green and blue are all
 * below 128 (the app draws #252525; its white canvas and red #FF0000 crop background are not ink). The
 * ink's bounding box is centred in a square (aspect ratio kept), scaled to an N x N grid (a cell is ink
 * when at least 20% of its pixels are), and two grids are compared with a symmetric chamfer distance:
 * mean distance from each ink cell of A to the nearest ink cell of B, plus the same from B to A.
 * Smaller is more alike.
 */
final class ShapeMatch {
    static final int N = 32;

    /** Distance field of a shape: for every cell, the distance to the nearest ink cell. */
    static final class Shape {
        final boolean[] ink;
        final double[] field;

        Shape(boolean[] ink) {
            this.ink = ink;
            field = new double[N * N];
            for (int c = 0; c < N * N; c++) {
                double best = Double.MAX_VALUE;
                for (int k = 0; k < N * N; k++) {
                    if (!ink[k]) continue;
                    int dx = c % N - k % N, dy = c / N - k / N;
                    best = Math.min(best, dx * dx + dy * dy);
                }
                field[c] = Math.sqrt(best);
            }
        }
    }

    /** Returns null when the bytes are not an image or hold no ink. */
    static Shape fromPng(byte[] png) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
            return img == null ? null : fromImage(img);
        } catch (Exception e) {
            return null;
        }
    }

    static Shape fromImage(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        boolean[] px = new boolean[w * h];
        int x0 = w, y0 = h, x1 = -1, y1 = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y);
                if ((p >>> 24) >= 128 && ((p >> 16) & 255) < 128 && ((p >> 8) & 255) < 128 && (p & 255) < 128) {
                    px[y * w + x] = true;
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x);
                    y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                }
            }
        }
        if (x1 < 0) return null;
        int side = Math.max(x1 - x0 + 1, y1 - y0 + 1);
        int ox = x0 - (side - (x1 - x0 + 1)) / 2, oy = y0 - (side - (y1 - y0 + 1)) / 2;
        boolean[] grid = new boolean[N * N];
        boolean any = false;
        for (int gy = 0; gy < N; gy++) {
            for (int gx = 0; gx < N; gx++) {
                int sx0 = ox + gx * side / N, sx1 = Math.max(sx0 + 1, ox + (gx + 1) * side / N);
                int sy0 = oy + gy * side / N, sy1 = Math.max(sy0 + 1, oy + (gy + 1) * side / N);
                int inkCount = 0, total = 0;
                for (int y = sy0; y < sy1; y++) {
                    for (int x = sx0; x < sx1; x++) {
                        total++;
                        if (x >= 0 && y >= 0 && x < w && y < h && px[y * w + x]) inkCount++;
                    }
                }
                grid[gy * N + gx] = inkCount * 5 >= total && inkCount > 0;
                any |= grid[gy * N + gx];
            }
        }
        if (!any) grid[(N / 2) * N + N / 2] = true;
        return new Shape(grid);
    }

    static double distance(Shape a, Shape b) {
        if (a == null || b == null) return 0;
        return meanOver(a.ink, b.field) + meanOver(b.ink, a.field);
    }

    private static double meanOver(boolean[] ink, double[] field) {
        double sum = 0;
        int n = 0;
        for (int k = 0; k < N * N; k++) if (ink[k]) { sum += field[k]; n++; }
        return n == 0 ? 0 : sum / n;
    }
}
