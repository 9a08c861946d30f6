/*
 * Mutable record of one download: sizes, progress, file type, whether to install, the local path
 * and any exception. A sender fills it through the setters, and a receiver reads the fields that
 * have getters. It implements Serializable, and so does its Exception field, so the whole object
 * can be put into an Intent extra.
 */
package com.caltania.library.download;

import java.io.Serializable;

/**
 * One download's state, sent from DownloadService by broadcast and passed on by EventBus.
 */
public class DownLoadEntity implements Serializable {

    private long totalSize;
    private long currentSize;
    /**
     * Stored as given; no setter here clamps it to a range or derives it from the two sizes.
     */
    private int progress;
    private String fileType;
    private boolean install;
    private String localPath;
    private Exception exception;

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
