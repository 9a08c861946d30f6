package com.caltania.library.download;

/**
 * Download kinds. The name is the DownloadService intent action and picks the target folder.
 */
public enum DownloadType {
    APK("apk"), IMG("img"), TXT("txt");

    private final String name;

    DownloadType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
