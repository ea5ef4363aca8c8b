/*
 * Uploads local image, portrait, audio and video files to an OSS bucket and deletes objects from
 * it, using the temporary STS credentials given to the constructor. Each public upload method
 * builds an object key from the folder name and the MD5 of the file's content. It then passes key
 * and path to upload, which makes a fresh client, sends the file synchronously and returns the
 * key, or null on failure. Deletion sets up the client the same way but runs asynchronously and
 * only logs its outcome.
 */
package com.android.firmService.utils;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.firmService.base.Baseapplicton;

import java.io.File;
import java.util.Date;

public class UploadHelper {

    private String accessKeyId;
    private String accessKeySecret;
    private String bucket_name;
    private String endpoint;
    private String folderName;
    private String token;

    public UploadHelper(String accessKeyId, String accessKeySecret, String bucket_name,
                        String endpoint, String folderName,String token) {
        this.endpoint = endpoint;
        this.bucket_name = bucket_name;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.folderName = folderName;
        this.token = token;
    }

    private OSS getOSSClient() {


        // A new client is built on every upload or delete from the values fixed at construction,
        // so nothing is kept between calls.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret, token);
        OSS oss = new OSSClient(Baseapplicton.getMyApplication(), endpoint, credentialProvider);
        return oss;
    }

    /**
     * Uploads a local file to OSS.
     *
     * @param objectName oss objectKey
     * @param filePath   local file path
     * @return the object key, or null if the upload failed
     */
    private String upload(String objectName, String filePath) {

        PutObjectRequest put = new PutObjectRequest(bucket_name, objectName, filePath, new ObjectMetadata());
        try {
            OSS oss = getOSSClient();
            // putObject blocks until OSS answers, so callers need to run the upload methods off
            // the main thread. Any failure, whether a ClientException, a ServiceException or a
            // runtime error, lands in the catch below and becomes a null result.
            oss.putObject(put);
            oss.presignPublicObjectURL(bucket_name, objectName);
            return objectName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On success the returned key is what deleteSingleFile later needs to remove the same object.
     */
    public String uploadImage(String filePath) {
        String objectKey = getObjectImageKey(filePath);
        String result = upload(objectKey, filePath);
        return result;
    }

    /**
     * This uses the same folder/MD5.jpg scheme as uploadImage, so a file sent through either
     * method ends at the same key, and uploading it again overwrites that object.
     */
    public String uploadPortrait(String filePath){
        String objectKey = getObjectPortraitKey(filePath);
        String result = upload(objectKey, filePath);
        return result;
    }

    public String uploadAudio(String filePath) {
        String objectKey = getObjectAudioKey(filePath);
        String result = upload(objectKey, filePath);
        return result;
    }

    public String uploadVideo(String filePath) {
        String objectKey = getObjectVideoKey(filePath);
        String result = upload(objectKey, filePath);
        return result;
    }

    private static String getDateString() {
        // Returns the current year and month as six digits, four for the year and then two for the
        // month.
        String dateString = DateFormat.format("yyyyMM", new Date()).toString();
        return dateString;
    }

    /**
     * Object keys are named after the MD5 of the file content.
     */
    private String getObjectImageKey(String filePath) {
        // With folderName "images" and the file's MD5 string from HashUtil written as <md5>, the
        // key is "images/<md5>.jpg", and identical content always maps to the same key. folderName
        // becomes part of the format pattern itself, so a percent sign in it is read as a format
        // specifier.
        File file = new File(filePath);
        String md5 = HashUtil.getMD5String(file);
        getDateString();
        String key = String.format(folderName + "/%s.jpg", md5);
        return key;
    }

    private String getObjectPortraitKey(String filePath) {
        File file = new File(filePath);
        String md5 = HashUtil.getMD5String(file);
        String key = String.format(folderName + "/%s.jpg", md5);
        return key;
    }

    private String getObjectAudioKey(String filePath) {
        File file = new File(filePath);
        String md5 = HashUtil.getMD5String(file);
        String key = String.format(folderName + "/%s.mp3", md5);
        return key;
    }

    private String getObjectVideoKey(String filePath) {
        File file = new File(filePath);
        String md5 = HashUtil.getMD5String(file);
        String key = String.format(folderName + "/%s.mp4", md5);
        return key;
    }

    public void deleteSingleFile(String objectKey) {
        DeleteObjectRequest deleteRequest = new DeleteObjectRequest(bucket_name, objectKey);
        OSS oss = getOSSClient();
        // The call returns at once, and the callback only logs, so the caller gets no signal of
        // success or failure.
        oss.asyncDeleteObject(deleteRequest, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest deleteObjectRequest, DeleteObjectResult deleteObjectResult) {
                Log.d("asyncCopyAndDelObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest deleteObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                // Either argument may be null: a local or network error fills the client
                // exception, and an error response from OSS fills the service exception.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
