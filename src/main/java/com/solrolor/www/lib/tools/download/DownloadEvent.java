/*
 * Carries a download's percent (0–100) and its model through RxBus.
 */
package com.solrolor.www.lib.tools.download;

public class DownloadEvent {
    int progress;
    DownModel model;

    public DownloadEvent(int progress, DownModel model) {
        this.progress = progress;
        this.model = model;
    }
}
