/*
 * Records a file download for the logged-in user in the filedownload table, refreshing an existing
 * entry rather than adding a duplicate.
 */
package com.android.firmService.sqlhelper.sqlbean;

import com.android.firmService.sqlhelper.sqldao.FileDownloadDao;
import com.android.firmService.utils.SharedPreferencesUtils;

public class FileDownLoadUtil {

    /**
     * 保存或修改文件下载
     * @param fileDownloadDao
     * @param downloadType 类型 1:政策解读,2:头部工具
     * @param fileId
     * @param fileUrl
     * @param fileType 文件类型 1 word,2 excel,3 ppt,4 pdf
     * @param fileName
     * @param fileSuffix
     * @param fileSize
     * @param fileConver 文件封面
     */
    public static void savaAndUpdata(FileDownloadDao fileDownloadDao,String downloadType,String fileId, String fileUrl,
                                     String fileType, String fileName,String fileSuffix,
                                     String fileSize,String fileConver){
        // A null DAO makes the whole call a silent no-op.
        if(fileDownloadDao==null){
            return;
        }
        // Counts the rows for this user and file id; any count above zero means the file was
        // recorded before.
        int fileSum = fileDownloadDao.selectByUserIdAndFileId(SharedPreferencesUtils.getLoginUserId(), fileId);
        if (fileSum > 0) {
            // Only createtime is rewritten, which moves the entry to the top of the newest-first
            // lists; every other argument is ignored on this path.
            fileDownloadDao.updataById(SharedPreferencesUtils.getLoginUserId(), fileId, System.currentTimeMillis());
        } else {
            fileDownloadDao.insert(SharedPreferencesUtils.getLoginUserId(),
                    downloadType,
                    fileId,
                    fileUrl,
                    fileType,
                    fileName,
                    fileSuffix,
                    fileSize,
                    System.currentTimeMillis(),fileConver);
        }
    }
}
