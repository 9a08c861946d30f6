/*
 * Resolves app folders under external storage as folderName/name and creates each folder on
 * demand. It also turns files into content Uris through a FileProvider, and saves bitmaps as PNG
 * files in the image folder. The single instance holds folderName, which must be set before any
 * folder getter is called, because getFolder joins it into the path as it is.
 */
package com.caltania.library.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * App folders under external storage/folderName. Each folder is created when its path is first
 * read.
 */
public class FileManagerUtils {

    private static FileManagerUtils instance;

    private String folderName;

    private FileManagerUtils() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized FileManagerUtils getInstance() {
        if (instance == null) {
            instance = new FileManagerUtils();
        }
        return instance;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getApkFolder() {
        return getFolder("apk");
    }

    public String getAudioFolder() {
        return getFolder("audio");
    }

    public String getImgFolder() {
        return getFolder("img");
    }

    public String getLogFolder() {
        return getFolder("log");
    }

    public String getTxtFolder() {
        return getFolder("txt");
    }

    public String getCompressFolder() {
        return getFolder("compress");
    }

    private String getFolder(String name) {
        // Example: folderName "app" and name "img" give <external storage>/app/img.
        File folder = new File(Environment.getExternalStorageDirectory(), folderName + File.separator + name);
        if (!folder.exists()) {
            // mkdirs also creates any missing parents, such as the folderName level.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * content:// Uri of file through the app's FileProvider (file_paths.xml).
     */
    public Uri getPathUri(Context context, File file) {
        // The authority must equal the provider authority declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.caltania.gsdk.fileprovider", file);
    }

    /**
     * Writes bitmap as name.png into the image folder and returns that file's path.
     */
    public String writeFileByBitmap(Bitmap bitmap, String name) {
        // A file with the same name is overwritten, since FileOutputStream truncates it.
        File file = new File(getImgFolder(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On IOException the trace is printed and the path below is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
