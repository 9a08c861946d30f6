/*
 * Receives the download service's broadcasts and passes each one on as an EventBus message. The
 * key_intent code picks the message: 1 start, 2 progress, 3 error, 4 complete; any other code is
 * ignored. On completion, if the entity asks to be opened, an image or text file is shown in a
 * viewer activity. This only happens when its local path resolves inside the matching app folder,
 * and APK files are never opened here.
 */
package com.caltania.library.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caltania.library.entity.EventBusLoadConfig;
import com.caltania.library.file.FileManagerUtils;
import com.caltania.library.utils.EventBusUtils;

import java.io.File;
import java.io.IOException;

public class DownloadBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The entity travels under the "start" extra for every code, not only the start event.
        DownLoadEntity downLoadEntity= (DownLoadEntity) intent.getSerializableExtra("start");
        // A missing code reads as 0, which matches no case and sends nothing.
        int key=intent.getIntExtra("key_intent",0);
        switch (key){
            case 1:
                EventBusUtils.getInstance().sendMessage(EventBusLoadConfig.APK_START,downLoadEntity);
                break;
            case 2:
                EventBusUtils.getInstance().sendMessage(EventBusLoadConfig.APK_PROGRESS,downLoadEntity);
                break;
            case 3:
                EventBusUtils.getInstance().sendMessage(EventBusLoadConfig.APK_ERROR,downLoadEntity);
                break;
            case 4:
                EventBusUtils.getInstance().sendMessage(EventBusLoadConfig.APK_COMPLETE,downLoadEntity);
                if(downLoadEntity.isInstall()){
                    if(DownloadType.IMG.getName().equals(downLoadEntity.getFileType())){
                        // Leaves without opening anything when the stored path resolves outside
                        // the image folder.
                        if(!isInFolder(downLoadEntity.getLocalPath(), FileManagerUtils.getInstance().getImgFolder())){
                            break;
                        }
                        Intent viewIntent=new Intent();
                        viewIntent.setAction(Intent.ACTION_VIEW);

                        // Lets the viewer activity read the content Uri without holding file
                        // permissions itself.
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri fileUri = FileManagerUtils.getInstance().getPathUri(context,new File(downLoadEntity.getLocalPath()));
                        viewIntent.setDataAndType(fileUri, "image/*");

                        // Needed because a receiver's context is not an activity, so the viewer
                        // must start in a new task.
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(viewIntent);
                    }else if(DownloadType.TXT.getName().equals(downLoadEntity.getFileType())){
                        // Same containment check as for images, against the text folder.
                        if(!isInFolder(downLoadEntity.getLocalPath(), FileManagerUtils.getInstance().getTxtFolder())){
                            break;
                        }
                        Intent viewIntent=new Intent();
                        viewIntent.setAction(Intent.ACTION_VIEW);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri fileUri = FileManagerUtils.getInstance().getPathUri(context,new File(downLoadEntity.getLocalPath()));
                        viewIntent.setDataAndType(fileUri, "text/plain");

                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(viewIntent);
                    }else if (DownloadType.APK.getName().equals(downLoadEntity.getFileType())){
                        // APK files are not opened from here
                    }
                }
                break;
        }
    }

    /**
     * Compares canonical paths so that ".." segments and links are resolved before the prefix
     * test. For example, folder /d/img with file /d/img/../apk/x resolves to /d/apk/x and gives
     * false. A null path or an IOException also gives false.
     */
    private static boolean isInFolder(String filePath, String folder) {
        if (filePath == null) {
            return false;
        }
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // The trailing separator stops a sibling such as /d/imgx/f from matching /d/img, and
            // the folder itself does not match.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
