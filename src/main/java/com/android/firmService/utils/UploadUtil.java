/*
 * Tracks upload progress under small integer ids and posts a file to a URL as multipart form data.
 * uploadFileTest does no network work: it records the file size, and a Handler then re-runs
 * mUploadRefresh, which advances a shared counter in fixed steps and writes a percentage into
 * mProgressMap until the counter reaches the size. getProgress reads that map. uploadFile sends
 * the real request on the calling thread and returns the id most recently assigned by
 * uploadFileTest, or 0 if none was assigned.
 */
package com.android.firmService.utils;

import android.os.Handler;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class UploadUtil {
    private static final String TAG = "UploadUtil";
    /**
     * Because it is static, all instances draw ids from one sequence, which runs 0 to 99 and then
     * wraps, reusing an earlier id's map entry.
     */
    private static int mSeq = 0;
    private int MAX_COUNT = 100;
    private int mUploadId;
    private long mUploadSize;
    private long mFileSize;
    private HashMap<Integer, Double> mProgressMap = new HashMap<Integer, Double>();
    /**
     * new Handler() binds to the looper of the thread that creates UploadUtil, so that thread must
     * have a Looper, and every refresh tick runs there.
     */
    private Handler mHandler = new Handler();

    public UploadUtil() {
    }

    private Runnable mUploadRefresh = new Runnable() {
        @Override
        public void run() {
            mUploadSize += 10000;
            if (mUploadSize >= mFileSize) {
                mUploadSize = mFileSize;
            }
            Log.d(TAG, "mUploadSize=" + mUploadSize);
            // Progress is a percent with one decimal. With mFileSize 25000, the first tick gives
            // 10000*1000/25000 = 400, shown as 40.0, and the second gives 80.0. The third clamps
            // to 25000, gives 100.0 and posts no further tick.
            double progress = mFileSize == 0 ? 100.0 : (int) (mUploadSize * 1000 / mFileSize) / 10.0;
            mProgressMap.put(mUploadId, progress);
            if (mUploadSize < mFileSize) {
                mHandler.postDelayed(this, (long) (Math.random() % 200) + 200);
            }
        }
    };

    /**
     * The id must already be in the map: for an unknown id, get returns null and unboxing it
     * throws NullPointerException.
     */
    public double getProgress(int sessionId) {
        double progress = mProgressMap.get(sessionId);
        return progress;
    }

    /**
     * Simulates an upload by advancing the progress periodically.
     *
     * @param uploadUrl  target URL (only logged)
     * @param uploadFile local file path
     * @return the upload id
     */
    public int uploadFileTest(String uploadUrl, String uploadFile) {
        // The size and counter fields belong to the instance, so a second simulated upload started
        // before the first ends resets them, and ticks still pending then update the new id.
        mUploadId = mSeq++;
        mSeq %= MAX_COUNT;
        String newName = "";

        int lastIndex = uploadFile.lastIndexOf("/");
        if (lastIndex >= 0) {
            newName = uploadFile.substring(lastIndex + 1);
        }
        // A file size of 0 (an empty or missing file) counts as fully uploaded, with no division.
        mFileSize = (long) FileSizeUtil.getFileOrFilesSize(uploadFile, 1);
        Log.d(TAG, "uploadUrl=" + uploadUrl);
        Log.d(TAG, "uploadFile=" + uploadFile);
        Log.d(TAG, "fileName=" + newName);
        Log.d(TAG, "fileSize=" + mFileSize);

        mProgressMap.put(mUploadId, 0.0);
        mUploadSize = 0;
        double progress = mFileSize == 0 ? 100.0 : (int) (mUploadSize * 1000 / mFileSize) / 10.0;
        mProgressMap.put(mUploadId, progress);
        mHandler.postDelayed(mUploadRefresh, 100);
        return mUploadId;
    }

    /**
     * Posts the file as multipart/form-data.
     *
     * @param uploadUrl  target URL
     * @param uploadFile local file path
     * @return the upload id, or -1 on failure
     */
    public int uploadFile(String uploadUrl, String uploadFile) {
        String newName = "";
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";

        int lastIndex = uploadFile.lastIndexOf("/");
        if (lastIndex >= 0) {
            newName = uploadFile.substring(lastIndex + 1);
        }

        try {
            URL url = new URL(uploadUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Charset", "UTF-8");
            con.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);

            // The body is a single part named file1, whose filename is the last path segment,
            // closed by the boundary line "--*****--".
            DataOutputStream ds = new DataOutputStream(con.getOutputStream());
            ds.writeBytes(twoHyphens + boundary + end);
            ds.writeBytes("Content-Disposition: form-data; " + "name=\"file1\";filename=\"" + newName
                    + "\"" + end);
            ds.writeBytes(end);

            FileInputStream fStream = new FileInputStream(uploadFile);
            byte[] buffer = new byte[1024];
            int length = -1;
            while((length = fStream.read(buffer)) != -1){
                ds.write(buffer, 0, length);
            }
            ds.writeBytes(end);
            ds.writeBytes(twoHyphens + boundary + twoHyphens + end);

            fStream.close();
            ds.flush();
            // getInputStream waits for the response, and an HTTP error status makes it throw,
            // which gives -1 through the catch. The two log texts mean upload succeeded and upload
            // failed.
            InputStream is = con.getInputStream();
            int ch;
            StringBuffer b = new StringBuffer();
            while ((ch = is.read()) != -1) {
                b.append((char) ch);
            }
            ds.close();
            Log.d(TAG, "上传成功");
        } catch (Exception e) {
            Log.d(TAG, "上传失败" + e.getMessage());
            // Only this call reports -1; the id field is kept, so a later call is not failed by it.
            return -1;
        }
        return mUploadId;
    }
}
