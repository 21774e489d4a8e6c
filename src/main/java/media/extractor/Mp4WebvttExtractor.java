package media.extractor;

import androidx.media3.common.Metadata;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Decodes WebVTT cues stored as MP4 boxes and reads leading ID3 tags. The data buffer is reused
 * across calls.
 */
public final class Mp4WebvttExtractor implements SubtitleParser {
    public final ParsableByteArray data;

    // Mode 1 starts with an empty buffer; any other mode uses a 10-byte buffer for ID3 headers.
    public Mp4WebvttExtractor(int mode) {
        switch (mode) {
            case 1:
                this.data = new ParsableByteArray();
                return;
            default:
                this.data = new ParsableByteArray(10);
                return;
        }
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * Scans back-to-back ID3 tags. Only the first one is decoded; later ones are skipped and
     * counted. Returns null if the input does not start with a tag.
     */
    public Metadata readMetadata(ExtractorInput input, Id3Decoder.FramePredicate frameFilter) throws IOException {
        Metadata metadata = null;
        int totalTagSize = 0;
        while (true) {
            try {
                // Reaching end of input while peeking a header ends the scan. Tags already seen
                // still count.
                input.peekFully(this.data.getData(), 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            this.data.setPosition(0);
            // 0x494433: "ID3" tag header
            if (this.data.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips 3 bytes after the marker to reach the size. The 10-byte header is not part of
            // size, so a size of 1000 gives a tagSize of 1010.
            this.data.skipBytes(3);
            int size = this.data.readSynchSafeInt();
            int tagSize = size + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(this.data.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, size, false);
                metadata = new Id3Decoder(frameFilter).decode(id3Data, tagSize);
            } else {
                input.advancePeekPosition(size, false);
            }
            totalTagSize += tagSize;
        }
        input.resetPeekPosition();
        input.advancePeekPosition(totalTagSize, false);
        return metadata;
    }

    @Override
    public void parse(byte[] data, int offset, int limit, SubtitleParser.OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
        // The limit is offset + limit, so limit acts as a length counted from offset.
        this.data.reset(data, offset + limit);
        this.data.setPosition(offset);
        ArrayList<Cue> arrayList = new ArrayList<>();
        while (true) {
            if (this.data.bytesLeft() <= 0) {
                break;
            }
            // Every top-level box needs an 8-byte header: a 4-byte size, then a 4-byte type.
            Assertions.checkArgument(this.data.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = this.data.readInt();
            // "vttc" cue box
            if (this.data.readInt() == 1987343459) {
                // boxSize includes its own 8-byte header. A 40-byte box leaves 32 bytes of child
                // atoms.
                int payloadRemainingSize = boxSize - 8;
                Cue.Builder currentCaptionBuilder = null;
                CharSequence cueText = null;
                while (payloadRemainingSize > 0) {
                    Assertions.checkArgument(payloadRemainingSize >= 8, "Incomplete vtt cue box header found.");
                    int cueAtomSize = this.data.readInt();
                    int cueAtomType = this.data.readInt();
                    payloadRemainingSize -= 8;
                    // A 20-byte atom carries 12 payload bytes, decoded as UTF-8.
                    int payloadLength = cueAtomSize - 8;
                    String payloadText = new String(this.data.getData(), this.data.getPosition(), payloadLength, StandardCharsets.UTF_8);
                    this.data.skipBytes(payloadLength);
                    payloadRemainingSize -= payloadLength;
                    // "sttg" settings box
                    if (cueAtomType == 1937011815) {
                        currentCaptionBuilder = parseCueBlock(payloadText, "").buildUpon();
                    // "payl" payload box
                    } else if (cueAtomType == 1885436268) {
                        cueText = parseCueBlock("", payloadText.trim()).text;
                    }
                }
                // A cue box with no payload atom still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                Cue flatCue;
                if (currentCaptionBuilder != null) {
                    flatCue = currentCaptionBuilder.setText(cueText).build();
                } else {
                    flatCue = WebvttCueParser.newCueForText(cueText);
                }
                arrayList.add(flatCue);
            } else {
                // Any other box type is skipped whole.
                this.data.skipBytes(boxSize - 8);
            }
        }
        // All cues from this sample go out together in one list.
        output.accept(new CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    // media3 keeps WebvttCueParser's settings-list and cue-text parsers package-private. Its public
    // parseCue runs both on a cue block, here one with a zero-length timing line: the settings go
    // on that line and the text on the lines after it.
    private static Cue parseCueBlock(String settings, String text) {
        String block = "00:00.000 --> 00:00.000 " + settings + "\n" + text + "\n";
        return WebvttCueParser.parseCue(new ParsableByteArray(block.getBytes(StandardCharsets.UTF_8)), Collections.emptyList()).cue;
    }
}
