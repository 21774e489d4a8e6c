/*
 * Bundles several unrelated roles behind one class, with the kind field choosing how the interface
 * methods answer. With kind 18 it is a subtitle parser factory: supports, behaviorFor and create
 * agree on the same eight MIME types, and create returns the matching parser, passing the format's
 * initialization data to those that take it. Other kinds report no supported formats, and onResult
 * logs install result codes unless the kind is 22. The static interpolate does the
 * piecewise-linear table lookup that FontScaleConverter relies on, and marshallBundle turns a list
 * and a number into parcel bytes.
 */
package common;

import util.KeyNames;

import pgs.PgsCueParser;

import media.extractor.Mp4WebvttExtractor;
import extractor.SeekIndex;
import extractor.FixedSeekIndex;
import extractor.StreamInput;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import callback.ResultCallback;

import media.TrackFormat;

import mapping.ItemMapper;

import seek.StreamSeeker;

import parsing.ParserProvider;
import parsing.CueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import dvb.DvbCueParser;

import ssa.SsaCueParser;

import subrip.SubripCueParser;

import ttml.TtmlCueParser;

import tx3g.Tx3gCueParser;

import vtt.VttCueParser;

import subtitle.ParserFactory;

public class CompatHelper implements ResultCallback, StreamSeeker, ParserProvider, ParserFactory {
    public static CompatHelper sharedInstance;
    /**
     * Fixed at construction. Only 18 and 22 change behaviour in the methods shown, and the Context
     * constructor sets 13.
     */
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    public CompatHelper(Context context) {
        this.kind = 13;
        context.getApplicationContext();
    }

    /**
     * Maps the absolute value through the tables and then restores the sign. from must be
     * ascending, as binarySearch requires, and to must match it in length. For example, with from
     * {1,2,4} and to {10,20,40}, value -3 is not found, upper is 2 and lower is 1. The fraction is
     * (3-2)/(4-2) = 0.5, so the result is -(20×0.5+20) = -30.
     */
    public static final float interpolate(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        // Decodes binarySearch's negative insertion point; for 3 in the tables above, index -3
        // gives upper 2.
        int upper = -(index + 1);
        int lower = upper - 1;
        // Past the last entry, the last ratio is extended linearly. Value 8 gives 40/4×8 = 80.
        // Because value keeps its own sign here, no sign factor is applied, and a last from entry
        // of zero yields 0.
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            float lastTo = to[from.length - 1];
            return lastFrom != 0.0f ? lastTo / lastFrom * value : 0.0f;
        }
        float startX = 0.0f;
        float endX;
        float startY = 0.0f;
        float endY;
        // Below the first entry, the segment starts at (0, 0), so value 0.5 gives 0.5/1×10 = 5.
        if (lower == -1) {
            endX = from[0];
            endY = to[0];
        } else {
            startX = from[lower];
            endX = from[upper];
            startY = to[lower];
            endY = to[upper];
        }
        // Equal x bounds give a fraction of 0 instead of a division by zero, and the clamp keeps
        // the result inside the segment.
        float fraction = startX == endX ? 0.0f : (abs - startX) / (endX - startX);
        return sign * ((endY - startY) * Math.max(0.0f, Math.min(1.0f, fraction)) + startY);
    }

    /**
     * Each list item is mapped to a Bundle; the list goes under key "c" and the number under "d",
     * and the whole bundle is written to a pooled Parcel. A reader gets it back by unmarshalling
     * into a Parcel, setting its position to 0 and calling readBundle.
     */
    public static byte[] marshallBundle(List list, long value) {
        ItemMapper mapper = new ItemMapper(27);
        ArrayList bundles = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            bundles.add((Bundle) mapper.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // The parcel goes back to the pool only after marshall has copied out its bytes.
        parcel.recycle();
        return bytes;
    }

    private final void reportStatus(int code, Serializable input) {
    }

    @Override
    public int behaviorFor(TrackFormat format) {
        switch (kind) {
            case 18: {
                String str = format.mimeType;
                if (str == null) {
                    throw new IllegalArgumentException(KeyNames.concat("Unsupported MIME type: ", str));
                }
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
                        throw new IllegalArgumentException(KeyNames.concat("Unsupported MIME type: ", str));
                }
            }
            default:
                return 1;
        }
    }

    @Override
    public long read(StreamInput input) {
        return -1L;
    }

    @Override
    public CueParser create(TrackFormat format) {
        switch (kind) {
            case 18: {
                String str = format.mimeType;
                if (str == null) {
                    throw new IllegalArgumentException(KeyNames.concat("Unsupported MIME type: ", str));
                }
                List list = format.initData;
                switch (str) {
                    case "text/x-ssa":
                        return new SsaCueParser(list);
                    case "application/x-subrip":
                        return new SubripCueParser();
                    case "text/vtt":
                        return new VttCueParser(2);
                    case "application/ttml+xml":
                        return new TtmlCueParser();
                    case "application/dvbsubs":
                        return new DvbCueParser(list);
                    case "application/pgs":
                        return new PgsCueParser();
                    case "application/x-quicktime-tx3g":
                        return new Tx3gCueParser(list);
                    case "application/x-mp4-vtt":
                        return new Mp4WebvttExtractor(1);
                    default:
                        throw new IllegalArgumentException(KeyNames.concat("Unsupported MIME type: ", str));
                }
            }
            default:
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    @Override
    public SeekIndex createIndex() {
        return new FixedSeekIndex(-9223372036854775807L);
    }

    @Override
    public void onResult(int code, Serializable input) {
        String str;
        switch (kind) {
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
                        str = "";
                        break;
                }
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) input);
                    break;
                }
                break;
        }
    }

    @Override
    public boolean supports(TrackFormat format) {
        switch (kind) {
            case 18: {
                String str = format.mimeType;
                return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
            }
            default:
                return false;
        }
    }

    @Override
    public void startSeek(long position) {
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; a package that is not installed throws
        // NameNotFoundException.
        PackageInfo packInfo = pm.getPackageInfo(packageName, 64);
        return packInfo.signatures;
    }

    public boolean isSkippable(CharSequence sequence) {
        return false;
    }
}
