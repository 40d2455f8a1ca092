/*
 * Serves WebVTT cues as a media3 Subtitle. The constructor records each cue's time bounds, and
 * getCues picks the cues active at a given time and gives unpositioned ones stacked line numbers.
 * The event-time methods expose the sorted bounds so a player can step to the next change in the
 * shown set.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds timed cues. cueBounds keeps each cue's start and end in insertion order, and
 * sortedEventTimes holds the same values sorted with duplicates kept, so getEventTimeCount() is always twice the
 * cue count.
 */
public final class CueTimeline implements Subtitle {
    public final List<WebvttCueInfo> cues;
    public final long[] cueBounds;
    public final long[] sortedEventTimes;

    /**
     * The list is copied and wrapped as unmodifiable, so later edits to timedCues do not reach
     * cues. Index i of cues matches cueBounds entries 2i and 2i+1.
     */
    public CueTimeline(ArrayList timedCues) {
        this.cues = Collections.unmodifiableList(new ArrayList(timedCues));
        this.cueBounds = new long[(timedCues.size() * 2)];
        for (int i = 0; i < timedCues.size(); i++) {
            WebvttCueInfo timing = (WebvttCueInfo) timedCues.get(i);
            int boundIndex = i * 2;
            long[] bounds = this.cueBounds;
            bounds[boundIndex] = timing.startTimeUs;
            bounds[boundIndex + 1] = timing.endTimeUs;
        }
        long[] allBounds = this.cueBounds;
        // The sort runs on a copy so that cueBounds keeps its per-cue pairing, which getCues() relies
        // on.
        long[] sortedTimes = Arrays.copyOf(allBounds, allBounds.length);
        this.sortedEventTimes = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    @Override // Subtitle
    public final List<Cue> getCues(long time) {
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            int boundIndex = i * 2;
            long[] bounds = this.cueBounds;
            // The interval is half-open: a cue from 1000 to 2000 is active at 1000 and at 1999 but
            // not at 2000, so back-to-back cues never show together.
            if (bounds[boundIndex] <= time && time < bounds[boundIndex + 1]) {
                WebvttCueInfo timing = this.cues.get(i);
                Cue cue = timing.cue;
                // Cues without a set line are sorted and placed by their index below
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(timing);
                } else {
                    result.add(cue);
                }
            }
        }
        // Earliest start comes first. The sort is stable, so cues with equal starts keep their
        // list order.
        Collections.sort(unpositioned, (a, b) -> Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs));
        for (int index = 0; index < unpositioned.size(); index++) {
            WebvttCueInfo newTiming = (WebvttCueInfo) unpositioned.get(index);
            Cue cue2 = newTiming.cue;
            cue2.getClass();
            CharSequence text = cue2.text;
            Bitmap bitmap = cue2.bitmap;
            Layout.Alignment textAlignment = cue2.textAlignment;
            Layout.Alignment multiRowAlignment = cue2.multiRowAlignment;
            int lineAnchor = cue2.lineAnchor;
            float position = cue2.position;
            int positionAnchor = cue2.positionAnchor;
            int textSizeType = cue2.textSizeType;
            float textSize = cue2.textSize;
            float size = cue2.size;
            float bitmapHeight = cue2.bitmapHeight;
            boolean windowColorSet = cue2.windowColorSet;
            int windowColor = cue2.windowColor;
            int verticalType = cue2.verticalType;
            float shearDegrees = cue2.shearDegrees;
            // Cue is immutable, so each unpositioned cue is rebuilt with its other fields copied
            // and a line number set. Line type 1 is a line number, and negative numbers count up
            // from the bottom. Cues starting at 0, 300 and 500 get lines -1, -2 and -3, so the
            // earliest sits lowest.
            Cue.Builder rebuilt = new Cue.Builder().setText(text).setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment).setBitmap(bitmap).setLine(-1 - index, 1).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor).setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight).setWindowColor(windowColor).setVerticalType(verticalType).setShearDegrees(shearDegrees);
            // setWindowColor also marks the color as set, so the color is cleared again when the
            // source cue had none.
            result.add((windowColorSet ? rebuilt : rebuilt.clearWindowColor()).build());
        }
        return result;
    }

    @Override // Subtitle
    public final long getEventTime(int i) {
        // Valid indices run from 0 to getEventTimeCount() - 1.
        Assertions.checkArgument(i >= 0);
        long[] times = this.sortedEventTimes;
        Assertions.checkArgument(i < times.length);
        return times[i];
    }

    @Override // Subtitle
    public final int getEventTimeCount() {
        return this.sortedEventTimes.length;
    }

    @Override // Subtitle
    public final int getNextEventTimeIndex(long time) {
        long[] times = this.sortedEventTimes;
        // With inclusive false, the search finds the first time strictly greater than time. A
        // result equal to the length means there is no later event and is reported as -1. Example:
        // times 0, 1000, 1000, 2000 and time 1000 give index 3.
        int index = Util.binarySearchCeil(times, time, false, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }
}
