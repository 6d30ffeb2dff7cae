package io.zaltevia.keydata.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MediaKeyDataForUploadTB {
    @Id(autoincrement = true)
    private Long id;
    private String resourceId;
    private String type;
    private String distinctId;
    private String title;
    private String fatherId;
    private byte[] completeProcessData;
    private int completeCount;
    private int completeProcessPercent;
    private int playProcess;
    private int completeProcessDataCount;
    private int numeratorCompleteProcess;
    private int denominatorCompleteProcess;
    private long insertTime;
    private boolean uploaded;
    private boolean edited;

    @Generated
    public MediaKeyDataForUploadTB(Long id, String resourceId, String type, String distinctId, String title, String fatherId, byte[] completeProcessData, int completeCount, int completeProcessPercent, int playProcess, int completeProcessDataCount, int numeratorCompleteProcess, int denominatorCompleteProcess, long insertTime, boolean uploaded, boolean edited) {
        this.id = id;
        this.resourceId = resourceId;
        this.type = type;
        this.distinctId = distinctId;
        this.title = title;
        this.fatherId = fatherId;
        this.completeProcessData = completeProcessData;
        this.completeCount = completeCount;
        this.completeProcessPercent = completeProcessPercent;
        this.playProcess = playProcess;
        this.completeProcessDataCount = completeProcessDataCount;
        this.numeratorCompleteProcess = numeratorCompleteProcess;
        this.denominatorCompleteProcess = denominatorCompleteProcess;
        this.insertTime = insertTime;
        this.uploaded = uploaded;
        this.edited = edited;
    }

    @Generated
    public MediaKeyDataForUploadTB() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFatherId() {
        return this.fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public byte[] getCompleteProcessData() {
        return this.completeProcessData;
    }

    public void setCompleteProcessData(byte[] completeProcessData) {
        this.completeProcessData = completeProcessData;
    }

    public int getCompleteCount() {
        return this.completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getCompleteProcessPercent() {
        return this.completeProcessPercent;
    }

    public void setCompleteProcessPercent(int completeProcessPercent) {
        this.completeProcessPercent = completeProcessPercent;
    }

    public int getPlayProcess() {
        return this.playProcess;
    }

    public void setPlayProcess(int playProcess) {
        this.playProcess = playProcess;
    }

    public int getCompleteProcessDataCount() {
        return this.completeProcessDataCount;
    }

    public void setCompleteProcessDataCount(int completeProcessDataCount) {
        this.completeProcessDataCount = completeProcessDataCount;
    }

    public int getNumeratorCompleteProcess() {
        return this.numeratorCompleteProcess;
    }

    public void setNumeratorCompleteProcess(int numeratorCompleteProcess) {
        this.numeratorCompleteProcess = numeratorCompleteProcess;
    }

    public int getDenominatorCompleteProcess() {
        return this.denominatorCompleteProcess;
    }

    public void setDenominatorCompleteProcess(int denominatorCompleteProcess) {
        this.denominatorCompleteProcess = denominatorCompleteProcess;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public boolean getUploaded() {
        return this.uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean getEdited() {
        return this.edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }
}
