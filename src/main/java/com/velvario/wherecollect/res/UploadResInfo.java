/*
 * Holds one file resource record: name, path, date, progress, transfer state, category,
 * identifiers and a selection flag, all set through constructors or setters and read back through
 * getters. Records sort by their date strings in reverse via compareTo, and the class is
 * Serializable, so its fields travel with default serialization.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class UploadResInfo implements Serializable, Comparable {
    /**
     * Transfer-state codes 1 to 4 kept in state; nothing in this class checks that state holds one
     * of them.
     */
    public static final int state_start = 0x1;
    public static final int state_stop = 0x2;
    public static final int state_failed = 0x3;
    public static final int state_finish = 0x4;
    /**
     * Category codes 0 to 3, which overlap the state codes numerically; fileCategory is a plain
     * int and is not checked against them.
     */
    public static final int DOC_TYPE = 0x0;
    public static final int VIDEO_TYPE = 0x1;
    public static final int AUDIO_TYPE = 0x2;
    public static final int PIC_TYPE = 0x3;
    public static final String RES_CAMARE = "RES_CAMARE";
    private String fileName;
    private String filePath;
    private String date;
    private int progress;
    private int state;
    /**
     * fileSize and size are separate strings; the shorter constructor sets only fileSize and
     * leaves size null.
     */
    private String fileSize;
    private String location;
    private String fileType;
    private String size;
    private int fileCategory;

    private String fileId;
    private String thumbnails;
    private String chapterId;

    private String suffix;

    private boolean isSelected;
    private String playLenght;

    public UploadResInfo() {

    }

    /**
     * 构造方法
     */
    public UploadResInfo(String fileName, String filePath, String date, int fileCategory, String fileSize, String fileType, int progress, String location, int state) {
        // Leaves size, suffix, fileId, thumbnails and chapterId null and isSelected false, so
        // callers needing them must use the setters afterwards.
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.progress = progress;
        this.state = state;
        this.fileSize = fileSize;
        this.location = location;
        this.fileType = fileType;
        this.fileCategory = fileCategory;
    }

    /**
     * 构造方法
     */
    public UploadResInfo(String fileName, String filePath, String date, int fileCategory, String fileSize, String fileType, int progress, String location, int state, String size, String suffix, boolean isSelected, long playLenght, String fileId, String thumbnails, String chapterId) {

        // Assigns each stored field straight from its argument, with no validation.
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.progress = progress;
        this.state = state;
        this.fileSize = fileSize;
        this.location = location;
        this.fileType = fileType;
        this.size = size;
        this.fileCategory = fileCategory;
        this.suffix = suffix;
        this.isSelected = isSelected;
        this.fileId = fileId;
        this.thumbnails = thumbnails;
        this.chapterId = chapterId;

    }

    // Newest date first
    public int compareTo(@NonNull UploadResInfo uploadResInfo) {
        // The argument's date is the receiver, which reverses the order: with this date "a" and
        // the other "b", "b".compareToIgnoreCase("a") is positive, so this record sorts after. The
        // comparison is lexical and case-insensitive, so it follows time order only for
        // fixed-width date formats. A null date on either record throws NullPointerException.
        return uploadResInfo.getDate().compareToIgnoreCase(getDate());
    }

    @Override
    public int compareTo(@NonNull Object uploadResInfo) {
        // Bridges the raw Comparable interface to the typed overload; an argument that is not an
        // UploadResInfo throws ClassCastException.
        return compareTo((UploadResInfo) uploadResInfo);
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getDate() {
        return date;
    }


    public int getFileCategory() {
        return fileCategory;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * getIsSelected and isSelected read the same field, and setIsSelected and setSelected write
     * it, so both naming styles share one flag.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public String getLocation() {
        return location;
    }

    public int getProgress() {
        return progress;
    }

    public String getSize() {
        return size;
    }

    public int getState() {
        return state;
    }


    public String getSuffix() {
        return suffix;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileCategory(int fileCategory) {
        this.fileCategory = fileCategory;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }
}
