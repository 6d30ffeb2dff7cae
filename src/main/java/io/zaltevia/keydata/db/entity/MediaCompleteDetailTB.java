package io.zaltevia.keydata.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MediaCompleteDetailTB {
    @Id(autoincrement = true)
    private Long id;
    private String resourceId;
    private String type;
    private String distinctId;
    private long completeTime;

    @Generated
    public MediaCompleteDetailTB(Long id, String resourceId, String type, String distinctId, long completeTime) {
        this.id = id;
        this.resourceId = resourceId;
        this.type = type;
        this.distinctId = distinctId;
        this.completeTime = completeTime;
    }

    @Generated
    public MediaCompleteDetailTB() {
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

    public long getCompleteTime() {
        return this.completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }
}
