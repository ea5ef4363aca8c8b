/*
 * Keeps resumable-download records in the resumedownload table: user id, file id, file url, file
 * name, cover image url and createtime. The methods mirror FileDownloadDao without any type
 * columns: selectByUserIdAndFileId counts a user's rows for a file so a caller can choose between
 * insert and updataById, selectByUserIdPolicDown lists a user's rows newest first, and deleteById
 * removes one row. Rows are returned as FileDownloadBean objects filled only with the fields this
 * table has.
 */
package com.android.firmService.sqlhelper.sqldao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.firmService.sqlhelper.MyDBHelper;
import com.android.firmService.sqlhelper.sqlbean.FileDownloadBean;

import java.util.ArrayList;
import java.util.List;

public class ResumeDownloadDao {
    private MyDBHelper myDBHelper;
    private Context context;

    public ResumeDownloadDao(Context context) {
        this.context = context;
        myDBHelper = MyDBHelper.getInstance(context);
    }

    /**
     * 保存
     *
     * @param userId
     * @param fileId
     * @param fileUrl
     * @param fileName
     * @param fileImageUrl
     * @param createTime
     * @return
     */
    public long insert(String userId, String fileId, String fileUrl, String fileName,String fileImageUrl, long createTime) {
        // Returns the new row id, or -1 if the database was not open or the insert failed; the
        // shared database is closed afterwards.
        long id = -1;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("userid", userId);
            contentValues.put("fileid", fileId);
            contentValues.put("fileurl", fileUrl);
            contentValues.put("filename", fileName);
            contentValues.put("fileImageUrl", fileImageUrl);
            contentValues.put("createtime", String.valueOf(createTime));
            id = read.insert("resumedownload", null, contentValues);
            read.close();
        }
        return id;
    }

    //修改
    public void updataById(String userId,String fileId,long createTime) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("createtime", String.valueOf(createTime));
            // Only createtime changes, for every row with this user and file id.
            write.update("resumedownload", contentValues, "userid=? and fileid=?", new String[]{userId, fileId});
            write.close();
        }
    }

    //按照当前用户所有文件
    public List<FileDownloadBean> selectByUserIdPolicDown(String userId) {
        List<FileDownloadBean> fileDownloadBeanList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // Rows are filtered by user alone, with no type column; the cursor is closed but the
            // database stays open.
            Cursor cursor = read.rawQuery("select * from resumedownload where userid = ? order by createtime desc",
                    new String[]{userId});
            while (cursor.moveToNext()) {
                FileDownloadBean fileDownloadBean = new FileDownloadBean();
                // downloadType, fileType, fileSuffix, fileSize and fileConver stay unset because
                // this table lacks those columns; fileImageUrl is filled instead.
                fileDownloadBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                fileDownloadBean.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                fileDownloadBean.setFileId(cursor.getString(cursor.getColumnIndex("fileid")));
                fileDownloadBean.setFileUrl(cursor.getString(cursor.getColumnIndex("fileurl")));
                fileDownloadBean.setFileName(cursor.getString(cursor.getColumnIndex("filename")));
                fileDownloadBean.setFileImageUrl(cursor.getString(cursor.getColumnIndex("fileImageUrl")));
                fileDownloadBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
                fileDownloadBeanList.add(fileDownloadBean);
            }
            cursor.close();
        }
        return fileDownloadBeanList;
    }

    /**
     * 判断是否存过相同的fileid
     * @param userId
     * @param fileId
     * @return
     */
    public int selectByUserIdAndFileId(String userId, String fileId) {
        int size = 0;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            Cursor cursor = read.rawQuery("select * from resumedownload where userid = ? and fileid = ? order by createtime desc", new String[]{userId, fileId});
            // The count is 0 for a file not yet recorded, and above 1 only if the same user and
            // file id were inserted more than once.
            size = cursor.getCount();
            cursor.close();
            read.close();
        }
        return size;
    }

    //判断是否存过相同的文件(相同的名字认为是同一个文件)
    public int selectByFileName(String fileName) {
        int size = 0;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // Matches the name across all users, so a file name saved under one user counts for
            // every user.
            Cursor cursor = read.rawQuery("select * from resumedownload where filename = ?", new String[]{fileName});
            size = cursor.getCount();
            cursor.close();
            read.close();
        }
        return size;
    }

    //删除该行数据
    public void deleteById(String id) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            write.delete("resumedownload", "id=?", new String[]{id});
            write.close();
        }
    }

}
