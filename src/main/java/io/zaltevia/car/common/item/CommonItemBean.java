/*
 * Holds one row of a book list in private fields read through getters. Only type and banners have
 * setters, so a caller can change an item's kind after it is built. AudioMedia groups a book's
 * audio details and exposes them read-only. DiffCallback is the shared hook that list adapters use
 * to compare two items.
 */
package io.zaltevia.car.common.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * 书籍列表项（推荐、分类）。An item with banners is the banner row; type 1 is the open-VIP / login
 * guide row; any other item is a book.
 */
public final class CommonItemBean {

    private long id;
    private String title;
    private String summary;
    private String imageUrl;
    private long readCount;
    private int bookTag;
    private int type;
    private AudioMedia audioMedia;
    private List<BannerEntity> banners;

    /**
     * Public and not final, so any code can replace this shared callback; an adapter that reads
     * the field uses whatever is assigned at that moment.
     */
    public static DiffUtil.ItemCallback<CommonItemBean> DiffCallback = new DiffUtil.ItemCallback<CommonItemBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull CommonItemBean oldItem, @NonNull CommonItemBean newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CommonItemBean oldItem, @NonNull CommonItemBean newItem) {
            return false;
        }
    };

    /**
     * The book's audio: its fragment, media type and duration in seconds.
     */
    public static final class AudioMedia {
        /**
         * Read only through getFragmentId; nothing in this class assigns it, so it keeps the Java
         * default of 0 unless set from outside.
         */
        private long fragmentId;
        private int type;
        private long mediaDuration;

        public long getFragmentId() {
            return fragmentId;
        }

        public int getType() {
            return type;
        }

        public long getMediaDuration() {
            return mediaDuration;
        }
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getReadCount() {
        return readCount;
    }

    public int getBookTag() {
        return bookTag;
    }

    public int getType() {
        return type;
    }

    /**
     * The only mutator besides setBanners, so type is one of the two values a holder of this item
     * can change.
     */
    public void setType(int type) {
        this.type = type;
    }

    public AudioMedia getAudioMedia() {
        return audioMedia;
    }

    /**
     * Returns the stored list itself, so an edit to the returned list changes this item too.
     */
    public List<BannerEntity> getBanners() {
        return banners;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through this item.
     */
    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }
}
