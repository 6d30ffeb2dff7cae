/*
 * Serves as both the Room row and the item the player and the list adapter work with. The list
 * diffing compares the persisted fields, and the player-facing methods read those same fields.
 * getUniqueId, like getPrIdModel, is rebuilt on each call from bookId, fragmentId and projectType,
 * so changing any of those three changes the identity the player sees. Fields marked @Ignore start
 * as empty strings or a fresh extra object, so their getters return null only after a setter has
 * passed null.
 */
package io.zaltevia.datase.bean;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;
import io.zaltevia.lib_core.media.playelist.IBookBaseField;

/**
 * A book (one playable fragment of it) as the player, the play list and the history table
 * (bookHistory, one row per bookId) hold it. The classify names and extra are not stored.
 */
@Entity(tableName = "bookHistory")
public class BookBase implements IBookBaseField {

    /**
     * Two items count as the same item only when both bookId and fragmentId match. The contents
     * check covers only name, cover, summary, duration, isLastPlaying and isFavorite, so a change
     * to trial, hasBought or sortNo alone does not trigger a rebind.
     */
    public static final DiffUtil.ItemCallback<BookBase> DiffCallback = new DiffUtil.ItemCallback<BookBase>() {
        @Override
        public boolean areItemsTheSame(@NonNull BookBase oldItem, @NonNull BookBase newItem) {
            return oldItem.bookId == newItem.bookId && oldItem.fragmentId == newItem.fragmentId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull BookBase oldItem, @NonNull BookBase newItem) {
            // Objects.equals lets either side's strings be null without throwing.
            return Objects.equals(oldItem.bookName, newItem.bookName)
                    && Objects.equals(oldItem.bookCoverUrl, newItem.bookCoverUrl)
                    && Objects.equals(oldItem.summary, newItem.summary)
                    && oldItem.duration == newItem.duration
                    && oldItem.isLastPlaying == newItem.isLastPlaying
                    && oldItem.isFavorite == newItem.isFavorite;
        }
    };

    /**
     * The key is bookId alone, without autoGenerate, so callers must set it. Because fragmentId is
     * not part of the key, the table holds at most one fragment per book, even though the diff
     * callback treats two fragments of the same book as different items.
     */
    @PrimaryKey
    private long bookId;
    private long duration;
    private long trialDuration;
    private long fragmentId;
    private int type;
    private String bookName;
    private String summary;
    private String bookAuthorName;
    private String bookCategoryName;
    private boolean isFavorite;
    private String totalMediaUrl;
    private String bookCoverUrl;
    private boolean isLastPlaying;
    /**
     * Explicit column names keep the schema stable if these fields are renamed.
     */
    @ColumnInfo(name = "trial")
    private boolean trial;
    private int projectType;
    @ColumnInfo(name = "memberOnly")
    private boolean memberOnly;
    @ColumnInfo(name = "hasBought")
    private boolean hasBought;
    private int sortNo;

    /**
     * Ignored fields are not columns, so a row read back from the table has these defaults rather
     * than the values set before saving.
     */
    @Ignore
    private String oneClassifyName = "";
    @Ignore
    private String twoClassifyName = "";
    @Ignore
    private String parentClassifyName = "";
    @Ignore
    private BookBaseExtra extra = new BookBaseExtra();

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTrialDuration() {
        return trialDuration;
    }

    public void setTrialDuration(long trialDuration) {
        this.trialDuration = trialDuration;
    }

    public long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBookAuthorName() {
        return bookAuthorName;
    }

    public void setBookAuthorName(String bookAuthorName) {
        this.bookAuthorName = bookAuthorName;
    }

    public String getBookCategoryName() {
        return bookCategoryName;
    }

    public void setBookCategoryName(String bookCategoryName) {
        this.bookCategoryName = bookCategoryName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public String getTotalMediaUrl() {
        return totalMediaUrl;
    }

    public void setTotalMediaUrl(String totalMediaUrl) {
        this.totalMediaUrl = totalMediaUrl;
    }

    public String getBookCoverUrl() {
        return bookCoverUrl;
    }

    public void setBookCoverUrl(String bookCoverUrl) {
        this.bookCoverUrl = bookCoverUrl;
    }

    public boolean isLastPlaying() {
        return isLastPlaying;
    }

    public void setLastPlaying(boolean lastPlaying) {
        isLastPlaying = lastPlaying;
    }

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    @Override
    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    public void setMemberOnly(boolean memberOnly) {
        this.memberOnly = memberOnly;
    }

    public boolean isHasBought() {
        return hasBought;
    }

    public void setHasBought(boolean hasBought) {
        this.hasBought = hasBought;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public BookBaseExtra getExtra() {
        return extra;
    }

    public void setExtra(BookBaseExtra extra) {
        this.extra = extra;
    }

    public void setOneClassifyName(String oneClassifyName) {
        this.oneClassifyName = oneClassifyName;
    }

    public void setTwoClassifyName(String twoClassifyName) {
        this.twoClassifyName = twoClassifyName;
    }

    public void setParentClassifyName(String parentClassifyName) {
        this.parentClassifyName = parentClassifyName;
    }

    /**
     * A book the player can be asked to start: it names both its book and its fragment.
     */
    public boolean isPerfectBook() {
        // A zero or negative id fails the check. For example, bookId 12 with fragmentId 0 gives
        // false.
        return bookId > 0 && fragmentId > 0;
    }

    @Override
    public ProjectResourceIdModel getPrIdModel() {
        // A new model is built on every call and is not cached, so it always reflects the current
        // field values.
        return new ProjectResourceIdModel.Builder()
                .setBookId(bookId)
                .setFragmentId(fragmentId)
                .setProjectType(projectType)
                .create();
    }

    @Override
    public String getPlayerMediaName() {
        return bookName;
    }

    @Override
    public String getPlayerCover() {
        return bookCoverUrl;
    }

    @Override
    public String getUniqueId() {
        return getPrIdModel().getUniqueId();
    }

    @Override
    public String getUnitId() {
        // A fragmentId of 0 gives an empty string rather than "0", while 57 gives "57".
        return fragmentId != 0 ? String.valueOf(fragmentId) : "";
    }

    @Override
    public String getOneClassifyName() {
        return oneClassifyName;
    }

    @Override
    public String getTwoClassifyName() {
        return twoClassifyName;
    }

    @Override
    public String getParentClassifyName() {
        return parentClassifyName;
    }

    @Override
    public String getDisplayCover() {
        return bookCoverUrl;
    }

    /**
     * Rights are checked by MediaRightChecker (VIP state lives outside this module).
     */
    @Override
    public boolean hasListenPermission() {
        // This returns true whatever the trial, memberOnly and hasBought fields hold.
        return true;
    }

    @Override
    public boolean hasDownloadPermission() {
        // This also ignores those fields and always returns true.
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        // The summary, author, category, cover, trialDuration and favorite fields are left out,
        // and so are the ignored classify and extra fields.
        return "BookBase{bookId=" + bookId + ", fragmentId=" + fragmentId + ", type=" + type
                + ", bookName='" + bookName + '\'' + ", duration=" + duration + ", totalMediaUrl='" + totalMediaUrl
                + '\'' + ", projectType=" + projectType + ", trial=" + trial + ", memberOnly=" + memberOnly
                + ", hasBought=" + hasBought + ", isLastPlaying=" + isLastPlaying + ", sortNo=" + sortNo + '}';
    }
}
