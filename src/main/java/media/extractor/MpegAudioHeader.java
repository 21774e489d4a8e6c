/*
 * Decodes a 32-bit MPEG audio frame header into the public fields: version, MIME type by layer,
 * sample rate, samples per frame, bitrate, frame size in bytes and channel count. decodeHeader
 * returns false on any rejected bit pattern before it writes a field, so a false result leaves the
 * previous values in place.
 */
package media.extractor;

import androidx.media3.common.MimeTypes;

public final class MpegAudioHeader {
    public String mimeType;
    public int channels;

    public int bitrate;

    public int samplesPerFrame;

    public int sampleRate;

    public int frameSize;

    public int version;

    // The tables of media3's MpegAudioUtil, which keeps them private.
    private static final String[] MIME_TYPE_BY_LAYER = {MimeTypes.AUDIO_MPEG_L1, MimeTypes.AUDIO_MPEG_L2, MimeTypes.AUDIO_MPEG};
    private static final int[] SAMPLING_RATE_V1 = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public boolean decodeHeader(int headerData) {
        // The 11 frame sync bits must all be set.
        if ((headerData & -2097152) != -2097152) {
            return false;
        }
        int audioVersion = headerData >>> 19 & 3;
        if (audioVersion == 1) {
            return false;
        }
        int layerIndex = headerData >>> 17 & 3;
        if (layerIndex == 0) {
            return false;
        }
        int bitrateIndex = headerData >>> 12 & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int samplingRateIndex = headerData >>> 10 & 3;
        if (samplingRateIndex == 3) {
            return false;
        }
        this.version = audioVersion;

        // layerIndex counts down from the layer number: index 1 maps to MIME_TYPE_BY_LAYER[2] and
        // index 3 maps to [0].
        this.mimeType = MIME_TYPE_BY_LAYER[3 - layerIndex];
        this.sampleRate = SAMPLING_RATE_V1[samplingRateIndex];
        // Version 3 keeps the table rate, version 2 halves it and version 0 quarters it; for
        // example, sampling index 0 gives 44100, 22050 or 11025.
        if (audioVersion == 2) {
            this.sampleRate /= 2;
        } else if (audioVersion == 0) {
            this.sampleRate /= 4;
        }
        int padding = headerData >>> 9 & 1;
        if (layerIndex == 1) {
            this.samplesPerFrame = audioVersion == 3 ? 1152 : 576;
        } else if (layerIndex == 2) {
            this.samplesPerFrame = 1152;
        } else if (layerIndex == 3) {
            this.samplesPerFrame = 384;
        } else {
            throw new IllegalArgumentException();
        }
        if (layerIndex == 3) {
            if (audioVersion == 3) {
                this.bitrate = BITRATE_V1_L1[bitrateIndex - 1];
            } else {
                this.bitrate = BITRATE_V2_L1[bitrateIndex - 1];
            }
            // Layer index 3 sizes the frame in 4-byte units. Example: version 3, bitrate index 1,
            // 44100 and no padding give bitrate 32000 and (12 * 32000 / 44100 + 0) * 4 = 8 * 4 =
            // 32 bytes.
            this.frameSize = (12 * this.bitrate / this.sampleRate + padding) * 4;
        } else {
            if (audioVersion == 3) {
                if (layerIndex == 2) {
                    this.bitrate = BITRATE_V1_L2[bitrateIndex - 1];
                } else {
                    this.bitrate = BITRATE_V1_L3[bitrateIndex - 1];
                }
                // Example: header 0xFFFB9064 gives version 3, layer index 1, bitrate index 9 and
                // sampling index 0. That yields 128000 * 144 / 44100 = 417 bytes with no padding,
                // 1152 samples per frame and 2 channels.
                this.frameSize = (this.bitrate * 144) / this.sampleRate + padding;
            } else {
                this.bitrate = BITRATE_V2[bitrateIndex - 1];
                this.frameSize = ((layerIndex == 1 ? 72 : 144) * this.bitrate) / this.sampleRate + padding;
            }
        }
        // Only the value 3 in bits 7 and 6 gives one channel; values 0 to 2 all give two.
        this.channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;

        return true;
    }
}
