/*
 * Builds human-readable track names for the Media3 player UI from a Format. getTrackName first
 * settles the track type from the MIME type, or failing that from codecs, dimensions or audio
 * fields. It then assembles video, audio or other labels from small helpers for language, role and
 * bitrate. joinNonEmpty merges the parts through the exo_item_list string resource and skips empty
 * ones, and an empty final name becomes the "unknown" string.
 */
package app.ui.common;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bririlor.animeapp.R;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Util;
import androidx.media3.ui.TrackNameProvider;

import java.util.Locale;

public final class TrackNameFormatter implements TrackNameProvider {

    public final Resources resources;

    public TrackNameFormatter(Resources _resources) {
        // Calling getClass() throws NullPointerException at construction when resources is null,
        // instead of later when a label is built.
        _resources.getClass();
        this.resources = _resources;
    }

    @Override
    public final String getTrackName(Format format) {

        int trackType;

        int n_width = format.width;
        int n_height = format.height;
        // Format uses -1 (NO_VALUE) for any width, height or channel count that is unknown.
        int n_channelCount = format.channelCount;

        // Without a known MIME type, infer the track type from codecs, dimensions or audio properties
        if (
                (trackType =
                        MimeTypes.getTrackType(format.sampleMimeType)
                ) == -1
        ) {

            String codecs = format.codecs;

            if (
                    MimeTypes.getVideoMediaMimeType(codecs) != null
            ) {
                // 2 and 1 are the Media3 video and audio track types, and -1 is unknown; codec
                // strings are checked before the raw fields.
                trackType = 2;
            }
            else if (
                    MimeTypes.getAudioMediaMimeType(codecs) != null
            ) {

                trackType = 1;

            }
            else if (
                    n_width != -1 ||
                            n_height != -1
            ) {
                // Any known dimension marks the track as video, even when it has no codec.
                trackType = 2;
            }
            else if (
                    n_channelCount != -1 ||
                            format.sampleRate != -1
            ) {
                trackType = 1;
            }
            else {
                trackType = -1;
            }

        }

        String trackName;

        if (trackType == 2) {

            // Video names join role, resolution and bitrate; for example 1920x1080 at 4,500,000
            // bit/s joins the resolution string with a bitrate string built from 4.5.
            String[] result = {
                    getRoleLabel(format),
                    (
                            n_width != -1 &&
                                    n_height != -1
                    ) ?
                            this.resources
                                    .getString(
                                            R.string.exo_track_resolution,
                                            n_width,
                                            n_height
                                    ) :
                            "",
                    getBitrateLabel(format)
            };

            trackName = joinNonEmpty(result);

        }
        else if (trackType == 1) {

            // The channel count maps as follows: 1 is mono, 2 is stereo, 6 or 7 is 5.1, 8 is 7.1,
            // and 3 to 5 or 9 and above is plain surround; 0 or unknown adds no channel part.
            String[] result = {
                    getLanguageLabel(format),
                    (
                            n_channelCount != -1 &&
                                    n_channelCount >= 1
                    ) ?
                            this.resources
                                    .getString(
                                            n_channelCount == 1 ?
                                                    R.string.exo_track_mono :
                                                    n_channelCount == 2 ?
                                                            R.string.exo_track_stereo :
                                                            n_channelCount != 6 &&
                                                                    n_channelCount != 7 ?
                                                                    n_channelCount != 8 ?
                                                                            R.string.exo_track_surround :
                                                                            R.string.exo_track_surround_7_point_1 :
                                                                    R.string.exo_track_surround_5_point_1
                                    ) :
                            "",
                    getBitrateLabel(format)

            };

            trackName = joinNonEmpty(result);

        }
        else {
            // Any other type, such as text or unknown, is named only by language and role.
            trackName = getLanguageLabel(format);
        }

        if (trackName.length() == 0) {
            trackName = this.resources.getString(R.string.exo_track_unknown);
        }

        return trackName;

    }

    public final String getLanguageLabel(Format format) {

        String languageString = format.language;

        String trackName;

        String str;

        // "und" is the undetermined language code, so it gets no language name, the same as a
        // missing one.
        if (
                TextUtils.isEmpty(languageString) ||
                        ("und".equals(languageString))
        ) {
            str = "";
        }
        else {

            // From API 21, full tags such as "pt-BR" are parsed, while older versions treat the
            // whole string as a language code.
            Locale languageLocale = Util.SDK_INT >= 21 ?
                    Locale.forLanguageTag(languageString) :
                    new Locale(languageString);

            Locale displayLocale =
                    (Util.SDK_INT >= 24) ?
                            Locale.getDefault(Locale.Category.DISPLAY) :
                            Locale.getDefault();

            String displayLanguage = languageLocale.getDisplayName(displayLocale);

            if (
                    !TextUtils.isEmpty(displayLanguage)
            ) {

                str = displayLanguage;

                // Capitalize the first code point in the display locale
                try {

                    // This finds the offset just after the first code point, so a surrogate pair
                    // is uppercased whole; the string is non-empty here, so the catch is not
                    // reached in practice.
                    int codePointCount = displayLanguage.offsetByCodePoints(0, 1);

                    str = displayLanguage.substring(0, codePointCount).toUpperCase(displayLocale) + displayLanguage.substring(codePointCount);

                }
                catch (IndexOutOfBoundsException ignored) {

                }

            } else {
                str = "";
            }

        }

        String[] strArr = {
                str,
                getRoleLabel(format)
        };

        String resultStr = joinNonEmpty(strArr);

        if (
                TextUtils.isEmpty(
                        trackName = resultStr
                )
        ) {
            // When neither a language nor a role produced text, the format's own label is used, or
            // "" if it has none.
            trackName = format.label;
            if (
                    TextUtils.isEmpty(trackName)
            ) {
                trackName = "";
            }
        }

        return trackName;

    }

    public final String getBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        // The bitrate is given in bits per second and is shown in megabits; for example 128000
        // becomes 0.128 before it is formatted.
        return bitrate == -1 ?
                "" :
                this.resources.getString(
                        R.string.exo_track_bitrate, bitrate / 1000000.0f
                );
    }

    public final String getRoleLabel(Format format) {

        String flag = "";

        int flags = format.roleFlags;
        // Bit 2 means alternate, 4 supplementary and 8 commentary. Each set bit is appended in
        // that order, and either bit of 0x440 adds closed captions last.
        if ((flags & 2) != 0) {
            flag = this.resources.getString(R.string.exo_track_role_alternate);
        }

        if ((flags & 4) != 0) {

            String str = this.resources.getString(R.string.exo_track_role_supplementary);

            flag = joinNonEmpty(flag, str);

        }

        if ((flags & 8) != 0) {

            String str = this.resources.getString(R.string.exo_track_role_commentary);

            flag = joinNonEmpty(flag, str);

        }

        return (
                (flags & 0x440) != 0
        ) ?

                joinNonEmpty(
                        flag,
                        this.resources.getString(R.string.exo_track_role_closed_captions)
                ) : flag;
    }

    /**
     * Folds the strings left to right, so "A", "" and "B" become exo_item_list(A, B), and three
     * non-empty parts nest as exo_item_list(exo_item_list(A, B), C).
     */
    public final String joinNonEmpty(String... strings) {

        String currentStr = "";

        for (String str : strings) {

            if (
                    str.length() > 0
            ) {

                currentStr =
                        TextUtils.isEmpty(currentStr) ?
                                str :
                                this.resources.getString(
                                        R.string.exo_item_list,
                                        currentStr,
                                        str
                                );

            }

        }

        return currentStr;

    }

}
