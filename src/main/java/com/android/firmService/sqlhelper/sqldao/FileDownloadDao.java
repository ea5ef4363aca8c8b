/*
 * Reads and writes rows of the filedownload table through the shared MyDBHelper. Rows are told
 * apart by user id plus file id: FileDownLoadUtil counts them with selectByUserIdAndFileId before
 * choosing insert or updataById. The two list queries split rows by downloadtype, "1" for one list
 * and "2" for another further filtered by file type. createtime holds a millisecond count as text,
 * so sorting it descending gives newest first while the values have equal digit counts. Methods
 * that close the database close the helper's shared connection, which the next getWritableDatabase
 * call reopens.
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

public class FileDownloadDao {
    private MyDBHelper myDBHelper;
    private Context context;

    public FileDownloadDao(Context context) {
        this.context = context;
        myDBHelper = MyDBHelper.getInstance(context);
    }

    /**
     * 保存
     * @param userId
     * @param downloadType 类型 1:政策解读,2:头部工具
     * @param fileId
     * @param fileUrl
     * @param fileType 文件类型 1 word,2 excel,3 ppt,4 pdf
     * @param fileName
     * @param fileSuffix
     * @param fileSize
     * @param createTime
     * @param fileConver 文件封面
     * @return
     */
    public long insert(String userId,String downloadType,String fileId,
                       String fileUrl,String fileType, String fileName,
                       String fileSuffix,String fileSize,long createTime,String fileConver) {
        // Stays -1 when the database is not open; SQLiteDatabase.insert also returns -1 on
        // failure, otherwise the new row id.
        long id = -1;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("userid", userId);
            contentValues.put("downloadtype", downloadType);
            contentValues.put("fileid", fileId);
            contentValues.put("fileurl", fileUrl);
            contentValues.put("filetype", fileType);
            contentValues.put("filename", fileName);
            contentValues.put("filesuffix", fileSuffix);
            contentValues.put("filesize", fileSize);
            // Stored as decimal text to match the varchar createtime column, e.g. 12345 becomes
            // "12345".
            contentValues.put("createtime", String.valueOf(createTime));
            contentValues.put("fileConver", fileConver);
            id = read.insert("filedownload", null, contentValues);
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
            // Every row with this user and file id is updated, and only its createtime changes.
            write.update("filedownload", contentValues, "userid=? and fileid=?", new String[]{userId, fileId});
            write.close();
        }
    }

    //政策解读所有文件
    public List<FileDownloadBean> selectByUserIdPolicDown(String userId) {
        List<FileDownloadBean> fileDownloadBeanList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // downloadtype is fixed to "1" here; only the cursor is closed, and the database stays
            // open.
            Cursor cursor = read.rawQuery("select * from filedownload where userid = ? and downloadtype = ? order by createtime desc",
                    new String[]{userId,"1"});
            while (cursor.moveToNext()) {
                FileDownloadBean fileDownloadBean = new FileDownloadBean();
                // id is an integer column but read with getString, which yields its decimal text,
                // e.g. 7 gives "7".
                fileDownloadBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                fileDownloadBean.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                fileDownloadBean.setDownloadType(cursor.getString(cursor.getColumnIndex("downloadtype")));
                fileDownloadBean.setFileId(cursor.getString(cursor.getColumnIndex("fileid")));
                fileDownloadBean.setFileUrl(cursor.getString(cursor.getColumnIndex("fileurl")));
                fileDownloadBean.setFileType(cursor.getString(cursor.getColumnIndex("filetype")));
                fileDownloadBean.setFileName(cursor.getString(cursor.getColumnIndex("filename")));
                fileDownloadBean.setFileSuffix(cursor.getString(cursor.getColumnIndex("filesuffix")));
                fileDownloadBean.setFileSize(cursor.getString(cursor.getColumnIndex("filesize")));
                fileDownloadBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
                fileDownloadBean.setFileConver(cursor.getString(cursor.getColumnIndex("fileConver")));
                fileDownloadBeanList.add(fileDownloadBean);
            }
            cursor.close();
        }
        return fileDownloadBeanList;
    }

    /**
     * 头部工具分类文件
     * @param userId
     * @param fileType 文件类型 1 word,2 excel,3 ppt,4 pdf
     * @return
     */
    public List<FileDownloadBean> selectUserIdByFileType(String userId,String fileType) {
        List<FileDownloadBean> fileDownloadBeanList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // downloadtype is fixed to "2", and fileType narrows the rows to one code as produced
            // by getFileType, e.g. "4" for a pdf suffix.
            Cursor cursor = read.rawQuery("select * from filedownload where userid = ? and downloadtype = ? and filetype = ? order by createtime desc", new String[]{userId, "2", fileType});
            while (cursor.moveToNext()) {
                FileDownloadBean fileDownloadBean = new FileDownloadBean();
                fileDownloadBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                fileDownloadBean.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                fileDownloadBean.setDownloadType(cursor.getString(cursor.getColumnIndex("downloadtype")));
                fileDownloadBean.setFileId(cursor.getString(cursor.getColumnIndex("fileid")));
                fileDownloadBean.setFileUrl(cursor.getString(cursor.getColumnIndex("fileurl")));
                fileDownloadBean.setFileType(cursor.getString(cursor.getColumnIndex("filetype")));
                fileDownloadBean.setFileName(cursor.getString(cursor.getColumnIndex("filename")));
                fileDownloadBean.setFileSuffix(cursor.getString(cursor.getColumnIndex("filesuffix")));
                fileDownloadBean.setFileSize(cursor.getString(cursor.getColumnIndex("filesize")));
                fileDownloadBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
                fileDownloadBean.setFileConver(cursor.getString(cursor.getColumnIndex("fileConver")));
                fileDownloadBeanList.add(fileDownloadBean);
            }
            cursor.close();
        }
        return fileDownloadBeanList;
    }


    public int selectByUserIdAndFileId(String userId, String fileId) {
        int size = 0;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // Only the row count is used: 0 for a file not yet recorded, and more than 1 if the
            // same pair was inserted twice.
            Cursor cursor = read.rawQuery("select * from filedownload where userid = ? and fileid = ? order by createtime desc", new String[]{userId, fileId});
            size = cursor.getCount();
            cursor.close();
            read.close();
        }
        return size;
    }

    public int selectByFileName(String fileName) {
        int size = 0;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // Unlike the other queries this one ignores the user, counting rows with this file
            // name across all users.
            Cursor cursor = read.rawQuery("select * from filedownload where filename = ?", new String[]{fileName});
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
            // Deletes by the autoincrement id, the value the list queries put into each bean's id.
            write.delete("filedownload", "id=?", new String[]{id});
            write.close();
        }
    }

    /**
     * 判断文件类型
     * @param fileSuffix
     * @return
     */
    public String getFileType(String fileSuffix){
        // Matching is exact and case-sensitive against the listed spellings: "pdf" gives "4",
        // while "Pdf" or "DOCX" fall through to "0". fileSuffix must not be null, since equals is
        // called on it.
        if(fileSuffix.equals("doc")||fileSuffix.equals("DOC")||fileSuffix.equals("docx")){
            return "1";
        }else if(fileSuffix.equals("XLS")||fileSuffix.equals("xls")||fileSuffix.equals("XLSX")||fileSuffix.equals("xlsx")){
            return "2";
        }else if(fileSuffix.equals("PPT")||fileSuffix.equals("ppt")||fileSuffix.equals("PPTX")||fileSuffix.equals("pptx")){
            return "3";
        }else if(fileSuffix.equals("PDF")||fileSuffix.equals("pdf")){
            return "4";
        }else {
            return "0";
        }
    }
}
