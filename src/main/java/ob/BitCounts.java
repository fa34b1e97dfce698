/*
 * Base class for a ZXing one-dimensional reader that holds reusable count and score buffers, plus
 * static helpers that adjust, screen and match four-element counts. decrementMin and incrementMax
 * move the count with the lowest or highest score by one. isValidRatio checks the proportions of
 * the counts. findBestPattern returns the first pattern that is close enough under OneDReader's
 * variance measure.
 */
package ob;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class BitCounts extends OneDReader {

    public final int[] counts;
    public final int[] buckets;
    public final float[] values;
    public final float[] scores;
    public final int[] rowCounts;
    public final int[] rowValues;

    /**
     * 初始化
     */
    public BitCounts() {
        this.counts = new int[4];
        this.buckets = new int[8];
        this.values = new float[4];
        this.scores = new float[4];
        // rowCounts and rowValues are half the length of buckets, so each holds 4 elements.
        this.rowCounts = new int[buckets.length >> 1];
        this.rowValues = new int[buckets.length >> 1];
    }

    /**
     * On ties the lower index is kept, because only a strictly smaller score replaces it. scores
     * must be at least as long as counts.
     */
    public static void decrementMin(int[] counts, float[] scores) {
        int minIndex = 0;
        float minScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] < minScore) {
                minScore = scores[i];
                minIndex = i;
            }
        }
        counts[minIndex] -= 1;
    }

    public static void incrementMax(int[] counts, float[] scores) {
        int maxIndex = 0;
        float maxScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] > maxScore) {
                maxScore = scores[i];
                maxIndex = i;
            }
        }
        counts[maxIndex] += 1;
    }

    public static boolean isValidRatio(int[] counts) {
        // Share of the first two counts in the sum of all four
        int totalFinderSize = counts[0] + counts[1];
        // For counts 10,9,2,2 the share is 19/23 ≈ 0.826, which passes. For 10,10,1,1 it is 20/22
        // ≈ 0.909, which fails.
        float moduleSize = (float) totalFinderSize / (counts[0] + counts[1] + counts[2] + counts[3]);
        if (moduleSize < 0.7916667f || moduleSize > 0.89285713f) {
            return false;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // The largest count must be under ten times the smallest. For 10,9,2,2 the check is 10 <
        // 20, which passes. A zero count fails whenever the largest count is non-zero.
        return max < 10 * min;
    }

    /**
     * Returns the first index whose patternMatchVariance result is under 0.2, not the lowest one, so the order of
     * patterns decides ties.
     */
    public static int findBestPattern(int[] counts, int[][] patterns) throws NotFoundException {
        for (int idx = 0; idx < patterns.length; idx++) {
            // 0.45 is the per-element variance limit passed to OneDReader. A pattern is accepted
            // when its total variance is below 0.2.
            if (patternMatchVariance(counts, patterns[idx], 0.45f) < 0.2f) {
                return idx;
            }
        }
        // If no pattern passes, ZXing's shared NotFoundException instance is thrown.
        throw NotFoundException.getNotFoundInstance();
    }
}
