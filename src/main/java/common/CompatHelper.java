package common;

import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.profileinstaller.ProfileInstaller;

import media.extractor.Mp4WebvttExtractor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Behaviour depends on kind. Only 18 handles subtitle formats, 22 ignores results, and the Context
 * constructor always uses 13.
 */
public class CompatHelper implements ProfileInstaller.DiagnosticsCallback, SubtitleParser.Factory {
    public static CompatHelper sharedInstance;
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    public CompatHelper(Context context) {
        this.kind = 13;
        // The returned context is not kept.
        context.getApplicationContext();
    }

    /**
     * Piecewise-linear lookup on |value| with the sign put back. from must be ascending for
     * binarySearch. Example: from {0,10}, to {0,20}, value -5 gives -10.
     */
    public static final float interpolate(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        // A miss returns -(insertion point) - 1, so upper is the first larger point.
        int upper = -(index + 1);
        int lower = upper - 1;
        // Past the last point, the last pair's ratio is applied through the origin. Example: value
        // 20 with the table above gives 40. If the last from is 0, the result is 0.
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            float lastTo = to[from.length - 1];
            return lastFrom != 0.0f ? lastTo / lastFrom * value : 0.0f;
        }
        float startX = 0.0f;
        float endX;
        float startY = 0.0f;
        float endY;
        // Below the first point, the interpolation runs from (0,0) to the first pair.
        if (lower == -1) {
            endX = from[0];
            endY = to[0];
        } else {
            startX = from[lower];
            endX = from[upper];
            startY = to[lower];
            endY = to[upper];
        }
        // Equal end points give fraction 0 instead of dividing by zero. The clamp keeps the result
        // between startY and endY.
        float fraction = startX == endX ? 0.0f : (abs - startX) / (endX - startX);
        return sign * ((endY - startY) * Math.max(0.0f, Math.min(1.0f, fraction)) + startY);
    }

    /**
     * Each item is mapped to a Bundle and stored under "c", with value under "d". The parcel is
     * recycled only after its bytes are copied out.
     */
    public static byte[] marshallBundle(List list, long value) {
        Function<Cue, Bundle> mapper = Cue::toSerializableBundle;
        ArrayList bundles = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            bundles.add(mapper.apply((Cue) it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Override
    public void onDiagnosticReceived(int code, Object input) {
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        // Only kind 18 knows formats. Every other kind answers 1 for any format.
        switch (kind) {
            case 18: {
                String str = format.sampleMimeType;
                // A null MIME type throws instead of falling to a default.
                if (str == null) {
                    throw new IllegalArgumentException("Unsupported MIME type: " + str);
                }
                // The same eight types appear in create and supports. All three lists must change
                // together.
                switch (str) {
                    case "text/x-ssa":
                    case "application/x-subrip":
                    case "text/vtt":
                    case "application/ttml+xml":
                        return 1;
                    case "application/dvbsubs":
                    case "application/pgs":
                    case "application/x-quicktime-tx3g":
                    case "application/x-mp4-vtt":
                        return 2;
                    default:
                        throw new IllegalArgumentException("Unsupported MIME type: " + str);
                }
            }
            default:
                return 1;
        }
    }

    // With read, startSeek and createIndex this is media3's unseekable Ogg seeker; OggSeeker
    // itself is package-private in media3, so these are plain methods here.
    public long read(ExtractorInput input) {
        // Always -1, whatever the input.
        return -1L;
    }

    @Override
    public SubtitleParser create(Format format) {
        switch (kind) {
            case 18: {
                String str = format.sampleMimeType;
                if (str == null) {
                    throw new IllegalArgumentException("Unsupported MIME type: " + str);
                }
                List list = format.initializationData;
                switch (str) {
                    case "text/x-ssa":
                        return new SsaParser(list);
                    case "application/x-subrip":
                        return new SubripParser();
                    case "text/vtt":
                        return new WebvttParser();
                    case "application/ttml+xml":
                        return new TtmlParser();
                    case "application/dvbsubs":
                        return new DvbParser(list);
                    case "application/pgs":
                        return new PgsParser();
                    case "application/x-quicktime-tx3g":
                        return new Tx3gParser(list);
                    case "application/x-mp4-vtt":
                        return new Mp4WebvttExtractor(1);
                    default:
                        throw new IllegalArgumentException("Unsupported MIME type: " + str);
                }
            }
            default:
                // Kinds other than 18 cannot create parsers and throw.
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    public SeekMap createIndex() {
        return new SeekMap.Unseekable(-9223372036854775807L);
    }

    @Override
    public void onResultReceived(int code, Object input) {
        String str;
        switch (kind) {
            // Kind 22 ignores every result.
            case 22:
                break;
            default:
                switch (code) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        // Code 9 and unknown codes get an empty name.
                        str = "";
                        break;
                }
                // Only codes 6, 7 and 8 are logged. For these, input must be a Throwable or null,
                // or the cast throws ClassCastException.
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) input);
                    break;
                }
                break;
        }
    }

    @Override
    public boolean supportsFormat(Format format) {
        switch (kind) {
            case 18: {
                String str = format.sampleMimeType;
                // Unlike create and behaviorFor, a null or unknown type returns false here without
                // throwing.
                return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
            }
            default:
                return false;
        }
    }

    public void startSeek(long position) {
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is GET_SIGNATURES. An unknown package raises NameNotFoundException to the caller.
        PackageInfo packInfo = pm.getPackageInfo(packageName, 64);
        return packInfo.signatures;
    }

    public boolean isSkippable(CharSequence sequence) {
        return false;
    }
}
