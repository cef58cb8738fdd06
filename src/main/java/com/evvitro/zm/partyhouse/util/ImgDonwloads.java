/*
 * Downloads an image from a URL on a background thread, saves it as a JPEG under DCIM/Camera on
 * external storage, and reports the result in a toast. donwloadImg stores the Context and URL in
 * static fields, shows a progress dialog and starts saveFileRunnable. The runnable decodes and
 * saves the bitmap, records a result text in mSaveMessage, then messages messageHandler, which
 * dismisses the dialog and shows that text. All state is static, so a second call before the first
 * finishes replaces the context, URL and dialog the first will use.
 */
package com.evvitro.zm.partyhouse.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

/**
 * 图片下载到本地
 */

public class ImgDonwloads {
    private static String filePath;
    private static Context context;
    private static ProgressDialog mSaveDialog;
    /**
     * Keeps the last decoded image; with an empty URL the runnable saves whatever is still here
     * from an earlier call, or null.
     */
    private static Bitmap mBitmap;
    private static String mSaveMessage = "失败";
    private static final String TAG = "PictureActivity";

    public static void donwloadImg(Context context, String filePath) {
        ImgDonwloads.context = context;
        ImgDonwloads.filePath = filePath;
        Log.e("========", "==filePath===" + ImgDonwloads.filePath);
        mSaveDialog = ProgressDialog.show(ImgDonwloads.context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * Both catch branches set the failure text and fall through, so the handler is still messaged
     * and the dialog dismissed after a caught exception; an undecodable stream gives a null
     * bitmap, which makes saveFile throw and ends the same way.
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                //网络图片
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream in = url.openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mBitmap = bitmap;

                    in.close();
                }

                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }

    };

    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * and handleMessage runs there; the dismiss and toast need that to be the UI thread.
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }

    };

    /**
     * 保存图片的函数
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File folderfile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        // DCIM/Camera and any missing parent folders are created before the file is opened.
        if (!folderfile.exists()) {
            folderfile.mkdirs();
        }
        // A random UUID name keeps repeated saves from overwriting one another.
        String str = UUID.randomUUID().toString();
        String jpgName = str + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + jpgName);
        // The file exists from here on; if compress or flush throws, the finally block closes the
        // stream and deletes the partial file before the exception propagates.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        boolean saved = false;
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            saved = true;
        } finally {
            bos.close();
            if (!saved) {
                myCaptureFile.delete();
            }
        }
        // 通知媒体库扫描新文件
        Intent sendIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        sendIntent.setData(uri);
        context.sendBroadcast(sendIntent);
    }
}
