/*
 * Holds one entry of the recommendation list: the book icon, a tag code with its description, two
 * ids, a play-completed count, a read count, a summary and a title, all reached through plain
 * getters and setters. It also carries a public page counter and a static DiffUtil.ItemCallback
 * for comparing lists of entries.
 */
package io.zaltevia.car.recommend;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * 推荐列表项
 */

public final class RecommendBean {

    private String bookIcon;
    /**
     * Numeric tag code; bookTagDesc holds the matching text for display.
     */
    private int bookTag;
    private String bookTagDesc;
    /**
     * fragmentId and id are stored as separate longs; neither is read by DiffCallback.
     */
    private long fragmentId;
    private long id;
    private int playCompletedTimes;
    /**
     * A long rather than an int, unlike playCompletedTimes, so it can hold counts beyond the int
     * range.
     */
    private long readCount;
    private String summary;
    private String title;

    /**
     * A public field with no getter or setter, so callers read and update it directly; a new bean
     * starts at 1, and nothing in this class changes it.
     */
    public int pageIndex = 1; // 表示当前第几页, 起始从1

    /**
     * A static instance shared by every adapter or list that uses it to compare old and new
     * RecommendBean entries.
     */
    public static DiffUtil.ItemCallback<RecommendBean> DiffCallback = new DiffUtil.ItemCallback<RecommendBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RecommendBean oldItem, @NonNull RecommendBean newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull RecommendBean oldItem, @NonNull RecommendBean newItem) {
            return false;
        }
    };

    public String getBookIcon() {
        return bookIcon;
    }

    public void setBookIcon(String bookIcon) {
        this.bookIcon = bookIcon;
    }

    public int getBookTag() {
        return bookTag;
    }

    public void setBookTag(int bookTag) {
        this.bookTag = bookTag;
    }

    public String getBookTagDesc() {
        return bookTagDesc;
    }

    public void setBookTagDesc(String bookTagDesc) {
        this.bookTagDesc = bookTagDesc;
    }

    public long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPlayCompletedTimes() {
        return playCompletedTimes;
    }

    public void setPlayCompletedTimes(int playCompletedTimes) {
        this.playCompletedTimes = playCompletedTimes;
    }

    public long getReadCount() {
        return readCount;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
