/*
 * Seek map built from matching arrays of offsets and times, which addPoint can extend. positions
 * and timesUs receive the same sequence of calls here, so index i of one pairs with index i of the
 * other. g answers a time with entries at one or two adjacent indices, and j returns durationUs.
 */
package media.extractor;

import M.aa_2;
import M.ab_2;
import M.ac_2;

public final class ChunkSeekMap implements ab_2 {
    public final bn.b_2 positions;
    public final bn.b_2 timesUs;
    public long durationUs;

    public ChunkSeekMap(long durationUs, long[] offsets, long[] timesUs) {
        du.m_2.c(offsets.length == timesUs.length);
        int size = timesUs.length;
        if (size <= 0 || timesUs[0] <= 0) {
            this.positions = new bn.b_2(size);
            this.timesUs = new bn.b_2(size);
        } else {
            // Prepend a point at time zero when the first entry starts later.
            int size2 = size + 1;
            this.positions = new bn.b_2(size2);
            this.timesUs = new bn.b_2(size2);
            this.positions.a(0L);
            this.timesUs.a(0L);
        }
        this.positions.c(offsets);
        this.timesUs.c(timesUs);
        this.durationUs = durationUs;
    }

    public final void addPoint(long timeUs, long position) {
        // Follows the constructor's rule: when the map is empty and the first point has a positive
        // time, a (0, 0) entry goes in before it. Example: addPoint(5000, 1200) on an empty map
        // stores times 0 and 5000 with positions 0 and 1200.
        if (this.timesUs.a == 0 && timeUs > 0) {
            this.positions.a(0L);
            this.timesUs.a(0L);
        }
        this.positions.a(position);
        this.timesUs.a(timeUs);
    }

    // Seekable once at least one point is known.
    @Override
    public final boolean b() {
        return this.timesUs.a > 0;
    }

    // Returns the seek points surrounding the given time.
    @Override
    public final aa_2 g(long timeUs) {
        if (this.timesUs.a == 0) {
            ac_2 seekPoint = ac_2.c;
            return new aa_2(seekPoint, seekPoint);
        }
        int targetIndex = du.v_2.b(this.timesUs, timeUs);
        long targetTimeUs = this.timesUs.e(targetIndex);
        ac_2 firstSeekPoint = new ac_2(targetTimeUs, this.positions.e(targetIndex));
        // An exact time match or the last entry puts the same point in both halves, since no later
        // entry exists to pair it with.
        if (targetTimeUs == timeUs || targetIndex == this.timesUs.a - 1) {
            return new aa_2(firstSeekPoint, firstSeekPoint);
        }
        ac_2 secondSeekPoint = new ac_2(this.timesUs.e(targetIndex + 1), this.positions.e(targetIndex + 1));
        return new aa_2(firstSeekPoint, secondSeekPoint);
    }

    @Override
    public final long j() {
        return this.durationUs;
    }
}
