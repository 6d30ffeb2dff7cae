/*
 * Serializable holder for a generic JSON reply: status and return codes, a message text, a
 * token-expired flag, a point change and a server/client time difference. All fields are plain
 * accessors with no validation. The Integer fields stay null when unset, and toString prints
 * everything except the time difference.
 */
package io.zaltevia.lib_core.entities;

import java.io.Serializable;

/**
 * json返回数据基类，
 *
 */
public class BaseResponseModel implements Serializable {

    /**
     * 状态码
     */
    private Integer status;
    /**
     * 消息提示文本
     */
    private String message;
    /**
     * A primitive boolean, so it reads false unless something sets it.
     */
    private boolean tokenExpired;
    /**
     * 积分收入或者支出
     */
    private Integer pointChanged;

    /**
     * 返回码
     */
    private Integer statusCode;

    /**
     * 服务器、客户端时间差
     */
    private long systemTimeSpan;

    /**
     * 获取返回消息
     * @return
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns a boxed value that is null when unset; unboxing it into an int then throws a
     * NullPointerException.
     */
    public Integer getPointChanged() {
        return pointChanged;
    }

    /**
     * 获取返回状态码
     * @return
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 状态码
     * @return
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * A primitive long, so it reads 0 when no difference has been set.
     */
    public long getSystemTimeSpan() {
        return systemTimeSpan;
    }

    /**
     * 设置消息
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setPointChanged(Integer pointChanged) {
        this.pointChanged = pointChanged;
    }

    /**
     * 设置状态值
     * @param status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSystemTimeSpan(long systemTimeSpan) {
        this.systemTimeSpan = systemTimeSpan;
    }

    public boolean isTokenExpired() {
        return tokenExpired;
    }

    public void setTokenExpired(boolean tokenExpired) {
        this.tokenExpired = tokenExpired;
    }

    @Override
    public String toString() {
        // Leaves out systemTimeSpan, so two objects that differ only in time difference print the
        // same text.
        return "{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", tokenExpired=" + tokenExpired +
                ", pointChanged=" + pointChanged +
                ", statusCode=" + statusCode +
                '}';
    }
}
