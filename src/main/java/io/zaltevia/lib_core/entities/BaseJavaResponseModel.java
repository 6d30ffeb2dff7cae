/*
 * Serializable response container carrying a status code, message, paging info, server time and
 * one generic payload. Success means the status equals "0000", and by default it also needs
 * non-null data. getDataWithCheck turns a failed response into a RuntimeException with the
 * caller's message. With throwFlag false, it instead accepts null data and returns a
 * caller-supplied default.
 */
package io.zaltevia.lib_core.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zaltevia.lib_core.utils.StringUtil;

import java.io.Serializable;

/**
 * 网络接口请求返回对象， 数据容器，Java版
 */
public class BaseJavaResponseModel<T> implements Serializable {

    /**
     * 成功
     */
    public static final String STATUS_SUCCESS = "0000";
    /**
     * 状态： 0000-成功, 其它-失败
     */
    private String status;
    /**
     * 消息提示
     */
    private String msg;
    /**
     * 分页信息
     */
    private Page page;
    /**
     * 服务器时间
     */
    private long systemTime;
    private String systemMsg;
    /**
     * 返回对象
     */
    private T data;

    /**
     * 获取对象
     *
     * @return
     */
    public T getData() {
        return data;
    }

    /**
     * 获取data, 检查是否为空
     * @param defaultMessage
     * @return
     */
    @NonNull
    public T getDataWithCheck(@NonNull String defaultMessage) {
        // Passes throwFlag true, so this throws unless the status is "0000" and data is non-null;
        // a return value is therefore never null.
        return getDataWithCheck(defaultMessage, true, null);
    }

    /**
     * 获取data, 检查是否为空
     * @param defaultMessage
     * @return
     */
    @NonNull
    public T getDataWithCheck(@NonNull String defaultMessage, boolean throwFlag, @Nullable T defaultObj) {
        // throwFlag also acts as the data-null check: when true, null data fails here; when false,
        // only the status is checked.
        if (!responseSuccess(throwFlag)) {
            throw new RuntimeException(defaultMessage);
        }
        // Once the check has passed, throwFlag true guarantees data is non-null; with false and
        // null data, defaultObj is returned, and that may itself be null.
        if(throwFlag || data != null){
            return data;
        }else {
            return defaultObj;
        }
    }

    /**
     * 消息提示
     *
     * @return
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 消息提示
     *
     * @param defaultMsg 默认的
     * @return
     */
    public String getMsgWithFallback(@NonNull String defaultMsg) {
        // An empty message also falls back: for example, msg "" with default "x" returns "x", and
        // so does a null msg.
        return !StringUtil.isNullOrEmpty(msg) ? msg : defaultMsg;
    }

    /**
     * 分页
     *
     * @return
     */
    public Page getPage() {
        return page;
    }

    /**
     * 获取status
     *
     * @return
     */
    public String getStatus() {
        return status;
    }

    /**
     * 系统消息
     *
     * @return
     */
    public String getSystemMsg() {
        return systemMsg;
    }

    /**
     * 系统时间
     *
     * @return
     */
    public long getSystemTime() {
        return systemTime;
    }


    /**
     * 请求是否成功
     *
     * @return
     */
    public boolean responseSuccess() {
        // Calling equals on the constant keeps this null-safe: a null status gives false rather
        // than an exception.
        return STATUS_SUCCESS.equals(status) && data != null;
    }

    /**
     * 请求是否成功
     *
     * @return
     */
    public boolean responseSuccess(boolean dataNullCheck) {
        // Example: with status "0000" and data null, this returns false when dataNullCheck is true
        // and true when it is false.
        if (dataNullCheck) {
            return STATUS_SUCCESS.equals(status) && data != null;
        } else {
            return STATUS_SUCCESS.equals(status);
        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * 设置消息提示
     *
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 分页
     *
     * @param page
     */
    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * 设置status
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 系统消息
     *
     * @param systemMsg
     */
    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }

    /**
     * 系统时间
     *
     * @param systemTime
     */
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

}
