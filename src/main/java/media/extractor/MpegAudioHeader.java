package media.extractor;

import M.b_2;

import java.io.Serializable;

/**
 * These fields are written only by decodeHeader, and only when it returns true. A rejected header
 * leaves them unchanged.
 */
public final class MpegAudioHeader {
    public Serializable mimeType;
    public int channels;

    public int bitrate;

    public int samplesPerFrame;

    public int sampleRate;

    public int frameSize;

    public int version;

    public boolean decodeHeader(int headerData) {
        // The 11 frame sync bits must all be set.
        if ((headerData & -2097152) != -2097152) {
            return false;
        }
        // Version value 1 is reserved and rejected. Value 2 halves the table sample rate, and 0
        // quarters it.
        int audioVersion = headerData >>> 19 & 3;
        if (audioVersion == 1) {
            return false;
        }
        int layerIndex = headerData >>> 17 & 3;
        if (layerIndex == 0) {
            return false;
        }
        int bitrateIndex = headerData >>> 12 & 15;
        // Bitrate indexes 0 and 15 are rejected. The tables below are indexed from bitrateIndex -
        // 1.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int samplingRateIndex = headerData >>> 10 & 3;
        if (samplingRateIndex == 3) {
            return false;
        }
        this.version = audioVersion;

        this.mimeType = b_2.s[3 - layerIndex];
        this.sampleRate = b_2.t[samplingRateIndex];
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
            // Cannot be reached, since layerIndex 0 was rejected above.
            throw new IllegalArgumentException();
        }
        if (layerIndex == 3) {
            if (audioVersion == 3) {
                this.bitrate = b_2.u[bitrateIndex - 1];
            } else {
                this.bitrate = b_2.v[bitrateIndex - 1];
            }
            // Frames of this layer count 4-byte slots, with padding adding one slot.
            this.frameSize = (12 * this.bitrate / this.sampleRate + padding) * 4;
        } else {
            if (audioVersion == 3) {
                if (layerIndex == 2) {
                    this.bitrate = b_2.w[bitrateIndex - 1];
                } else {
                    this.bitrate = b_2.x[bitrateIndex - 1];
                }
                // For example, a bitrate of 128000 at 44100 Hz gives 144 * 128000 / 44100 = 417
                // bytes, plus padding.
                this.frameSize = (this.bitrate * 144) / this.sampleRate + padding;
            } else {
                this.bitrate = b_2.y[bitrateIndex - 1];
                // Layer index 1 uses 72 rather than 144, matching its 576 samples per frame.
                this.frameSize = ((layerIndex == 1 ? 72 : 144) * this.bitrate) / this.sampleRate + padding;
            }
        }
        // Channel mode 3 means one channel. Every other mode is treated as two.
        this.channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;

        return true;
    }
}
