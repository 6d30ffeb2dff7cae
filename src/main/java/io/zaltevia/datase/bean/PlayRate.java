package io.zaltevia.datase.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Listened parts of one media for one user (playRate): percentData marks each covered slice.
 */
@Entity(tableName = "playRate")
public class PlayRate {

    /**
     * Boxed so that null marks a row not yet inserted, letting SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String uid;
    private Long fragmentId;
    private Long programId;
    private Long albumId;
    private Long bookId;
    private String op;
    /**
     * Stored as a BLOB; the getter and setter pass the same array reference, so writing into the
     * returned array changes this object as well.
     */
    private byte[] percentData;
    /**
     * Kept in its own column; setPercentData never recomputes it, so the two can disagree unless
     * the caller sets both.
     */
    private Integer percent;
    private Integer totalTime;
    private String createTime;
    private String updateTime;
    private String flag1;
    private String flag2;
    private String flag3;
    private String del_flag;
    private String resourceId;
    private String classifyId;
    private Integer completedCount;
    /**
     * Same storage as percentData in a separate column; no setter here copies one array into the
     * other.
     */
    private byte[] historyPercentData;
    private Integer historyPercent;
    private int projectType;
    /**
     * Primitive like projectType, so it holds 0 until set and maps to a NOT NULL column.
     */
    private int source;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(Long fragmentId) {
        this.fragmentId = fragmentId;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public byte[] getPercentData() {
        return percentData;
    }

    public void setPercentData(byte[] percentData) {
        this.percentData = percentData;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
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

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getFlag3() {
        return flag3;
    }

    public void setFlag3(String flag3) {
        this.flag3 = flag3;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public byte[] getHistoryPercentData() {
        return historyPercentData;
    }

    public void setHistoryPercentData(byte[] historyPercentData) {
        this.historyPercentData = historyPercentData;
    }

    public Integer getHistoryPercent() {
        return historyPercent;
    }

    public void setHistoryPercent(Integer historyPercent) {
        this.historyPercent = historyPercent;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses Arrays.toString for the two byte arrays, so a log shows their elements, e.g. [1, 0,
        // 1], rather than an identity hash; a null array prints as null.
        return "PlayRate{" + "id=" + id + ", " + "uid=" + uid + ", " + "fragmentId=" + fragmentId + ", " + "programId=" + programId + ", " + "albumId=" + albumId + ", " + "bookId=" + bookId + ", " + "op=" + op + ", " + "percentData=" + java.util.Arrays.toString(percentData) + ", " + "percent=" + percent + ", " + "totalTime=" + totalTime + ", " + "createTime=" + createTime + ", " + "updateTime=" + updateTime + ", " + "flag1=" + flag1 + ", " + "flag2=" + flag2 + ", " + "flag3=" + flag3 + ", " + "del_flag=" + del_flag + ", " + "resourceId=" + resourceId + ", " + "classifyId=" + classifyId + ", " + "completedCount=" + completedCount + ", " + "historyPercentData=" + java.util.Arrays.toString(historyPercentData) + ", " + "historyPercent=" + historyPercent + ", " + "projectType=" + projectType + ", " + "source=" + source + '}';
    }
}
