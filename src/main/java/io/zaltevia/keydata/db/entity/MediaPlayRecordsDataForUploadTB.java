package io.zaltevia.keydata.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MediaPlayRecordsDataForUploadTB {
    @Id(autoincrement = true)
    private Long id;
    private String resourceId;
    private String type;
    private String distinctId;
    private int startPos;
    private int endPos;
    private int duration;
    private int mediaType;
    private long startTime;
    private long endTime;
    private long insertTime;
    private boolean playing;
    private boolean edited;
    private boolean offline;

    @Generated
    public MediaPlayRecordsDataForUploadTB(Long id, String resourceId, String type, String distinctId, int startPos, int endPos, int duration, int mediaType, long startTime, long endTime, long insertTime, boolean playing, boolean edited, boolean offline) {
        this.id = id;
        this.resourceId = resourceId;
        this.type = type;
        this.distinctId = distinctId;
        this.startPos = startPos;
        this.endPos = endPos;
        this.duration = duration;
        this.mediaType = mediaType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.insertTime = insertTime;
        this.playing = playing;
        this.edited = edited;
        this.offline = offline;
    }

    @Generated
    public MediaPlayRecordsDataForUploadTB() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDistinctId() {
        return this.distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public int getStartPos() {
        return this.startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return this.endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public boolean getPlaying() {
        return this.playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean getEdited() {
        return this.edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public boolean getOffline() {
        return this.offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
