/*
 * Records which seconds of a track have been played as bit arrays: second n is bit n % 8 of byte n
 * / 8, lowest bit first. initData sizes an empty array, intputOneToByteArray marks a played range,
 * margeByteArray merges two arrays without losing any set bit, and getPlayPercent counts set bits
 * against the total. initAndUpdatePlayRateTB keeps the current user's stored PlayRate row sized
 * for the book's duration.
 */
package io.zaltevia.common.media.percent;

import io.zaltevia.common.media.bean.BookModel;
import io.zaltevia.common.user.FdUserManager;
import io.zaltevia.datase.base.AppDatabase;
import io.zaltevia.datase.bean.PlayRate;
import io.zaltevia.datase.dao.PlayRateDao;
import io.zaltevia.lib_core.global.App;
import io.zaltevia.lib_core.utils.TimeUtils;

import java.util.List;

/**
 * Coverage arrays of PlayrateManager: one bit per second of the total time, set once that second
 * has been played.
 */
public class PlayPercentUtils {

    /**
     * Null or negative totals count as 0, so callers get an empty array and a 0 percent instead of
     * an exception.
     */
    private static int total(Integer totalTime) {
        return totalTime == null || totalTime < 0 ? 0 : totalTime;
    }

    public static int initDataLength(Integer totalTime) {
        // Rounds up to whole bytes: 10 seconds need (10 + 7) / 8 = 2 bytes, 16 seconds exactly 2,
        // 17 seconds 3.
        return (total(totalTime) + 7) / 8;
    }

    public static byte[] initData(Integer totalTime) {
        return new byte[initDataLength(totalTime)];
    }

    /**
     * Bitwise OR of both arrays; the result is as long as the longer one.
     */
    public static byte[] margeByteArray(byte[] first, byte[] second) {
        int firstLength = first == null ? 0 : first.length;
        int secondLength = second == null ? 0 : second.length;
        byte[] result = new byte[Math.max(firstLength, secondLength)];
        for (int i = 0; i < result.length; i++) {
            int value = 0;
            if (i < firstLength) {
                // A negative byte widens to an int with its high bits set, but the cast below
                // keeps only the low 8 bits, so the OR stays exact.
                value |= first[i];
            }
            if (i < secondLength) {
                value |= second[i];
            }
            result[i] = (byte) value;
        }
        return result;
    }

    /**
     * Share of the total time marked as played, 0–100.
     */
    public static float getPlayPercent(Integer totalTime, byte[] data) {
        int total = total(totalTime);
        if (total == 0 || data == null) {
            return 0f;
        }
        int played = 0;
        // Stops at whichever ends first, the total or the array, so seconds beyond a short array
        // count as unplayed. With total 10 and byte 0 equal to 0x38, seconds 3, 4 and 5 are set,
        // giving 3 * 100 / 10 = 30.
        for (int second = 0; second < total && second / 8 < data.length; second++) {
            if ((data[second / 8] & (1 << (second % 8))) != 0) {
                played++;
            }
        }
        return played * 100f / total;
    }

    /**
     * Marks the seconds from startTime up to endTime as played, in a copy of data sized for the
     * total time.
     */
    public static byte[] intputOneToByteArray(int startTime, int endTime, Integer totalTime, byte[] data) {
        int total = total(totalTime);
        // Merging with a fresh array copies data and grows it to the total's length; a data array
        // longer than that keeps its extra bytes.
        byte[] result = margeByteArray(initData(total), data);
        // Reversed bounds are swapped, the range is clamped to [0, total), and the end is
        // exclusive. For (3, 6, 10, null) seconds 3, 4 and 5 are set and byte 0 becomes 0x38; for
        // (8, 20, 10, …) only seconds 8 and 9 are set.
        int start = Math.max(0, Math.min(startTime, endTime));
        int end = Math.min(total, Math.max(startTime, endTime));
        for (int second = start; second < end; second++) {
            result[second / 8] |= (byte) (1 << (second % 8));
        }
        return result;
    }

    /**
     * Makes sure the current user has a play-rate row for the book's fragment, with coverage
     * arrays sized for the book's duration (seconds).
     */
    public static void initAndUpdatePlayRateTB(BookModel book) {
        if (book == null) {
            return;
        }
        int totalTime = (int) book.getDuration();
        String uid = FdUserManager.INSTANCE.getUserId();
        PlayRateDao dao = AppDatabase.Companion.getInstance(App.Companion.getInstance()).playRateDao();
        List<PlayRate> rows = dao.getAllDataWithoutUser(uid, book.getFragmentId(), book.getProjectType());
        PlayRate playRate;
        // When no row exists, a new one is filled in for this user and fragment; otherwise the
        // first row returned is reused with its other fields untouched.
        if (rows == null || rows.isEmpty()) {
            playRate = new PlayRate();
            playRate.setUid(uid);
            playRate.setBookId(book.getBookId());
            playRate.setFragmentId(book.getFragmentId());
            playRate.setProjectType(book.getProjectType());
            playRate.setOp("pat");
            playRate.setCreateTime(String.valueOf(TimeUtils.getSystemTime(App.Companion.getInstance())));
        } else {
            playRate = rows.get(0);
        }
        // The stored total only grows, so a shorter duration reported later never drops bits
        // recorded for a longer one.
        if (playRate.getTotalTime() == null || playRate.getTotalTime() < totalTime) {
            playRate.setTotalTime(totalTime);
        }
        // Both arrays are padded to the stored total while keeping their set bits; a null array
        // becomes all zeros of that length.
        playRate.setPercentData(margeByteArray(initData(playRate.getTotalTime()), playRate.getPercentData()));
        playRate.setHistoryPercentData(margeByteArray(initData(playRate.getTotalTime()), playRate.getHistoryPercentData()));
        dao.insertSingle(playRate);
    }
}
