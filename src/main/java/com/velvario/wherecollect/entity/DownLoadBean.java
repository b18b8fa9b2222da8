/*
 * Holds the state of one download record as a LitePal entity, since it extends DataSupport, so its
 * fields can be saved and queried through that library's CRUD calls. Each getter and setter reads
 * or writes one field directly, with no checks or derived values, so callers must keep fields such
 * as current, total and isSuccess consistent themselves.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

public class DownLoadBean extends DataSupport {
    private boolean isSuccess;
    private String title;
    private String fileName;
    private String taskId;
    private int total;
    private int current;
    private String speed;
    /**
     * Starts true for every newly constructed bean, so a record counts as M3u8 unless
     * setM3u8(false) is called.
     */
    private boolean isM3u8;
    /**
     * Kept as a long, unlike the int counters total and current, so values above Integer.MAX_VALUE
     * fit.
     */
    private long currentSize;
    private String url;

    public DownLoadBean() {
        isM3u8 = true;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isM3u8() {
        return isM3u8;
    }

    public void setM3u8(boolean m3u8) {
        isM3u8 = m3u8;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
