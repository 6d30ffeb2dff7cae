/*
 * Maps one row of the Room table playrecord to a plain object whose fields Room reads and writes
 * through the getters and setters below. The String id is the primary key, so two records saved
 * with the same id compete for one row, and the DAO's conflict rule decides which one survives.
 * Boxed Long and Integer fields become nullable columns, so a record may leave any of them unset.
 * The primitive projectType becomes a NOT NULL column and holds 0 until it is set. toString
 * renders every field for logging.
 */
package io.zaltevia.datase.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Saved play position of one media for one user (playrecord); id is the media's unique id.
 */
@Entity(tableName = "playrecord")
public class MediaPlayRecord {

    /**
     * Starts as the empty string so the non-null key column has a value on a fresh object; every
     * record that never calls setId shares this same key.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String userId;
    private Long bookId;
    private Long albumId;
    private Long programId;
    private Long fragmentId;
    private String resourceId;
    /**
     * Boxed like the other numeric fields, so a column stored as NULL comes back as null and stays
     * distinct from a stored 0.
     */
    private Integer position;
    private Integer percent;
    private Long last_play_time;
    private Integer user_state;
    private Integer is_free;
    private String extra1;
    private String extra2;
    private String extra3;
    private String createTime;
    private String updateTime;
    /**
     * Primitive, so it can never be null: a new object holds 0 until setProjectType is called.
     */
    private int projectType;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public Long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Long getLast_play_time() {
        return last_play_time;
    }

    public void setLast_play_time(Long last_play_time) {
        this.last_play_time = last_play_time;
    }

    public Integer getUser_state() {
        return user_state;
    }

    public void setUser_state(Integer user_state) {
        this.user_state = user_state;
    }

    public Integer getIs_free() {
        return is_free;
    }

    public void setIs_free(Integer is_free) {
        this.is_free = is_free;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenates every field in declaration order; unset boxed fields print as null, which
        // makes empty columns visible in a log line.
        return "MediaPlayRecord{" + "id=" + id + ", " + "userId=" + userId + ", " + "bookId=" + bookId + ", " + "albumId=" + albumId + ", " + "programId=" + programId + ", " + "fragmentId=" + fragmentId + ", " + "resourceId=" + resourceId + ", " + "position=" + position + ", " + "percent=" + percent + ", " + "last_play_time=" + last_play_time + ", " + "user_state=" + user_state + ", " + "is_free=" + is_free + ", " + "extra1=" + extra1 + ", " + "extra2=" + extra2 + ", " + "extra3=" + extra3 + ", " + "createTime=" + createTime + ", " + "updateTime=" + updateTime + ", " + "projectType=" + projectType + '}';
    }
}
