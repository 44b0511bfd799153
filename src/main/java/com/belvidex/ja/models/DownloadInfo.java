package com.belvidex.ja.models;

/**
 * Download state of a book's pages. Status 3 means every page is stored locally.
 */
public class DownloadInfo {
    private final int id;
    private final int progress;
    private final int status;

    public DownloadInfo(int id, int progress, int status) {
        this.id = id;
        this.progress = progress;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
