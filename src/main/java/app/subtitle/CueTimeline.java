package app.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import j1.e0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds timed cues. cueBounds keeps each cue's start and end in insertion order, and
 * sortedEventTimes holds the same values sorted with duplicates kept, so f() is always twice the
 * cue count.
 */
public final class CueTimeline implements c3.d_2 {
    public final List<TimedCue> cues;
    public final long[] cueBounds;
    public final long[] sortedEventTimes;

    public CueTimeline(ArrayList timedCues) {
        this.cues = Collections.unmodifiableList(new ArrayList(timedCues));
        // Slot 2i is the start of cue i and slot 2i+1 its end. For example, cues [0,100) and
        // [50,80) give {0,100,50,80}, which sorts to {0,50,80,100}.
        this.cueBounds = new long[(timedCues.size() * 2)];
        for (int i = 0; i < timedCues.size(); i++) {
            TimedCue timing = (TimedCue) timedCues.get(i);
            int boundIndex = i * 2;
            long[] bounds = this.cueBounds;
            bounds[boundIndex] = timing.startTime;
            bounds[boundIndex + 1] = timing.endTime;
        }
        long[] allBounds = this.cueBounds;
        // The sort runs on a copy so that cueBounds keeps its per-cue pairing, which d() relies
        // on.
        long[] sortedTimes = Arrays.copyOf(allBounds, allBounds.length);
        this.sortedEventTimes = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    @Override // c3.d_2
    public final List<i1.a_2> d(long time) {
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            int boundIndex = i * 2;
            long[] bounds = this.cueBounds;
            // The interval is half-open, so a cue is not active at the exact moment it ends.
            if (bounds[boundIndex] <= time && time < bounds[boundIndex + 1]) {
                TimedCue timing = this.cues.get(i);
                i1.a_2 cue = timing.cue;
                // Cues without a set line are sorted and placed by their index below
                if (cue.o == -3.4028235E38f) {
                    unpositioned.add(timing);
                } else {
                    result.add(cue);
                }
            }
        }
        // The unpositioned cues are sorted first because their order here sets which replacement
        // line each one gets.
        Collections.sort(unpositioned, new k0.d_2(8));
        for (int index = 0; index < unpositioned.size(); index++) {
            TimedCue newTiming = (TimedCue) unpositioned.get(index);
            i1.a_2 cue2 = newTiming.cue;
            // This throws NullPointerException when the cue is null, before any field is read.
            cue2.getClass();
            CharSequence text = cue2.k;
            Bitmap bitmap = cue2.n;
            Layout.Alignment textAlignment = cue2.l;
            Layout.Alignment multiRowAlignment = cue2.m;
            int lineAnchor = cue2.q;
            float position = cue2.r;
            int positionAnchor = cue2.s;
            int textSizeType = cue2.x;
            float textSize = cue2.y;
            float size = cue2.t;
            float bitmapHeight = cue2.u;
            boolean windowColorSet = cue2.v;
            int windowColor = cue2.w;
            int verticalType = cue2.z;
            float shearDegrees = cue2.A;
            // The cue is rebuilt with -1 - index as its line value (0 gives -1, 1 gives -2), so
            // each unpositioned cue lands on a distinct line. The remaining fields are copied
            // across.
            result.add(new i1.a_2(text, textAlignment, multiRowAlignment, bitmap, -1 - index, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees));
        }
        return result;
    }

    @Override // c3.d_2
    public final long c(int i) {
        // Valid indices run from 0 to f() - 1.
        j1.a_2.c(i >= 0);
        long[] times = this.sortedEventTimes;
        j1.a_2.c(i < times.length);
        return times[i];
    }

    @Override // c3.d_2
    public final int f() {
        return this.sortedEventTimes.length;
    }

    @Override // c3.d_2
    public final int a(long time) {
        long[] times = this.sortedEventTimes;
        int index = e0_2.b(times, time, false);
        // Any index at or past the end of the array is reported as -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }
}
