/*
 * Downloads one URL per intent on the IntentService worker thread and saves the body into a folder
 * chosen by the intent action. It reports progress through broadcasts limited to this app's
 * package: key_intent 1 on start, 2 on progress, 3 on error and 4 on completion, each carrying a
 * DownLoadEntity under "start". startDownService builds the intent that onHandleIntent reads back,
 * so the extra keys must match on both sides. IntentService handles queued intents one after
 * another.
 */
package com.caltania.library.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.caltania.library.file.FileManagerUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends IntentService {

    private static final String URL_PATH="url_path";
    private static final String INSTALL="install";

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * type becomes the intent action, which picks the target folder and is stored later as the
     * entity's file type.
     */
    public static void startDownService(Context context, String type, String url_path, boolean install){
        Intent intent=new Intent(context,DownloadService.class);
        intent.setAction(type);
        intent.putExtra(URL_PATH,url_path);
        intent.putExtra(INSTALL,install);
        context.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
         // One intent is reused for every update; setPackage keeps delivery within this app.
         Intent broadcastIntent=new Intent("broad_cast_action");
         broadcastIntent.setPackage(getPackageName());
        // A null intent sends nothing, not even the start broadcast.
        if(intent!=null){
            DownLoadEntity downLoadEntity=new DownLoadEntity();
            // The start event goes out with an empty entity before any connection is tried.
            broadcastIntent.putExtra("key_intent",1);
            broadcastIntent.putExtra("start",downLoadEntity);
            sendBroadcast(broadcastIntent);

            String action=intent.getAction();
            String path="";
            if(DownloadType.APK.getName().equals(action)){
                path= FileManagerUtils.getInstance().getApkFolder();
            }else if(DownloadType.IMG.getName().equals(action)){
                path= FileManagerUtils.getInstance().getImgFolder();
            }else if(DownloadType.TXT.getName().equals(action)){
                path= FileManagerUtils.getInstance().getTxtFolder();
            }else {
                path= FileManagerUtils.getInstance().getImgFolder();
            }

            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            // A null or malformed URL makes the URL constructor throw, which the catch reports as
            // code 3.
            String urlPath=intent.getStringExtra(URL_PATH);
            HttpURLConnection httpConnection = null;
            try {
                // 构造URL
                URL url = new URL(urlPath);
                // 打开连接
                URLConnection con = url.openConnection();
                // A non-HTTP scheme fails this cast, which is also caught and reported as an
                // error.
                httpConnection = (HttpURLConnection) con;
                httpConnection.setRequestMethod("GET");
                con.setRequestProperty("Charset", "UTF-8");
                httpConnection.connect();
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Returns -1 when the server sends no length.
                    int contentLength = httpConnection.getContentLength();

                    String file=httpConnection.getURL().getFile();
                    // getFile() keeps any query string, so /f/a.apk?v=2 saves as "a.apk?v=2".
                    String fileName=file.substring(file.lastIndexOf(File.separatorChar)+1);
                    // 输入流
                     bis = new BufferedInputStream(con.getInputStream());
                    // 1K的数据缓冲
                    byte[] bs = new byte[1024];
                    // 读取到的数据长度
                    int len;
                    // 输出的文件流

                    File sf=new File(path+File.separatorChar+fileName);
                    // Creates the target folder on first use.
                    if(!sf.getParentFile().exists()){
                        sf.getParentFile().mkdirs();
                    }
                     bos = new BufferedOutputStream(new FileOutputStream(sf));

                     long count=0;
                     downLoadEntity.setTotalSize(contentLength);
                     downLoadEntity.setFileType(action);
                    boolean isInstall=intent.getBooleanExtra(INSTALL,false);
                    downLoadEntity.setInstall(isInstall);

                    // 开始读取
                    while ((len = bis.read(bs)) != -1) {
                        count+=len;
                        bos.write(bs, 0, len);
                        bos.flush();
                        // With 2048 total bytes, the first 1024-byte read gives 50. A length of 0
                        // throws ArithmeticException, reported as an error, and -1 gives negative
                        // values that never pass the check below.
                        int progress=(int)(count*100/contentLength);
                        // Broadcasts only when the whole percentage rises, so at most 100 progress
                        // events go out however small the reads are.
                        if(progress>downLoadEntity.getProgress()){
                            downLoadEntity.setCurrentSize(count);
                            downLoadEntity.setProgress(progress);
                            broadcastIntent.putExtra("key_intent",2);
                            broadcastIntent.putExtra("start",downLoadEntity);
                            sendBroadcast(broadcastIntent);
                        }
                    }
                    // The local path is set only after the whole body is written, so receivers see
                    // it only on completion.
                    downLoadEntity.setLocalPath(path+File.separatorChar+fileName);
                    broadcastIntent.putExtra("key_intent",4);
                    broadcastIntent.putExtra("start",downLoadEntity);
                    sendBroadcast(broadcastIntent);
                }else {
                    //连接失败
                    broadcastIntent.putExtra("key_intent",3);
                    // Any status other than 200 is reported as a failed connection.
                    downLoadEntity.setException(new Exception("连接失败"));
                    broadcastIntent.putExtra("start",downLoadEntity);
                    sendBroadcast(broadcastIntent);
                }
            } catch (Exception e) {
                broadcastIntent.putExtra("key_intent",3);
                downLoadEntity.setException(e);
                // No "start" extra is put again; the entity put earlier stays on the reused intent
                // and now carries the exception.
                sendBroadcast(broadcastIntent);
                e.printStackTrace();
                Logger.d(e);
            } finally {
                // Closing bos flushes its remaining buffered bytes. Both streams are closed and the
                // connection released on success and on failure.
                try {
                    if (bis != null) {
                        bis.close();
                    }

                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Releases the connection even when the request failed.
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }

            }
        }
    }

}
