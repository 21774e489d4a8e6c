package media.extractor;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * Maps times to byte positions using two parallel lists that always have the same length.
 */
public final class ChunkSeekMap implements SeekMap {
    public final LongArray positions;
    public final LongArray timesUs;
    public long durationUs;

    public ChunkSeekMap(long durationUs, long[] offsets, long[] timesUs) {
        // Each offset pairs with the time at the same index.
        Assertions.checkArgument(offsets.length == timesUs.length);
        int size = timesUs.length;
        // If the list is empty or starts at or before time zero, no extra point is added.
        if (size <= 0 || timesUs[0] <= 0) {
            this.positions = new LongArray(size);
            this.timesUs = new LongArray(size);
        } else {
            // Prepend a point at time zero when the first entry starts later.
            int size2 = size + 1;
            this.positions = new LongArray(size2);
            this.timesUs = new LongArray(size2);
            this.positions.add(0L);
            this.timesUs.add(0L);
        }
        this.positions.addAll(offsets);
        this.timesUs.addAll(timesUs);
        this.durationUs = durationUs;
    }

    public final void addPoint(long timeUs, long position) {
        // As in the constructor, a first point later than zero gets a (0, 0) point in front of it.
        if (this.timesUs.size() == 0 && timeUs > 0) {
            this.positions.add(0L);
            this.timesUs.add(0L);
        }
        this.positions.add(position);
        this.timesUs.add(timeUs);
    }

    // Seekable once at least one point is known.
    @Override
    public final boolean isSeekable() {
        return this.timesUs.size() > 0;
    }

    // Returns the seek points surrounding the given time.
    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With no points, both returned seek points are SeekPoint.START.
        if (this.timesUs.size() == 0) {
            SeekPoint seekPoint = SeekPoint.START;
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        int targetIndex = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        long targetTimeUs = this.timesUs.get(targetIndex);
        SeekPoint firstSeekPoint = new SeekPoint(targetTimeUs, this.positions.get(targetIndex));
        // An exact match, or the last point, returns the same point twice. Otherwise the next
        // point is paired with it.
        if (targetTimeUs == timeUs || targetIndex == this.timesUs.size() - 1) {
            return new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
        }
        SeekPoint secondSeekPoint = new SeekPoint(this.timesUs.get(targetIndex + 1), this.positions.get(targetIndex + 1));
        return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
