/*
 * One shared byte buffer, data, serves two parsers. readMetadata scans consecutive ID3 tags from
 * an input, hands only the first to a0.i_2(frameFilter).al, then calls input.l with the combined
 * tag length. j walks the top-level boxes of a sample, turns each vttc box into one cue from its
 * sttg settings and payl text, and passes all cues of the sample to output in a single j0.a_2.
 */
package media.extractor;

import M.k_2;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttExtractor implements j0.m_2 {
    public final du.p_2 data;

    // Mode 1 starts with an empty buffer; any other mode uses a 10-byte buffer for ID3 headers.
    public Mp4WebvttExtractor(int mode) {
        switch (mode) {
            case 1:
                this.data = new du.p_2();
                return;
            default:
                this.data = new du.p_2(10);
                return;
        }
    }

    @Override
    public int k() {
        return 2;
    }

    public dr.ai_2 readMetadata(k_2 input, a0.g frameFilter) throws IOException {
        dr.ai_2 metadata = null;
        int totalTagSize = 0;
        while (true) {
            try {
                // An EOFException on the 10-byte header ends the loop, so a short input stops the
                // scan with whatever was already found. The read fills data.a from index 0 and
                // depends on the 10-byte buffer that any mode other than 1 creates.
                input.h(this.data.a, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            this.data.ai(0);
            // 0x494433: "ID3" tag header
            if (this.data.z() != 4801587) {
                break;
            }
            this.data.aj(3);
            int size = this.data.v();
            // tagSize counts the 10 header bytes plus the body. Example: size 1000 gives tagSize
            // 1010; for the first tag the header is copied to id3Data[0..9] and the 1000 body
            // bytes are read in at offset 10.
            int tagSize = size + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(this.data.a, 0, id3Data, 0, 10);
                input.h(id3Data, 10, size, false);
                metadata = new a0.i_2(frameFilter).al(id3Data, tagSize);
            } else {
                input.l(size, false);
            }
            totalTagSize += tagSize;
        }
        input.s = 0;
        input.l(totalTagSize, false);
        return metadata;
    }

    @Override
    public void j(byte[] data, int offset, int limit, j0.l_2 outputOptions, du.c_2 output) {
        this.data.ag(data, offset + limit);
        this.data.ai(offset);
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (this.data.a() <= 0) {
                break;
            }
            du.m_2.b("Incomplete Mp4Webvtt Top Level box header found.", this.data.a() >= 8);
            int boxSize = this.data.i();
            // "vttc" cue box
            if (this.data.i() == 1987343459) {
                // Each child atom has the same 8-byte size and type header, and
                // payloadRemainingSize drops by the full child size. Example: a 40-byte vttc with
                // one 32-byte payl child starts at 32 and reaches 0 after the child's 8 header
                // bytes and 24 text bytes, which ends the inner loop.
                int payloadRemainingSize = boxSize - 8;
                dt.a_2 currentCaptionBuilder = null;
                CharSequence cueText = null;
                while (payloadRemainingSize > 0) {
                    du.m_2.b("Incomplete vtt cue box header found.", payloadRemainingSize >= 8);
                    int cueAtomSize = this.data.i();
                    int cueAtomType = this.data.i();
                    payloadRemainingSize -= 8;
                    int payloadLength = cueAtomSize - 8;
                    String payloadText = new String(this.data.a, this.data.b, payloadLength, StandardCharsets.UTF_8);
                    this.data.aj(payloadLength);
                    payloadRemainingSize -= payloadLength;
                    // "sttg" settings box
                    if (cueAtomType == 1937011815) {
                        r0.g builder = new r0.g();
                        r0.h_2.e(payloadText, builder);
                        currentCaptionBuilder = builder.a();
                    // "payl" payload box
                    } else if (cueAtomType == 1885436268) {
                        cueText = r0.h_2.f(null, payloadText.trim(), Collections.emptyList());
                    }
                }
                // A vttc box without a payl child yields an empty cue text, and a later sttg or
                // payl in the same box replaces an earlier one.
                if (cueText == null) {
                    cueText = "";
                }
                dt.b_2 flatCue;
                if (currentCaptionBuilder != null) {
                    currentCaptionBuilder.a = cueText;
                    flatCue = currentCaptionBuilder.a();
                } else {
                    r0.g builder = new r0.g();
                    builder.c = cueText;
                    flatCue = builder.a().a();
                }
                arrayList.add(flatCue);
            } else {
                // For any other box type, data.aj gets the body length, which is boxSize minus the
                // 8 header bytes already read.
                this.data.aj(boxSize - 8);
            }
        }
        output.b(new j0.a_2(arrayList, -9223372036854775807L, -9223372036854775807L));
    }
}
