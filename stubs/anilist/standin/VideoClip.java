package anilist.standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the source-site stand-in (see stubs/anilist/README.md, "Source sites"): the short video of an episode,
 * made in code with the JDK only (no ffmpeg here), like {@link Png} makes the images. The picture is a real H.264
 * stream (Constrained Baseline, level 3.0, 4:2:0): one IDR picture a second whose macroblocks are all I_PCM (raw
 * samples, so no transform or entropy coder is needed), and P pictures in between whose macroblocks are all
 * P_Skip (they repeat the picture before). Each IDR picture shows "EP {n}" on the show's colour and a bar that
 * fills second by second. No sound track.
 *
 * <p>Served as a progressive MP4, {@link #mp4()} (moov before mdat, avc1/avcC).
 */
public final class VideoClip {
    private final int width, height, fps, seconds;
    private final byte[] sps, pps;
    private final List<byte[]> pictures = new ArrayList<>(); // slice NAL units (without start code or length)
    private byte[] mp4;

    /**
     * @param width, height  picture size in pixels (even; coded size rounded up to 16, the rest cropped)
     * @param rgb            background colour 0xRRGGBB
     * @param label          the text shown (digits, 'E', 'P', space)
     */
    public VideoClip(int width, int height, int fps, int seconds, int rgb, String label) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.seconds = seconds;
        int mbW = (width + 15) / 16, mbH = (height + 15) / 16;
        sps = sps(mbW, mbH, mbW * 16 - width, mbH * 16 - height);
        pps = pps();
        for (int s = 0; s < seconds; s++) {
            byte[][] yuv = picture(mbW * 16, mbH * 16, rgb, label, s);
            pictures.add(idrSlice(mbW, mbH, yuv, s));
            for (int f = 1; f < fps; f++) pictures.add(skipSlice(mbW * mbH, f));
        }
    }

    // ------------------------------------------------------------------ the picture

    /** 3x5 glyphs, rows top to bottom, 3 bits each (4 = left column). */
    private static int[] glyph(char c) {
        switch (c) {
            case '0': return new int[] {7, 5, 5, 5, 7};
            case '1': return new int[] {2, 6, 2, 2, 7};
            case '2': return new int[] {7, 1, 7, 4, 7};
            case '3': return new int[] {7, 1, 3, 1, 7};
            case '4': return new int[] {5, 5, 7, 1, 1};
            case '5': return new int[] {7, 4, 7, 1, 7};
            case '6': return new int[] {7, 4, 7, 5, 7};
            case '7': return new int[] {7, 1, 2, 2, 2};
            case '8': return new int[] {7, 5, 7, 5, 7};
            case '9': return new int[] {7, 5, 7, 1, 7};
            case 'E': return new int[] {7, 4, 6, 4, 7};
            case 'P': return new int[] {7, 5, 7, 4, 4};
            default: return new int[] {0, 0, 0, 0, 0};
        }
    }

    /** Y, Cb, Cr planes (4:2:0) of second {@code s}: colour, label centred above, progress bar below. */
    private byte[][] picture(int w, int h, int rgb, String label, int s) {
        int[] px = new int[w * h];
        int r0 = (rgb >> 16) & 0xff, g0 = (rgb >> 8) & 0xff, b0 = rgb & 0xff;
        for (int y = 0; y < h; y++) {
            double shade = 1.0 - 0.4 * y / Math.max(1, height - 1);
            int c = ((int) (r0 * shade) << 16) | ((int) (g0 * shade) << 8) | (int) (b0 * shade);
            for (int x = 0; x < w; x++) px[y * w + x] = c;
        }
        int scale = Math.max(1, Math.min(height * 2 / 5 / 5, width / Math.max(1, label.length() * 4)));
        int textW = label.length() * 4 * scale - scale, x0 = (width - textW) / 2, y0 = height / 8;
        for (int k = 0; k < label.length(); k++) {
            int[] g = glyph(Character.toUpperCase(label.charAt(k)));
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if ((g[gy] & (4 >> gx)) == 0) continue;
                    fill(px, w, x0 + (k * 4 + gx) * scale, y0 + gy * scale, scale, scale, 0xffffff);
                }
            }
        }
        int barY = height - Math.max(4, height / 6), barH = Math.max(2, height / 12), barX = width / 16;
        int barW = width - 2 * barX;
        fill(px, w, barX, barY, barW, barH, 0x303030);
        fill(px, w, barX, barY, barW * (s + 1) / seconds, barH, 0xffffff);
        byte[] yp = new byte[w * h], cb = new byte[w * h / 4], cr = new byte[w * h / 4];
        for (int i = 0; i < w * h; i++) {
            int c = px[i], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            yp[i] = (byte) clamp(16 + (65.481 * r + 128.553 * g + 24.966 * b) / 255);
        }
        for (int y = 0; y < h / 2; y++) {
            for (int x = 0; x < w / 2; x++) {
                double r = 0, g = 0, b = 0;
                for (int d = 0; d < 4; d++) {
                    int c = px[(2 * y + d / 2) * w + 2 * x + d % 2];
                    r += ((c >> 16) & 0xff) / 4.0;
                    g += ((c >> 8) & 0xff) / 4.0;
                    b += (c & 0xff) / 4.0;
                }
                cb[y * w / 2 + x] = (byte) clamp(128 + (-37.797 * r - 74.203 * g + 112.0 * b) / 255);
                cr[y * w / 2 + x] = (byte) clamp(128 + (112.0 * r - 93.786 * g - 18.214 * b) / 255);
            }
        }
        return new byte[][] {yp, cb, cr};
    }

    private static void fill(int[] px, int w, int x, int y, int fw, int fh, int c) {
        for (int j = Math.max(0, y); j < y + fh && j < px.length / w; j++) {
            for (int i = Math.max(0, x); i < x + fw && i < w; i++) px[j * w + i] = c;
        }
    }

    private static int clamp(double v) {
        return (int) Math.max(1, Math.min(254, Math.round(v)));
    }

    // ------------------------------------------------------------------ H.264

    private static final int LOG2_MAX_FRAME_NUM = 8;

    /** Exp-Golomb bit writer for RBSPs. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        void u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) bit((int) (v >> i) & 1);
        }

        void bit(int b) {
            cur = (cur << 1) | b;
            if (++n == 8) {
                out.write(cur);
                cur = 0;
                n = 0;
            }
        }

        void ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            u(len - 1, 0);
            u(len, v + 1);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        void align() {
            while (n != 0) bit(0);
        }

        /** rbsp_trailing_bits. */
        byte[] trailing() {
            bit(1);
            align();
            return out.toByteArray();
        }
    }

    /** A NAL unit: header byte, then the RBSP with emulation prevention bytes. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream o = new ByteArrayOutputStream(rbsp.length + 16);
        o.write((refIdc << 5) | type);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xff) <= 3) {
                o.write(3);
                zeros = 0;
            }
            o.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return o.toByteArray();
    }

    private static byte[] sps(int mbW, int mbH, int cropRight, int cropBottom) {
        Bits b = new Bits();
        b.u(8, 66);          // profile_idc: Baseline
        b.u(8, 0xC0);        // constraint_set0 and set1: Constrained Baseline
        b.u(8, 30);          // level_idc 3.0
        b.ue(0);             // seq_parameter_set_id
        b.ue(LOG2_MAX_FRAME_NUM - 4);
        b.ue(2);             // pic_order_cnt_type 2: output order = decoding order
        b.ue(1);             // max_num_ref_frames
        b.u(1, 0);           // gaps_in_frame_num_value_allowed_flag
        b.ue(mbW - 1);
        b.ue(mbH - 1);
        b.u(1, 1);           // frame_mbs_only_flag
        b.u(1, 1);           // direct_8x8_inference_flag
        boolean crop = cropRight > 0 || cropBottom > 0;
        b.u(1, crop ? 1 : 0);
        if (crop) {          // offsets in chroma sample units (2 pixels for 4:2:0)
            b.ue(0);
            b.ue(cropRight / 2);
            b.ue(0);
            b.ue(cropBottom / 2);
        }
        b.u(1, 0);           // vui_parameters_present_flag
        return nal(3, 7, b.trailing());
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);             // pic_parameter_set_id
        b.ue(0);             // seq_parameter_set_id
        b.u(1, 0);           // entropy_coding_mode_flag: CAVLC
        b.u(1, 0);           // bottom_field_pic_order_in_frame_present_flag
        b.ue(0);             // num_slice_groups_minus1
        b.ue(0);             // num_ref_idx_l0_default_active_minus1
        b.ue(0);             // num_ref_idx_l1_default_active_minus1
        b.u(1, 0);           // weighted_pred_flag
        b.u(2, 0);           // weighted_bipred_idc
        b.se(0);             // pic_init_qp_minus26
        b.se(0);             // pic_init_qs_minus26
        b.se(0);             // chroma_qp_index_offset
        b.u(1, 1);           // deblocking_filter_control_present_flag
        b.u(1, 0);           // constrained_intra_pred_flag
        b.u(1, 0);           // redundant_pic_cnt_present_flag
        return nal(3, 8, b.trailing());
    }

    /** An IDR picture, one slice of I_PCM macroblocks. */
    private static byte[] idrSlice(int mbW, int mbH, byte[][] yuv, int idrPicId) {
        int w = mbW * 16;
        Bits b = new Bits();
        b.ue(0);                         // first_mb_in_slice
        b.ue(7);                         // slice_type: I (all slices)
        b.ue(0);                         // pic_parameter_set_id
        b.u(LOG2_MAX_FRAME_NUM, 0);      // frame_num
        b.ue(idrPicId & 0xffff);         // idr_pic_id (differs between neighbouring IDR pictures)
        b.u(1, 0);                       // no_output_of_prior_pics_flag
        b.u(1, 0);                       // long_term_reference_flag
        b.se(0);                         // slice_qp_delta
        b.ue(1);                         // disable_deblocking_filter_idc: off
        for (int my = 0; my < mbH; my++) {
            for (int mx = 0; mx < mbW; mx++) {
                b.ue(25);                // mb_type I_PCM
                b.align();               // pcm_alignment_zero_bits
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) b.u(8, yuv[0][(my * 16 + y) * w + mx * 16 + x] & 0xff);
                }
                for (int p = 1; p <= 2; p++) {
                    for (int y = 0; y < 8; y++) {
                        for (int x = 0; x < 8; x++) b.u(8, yuv[p][(my * 8 + y) * (w / 2) + mx * 8 + x] & 0xff);
                    }
                }
            }
        }
        return nal(3, 5, b.trailing());
    }

    /** A P picture whose macroblocks are all skipped: it repeats the picture before. */
    private static byte[] skipSlice(int mbs, int frameNum) {
        Bits b = new Bits();
        b.ue(0);                         // first_mb_in_slice
        b.ue(5);                         // slice_type: P (all slices)
        b.ue(0);                         // pic_parameter_set_id
        b.u(LOG2_MAX_FRAME_NUM, frameNum);
        b.u(1, 0);                       // num_ref_idx_active_override_flag
        b.u(1, 0);                       // ref_pic_list_modification_flag_l0
        b.u(1, 0);                       // adaptive_ref_pic_marking_mode_flag (sliding window)
        b.se(0);                         // slice_qp_delta
        b.ue(1);                         // disable_deblocking_filter_idc
        b.ue(mbs);                       // mb_skip_run: every macroblock
        return nal(2, 1, b.trailing());
    }

    private boolean isIdr(int frame) {
        return frame % fps == 0;
    }

    // ------------------------------------------------------------------ MP4

    /** The clip as a progressive MP4 (ftyp, moov, mdat). */
    public synchronized byte[] mp4() {
        if (mp4 != null) return mp4;
        int timescale = 90000, delta = timescale / fps, n = pictures.size();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            byte[] p = pictures.get(i);
            writeInt(data, p.length);
            data.writeBytes(p);
            sizes[i] = p.length + 4;
        }
        byte[] ftyp = box("ftyp", ascii("isom"), int32(512), ascii("isomiso2avc1mp41"));
        byte[] moov = moov(0, timescale, delta, sizes);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(offset, timescale, delta, sizes);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(ftyp);
        o.writeBytes(moov);
        o.writeBytes(box("mdat", data.toByteArray()));
        return mp4 = o.toByteArray();
    }

    private byte[] moov(int dataOffset, int timescale, int delta, int[] sizes) {
        int n = sizes.length;
        long ms = (long) n * 1000 / fps;
        byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0),
                int32(0x40000000));
        byte[] mvhd = full("mvhd", 0, 0, int32(0), int32(0), int32(1000), int32((int) ms), int32(0x10000), int16(0x100),
                new byte[10], matrix, new byte[24], int32(2));
        byte[] tkhd = full("tkhd", 0, 3, int32(0), int32(0), int32(1), int32(0), int32((int) ms), new byte[8], int16(0),
                int16(0), int16(0), int16(0), matrix, int32(width << 16), int32(height << 16));
        byte[] mdhd = full("mdhd", 0, 0, int32(0), int32(0), int32(timescale), int32(n * delta), int16(0x55C4), int16(0));
        byte[] hdlr = full("hdlr", 0, 0, int32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] vmhd = full("vmhd", 0, 1, int16(0), int16(0), int16(0), int16(0));
        byte[] dinf = box("dinf", full("dref", 0, 0, int32(1), full("url ", 0, 1)));
        byte[] avcC = box("avcC", new byte[] {1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1}, int16(sps.length), sps,
                new byte[] {1}, int16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], int16(1), new byte[16], int16(width), int16(height), int32(0x480000),
                int32(0x480000), int32(0), int16(1), new byte[32], int16(0x18), int16(0xFFFF), avcC);
        byte[] stsd = full("stsd", 0, 0, int32(1), avc1);
        byte[] stts = full("stts", 0, 0, int32(1), int32(n), int32(delta));
        ByteArrayOutputStream sync = new ByteArrayOutputStream();
        int syncCount = 0;
        for (int i = 0; i < n; i++) {
            if (isIdr(i)) {
                writeInt(sync, i + 1);
                syncCount++;
            }
        }
        byte[] stss = full("stss", 0, 0, int32(syncCount), sync.toByteArray());
        byte[] stsc = full("stsc", 0, 0, int32(1), int32(1), int32(n), int32(1));
        ByteArrayOutputStream sz = new ByteArrayOutputStream();
        for (int s : sizes) writeInt(sz, s);
        byte[] stsz = full("stsz", 0, 0, int32(0), int32(n), sz.toByteArray());
        byte[] stco = full("stco", 0, 0, int32(1), int32(dataOffset));
        byte[] stbl = box("stbl", stsd, stts, stss, stsc, stsz, stco);
        byte[] minf = box("minf", vmhd, dinf, stbl);
        byte[] mdia = box("mdia", mdhd, hdlr, minf);
        byte[] trak = box("trak", tkhd, mdia);
        return box("moov", mvhd, trak);
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(int32(body.length + 8), ascii(type), body);
    }

    private static byte[] full(String type, int version, int flags, byte[]... parts) {
        return box(type, concat(int32((version << 24) | flags), concat(parts)));
    }

    // ------------------------------------------------------------------ bytes

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    private static void writeInt(ByteArrayOutputStream o, int v) {
        o.writeBytes(int32(v));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }
}
