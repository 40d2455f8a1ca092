package anilist.standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the AniList stand-in (see stubs/anilist/README.md): the placeholder images that stand for AniList's image
 * CDN (s4.anilist.co). Each is a small RGB PNG, a vertical gradient of one colour with a lighter frame, written with
 * the JDK's Deflater only (no AWT, so it works in a headless test JVM).
 */
public final class Png {
    private Png() {}

    /** A width x height PNG in the colour {@code rgb} (0xRRGGBB). */
    public static byte[] make(int width, int height, int rgb) {
        int r0 = (rgb >> 16) & 0xff, g0 = (rgb >> 8) & 0xff, b0 = rgb & 0xff;
        int frame = Math.max(2, Math.min(width, height) / 24);
        byte[] raw = new byte[height * (1 + width * 3)];
        int p = 0;
        for (int y = 0; y < height; y++) {
            raw[p++] = 0; // filter: none
            double shade = 1.0 - 0.45 * y / Math.max(1, height - 1);
            int r = (int) (r0 * shade), g = (int) (g0 * shade), b = (int) (b0 * shade);
            boolean edgeRow = y < frame || y >= height - frame;
            for (int x = 0; x < width; x++) {
                boolean edge = edgeRow || x < frame || x >= width - frame;
                raw[p++] = (byte) (edge ? (r0 + 255) / 2 : r);
                raw[p++] = (byte) (edge ? (g0 + 255) / 2 : g);
                raw[p++] = (byte) (edge ? (b0 + 255) / 2 : b);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, width);
        putInt(ihdr, 4, height);
        ihdr[8] = 8;  // bit depth
        ihdr[9] = 2;  // colour type: RGB
        chunk(out, "IHDR", ihdr);
        Deflater d = new Deflater(Deflater.BEST_SPEED);
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void putInt(byte[] a, int at, int v) {
        a[at] = (byte) (v >>> 24);
        a[at + 1] = (byte) (v >>> 16);
        a[at + 2] = (byte) (v >>> 8);
        a[at + 3] = (byte) v;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }
}
