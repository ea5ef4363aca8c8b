/*
 * Stores drafts in the policyanswer table, each keyed by its autoincrement id and owned by a
 * userid. drafttype is an integer column that separates kinds of draft: selectByUserId returns all
 * of a user's rows, while selectByQuestion returns only those whose drafttype differs from a given
 * value. Drafts are added with insert, revised through updataById, which also rewrites createtime
 * and so brings the draft to the front of the newest-first lists, read back by id for their
 * images, and removed with deleteById.
 */
package com.android.firmService.sqlhelper.sqldao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.firmService.bean.PolicyAnswerDraftBean;
import com.android.firmService.sqlhelper.MyDBHelper;

import java.util.ArrayList;
import java.util.List;

public class PolicyAnswerDraftDao {
    private Context context;
    private MyDBHelper myDBHelper;

    public PolicyAnswerDraftDao(Context context) {
        myDBHelper = MyDBHelper.getInstance(context);
        this.context = context;
    }

    //添加政策解读回答草稿
    public long insert(
                       String userId,
                       int drafttype,
                       String questionId,
                       String questionUserId,
                       String questionUserName,
                       String questionUserHead,
                       String questionTextContent,
                       String questionImage,
                       String answerContent,
                       String answerImage,
                       long createTime) {
        // Returns the new row id, or -1 if the database was not open or SQLiteDatabase.insert
        // failed.
        long id = -1;
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("userid", userId);
            contentValues.put("drafttype", drafttype);
            contentValues.put("questionid", questionId);
            contentValues.put("questionuserid", questionUserId);
            contentValues.put("questionusername", questionUserName);
            contentValues.put("questionuserhead", questionUserHead);
            contentValues.put("questiontextcontent", questionTextContent);
            contentValues.put("questionimage", questionImage);
            contentValues.put("answercontent", answerContent);
            contentValues.put("answerimage", answerImage);
            // createtime is saved as decimal text; the list queries sort this text descending,
            // which matches numeric order only while values have equal digit counts.
            contentValues.put("createtime", String.valueOf(createTime));
            id = write.insert("policyanswer", null, contentValues);
            write.close();
        }
        return id;
    }


    //查询用户草稿数据
    public List<PolicyAnswerDraftBean> selectByUserId(String userid) {
        List<PolicyAnswerDraftBean> policyAnswerDraftBeanList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            //查询所有草稿
            Cursor cursor = read.rawQuery("select * from policyanswer where userid = ? order by createtime desc", new String[]{userid});
            // Every column is copied into the bean here, unlike selectByQuestion and selectById,
            // which fill only some fields.
            while (cursor.moveToNext()) {
                PolicyAnswerDraftBean policyAnswerDraftBean = new PolicyAnswerDraftBean();
                policyAnswerDraftBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                policyAnswerDraftBean.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                policyAnswerDraftBean.setDrafttype(cursor.getInt(cursor.getColumnIndex("drafttype")));
                policyAnswerDraftBean.setQuestionId(cursor.getString(cursor.getColumnIndex("questionid")));
                policyAnswerDraftBean.setQuestionUserId(cursor.getString(cursor.getColumnIndex("questionuserid")));
                policyAnswerDraftBean.setQuestionUserName(cursor.getString(cursor.getColumnIndex("questionusername")));
                policyAnswerDraftBean.setQuestionUserHead(cursor.getString(cursor.getColumnIndex("questionuserhead")));
                policyAnswerDraftBean.setQuestionTextContent(cursor.getString(cursor.getColumnIndex("questiontextcontent")));
                policyAnswerDraftBean.setQuestionImage(cursor.getString(cursor.getColumnIndex("questionimage")));
                policyAnswerDraftBean.setAnswerContent(cursor.getString(cursor.getColumnIndex("answercontent")));
                policyAnswerDraftBean.setAnswerImage(cursor.getString(cursor.getColumnIndex("answerimage")));
                policyAnswerDraftBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
                policyAnswerDraftBeanList.add(policyAnswerDraftBean);
            }
            cursor.close();
        }
        return policyAnswerDraftBeanList;
    }


    /**
     * 提问草稿
     *
     * @param drafttype
     * @param userId
     * @return
     */
    public List<PolicyAnswerDraftBean> selectByQuestion(String drafttype, Integer userId) {
        List<PolicyAnswerDraftBean> policyAnswerDraftBeanList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            // drafttype is bound as text, but because the column has integer affinity SQLite
            // converts "1" to 1 before comparing; the Integer userId becomes its decimal string,
            // e.g. 42 gives "42", to match the varchar userid.
            Cursor cursor = read.rawQuery("select * from policyanswer where drafttype != ? and userid = ? order by createtime desc", new String[]{drafttype, String.valueOf(userId)});
            while (cursor.moveToNext()) {
                PolicyAnswerDraftBean policyAnswerDraftBean = new PolicyAnswerDraftBean();
                // Only id, userid, drafttype, question text, question image and createtime are
                // filled; answer and question-author fields stay unset.
                policyAnswerDraftBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                policyAnswerDraftBean.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                policyAnswerDraftBean.setDrafttype(cursor.getInt(cursor.getColumnIndex("drafttype")));
                policyAnswerDraftBean.setQuestionTextContent(cursor.getString(cursor.getColumnIndex("questiontextcontent")));
                policyAnswerDraftBean.setQuestionImage(cursor.getString(cursor.getColumnIndex("questionimage")));
                policyAnswerDraftBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
                policyAnswerDraftBeanList.add(policyAnswerDraftBean);
            }
            cursor.close();
        }
        return policyAnswerDraftBeanList;
    }

    /**
     * 根据草稿箱id得到草稿箱对应的数据
     * @param id
     * @return
     */
    public PolicyAnswerDraftBean selectById(String id) {
        // The bean is created before the query, so an unknown id returns an empty bean rather than
        // null.
        PolicyAnswerDraftBean policyAnswerDraftBean = new PolicyAnswerDraftBean();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            Cursor cursor = read.rawQuery("select * from policyanswer where id = ? ", new String[]{id});
            while (cursor.moveToNext()) {
                // id is the primary key, so the loop runs at most once; only id and the two image
                // fields are filled.
                policyAnswerDraftBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                policyAnswerDraftBean.setQuestionImage(cursor.getString(cursor.getColumnIndex("questionimage")));
                policyAnswerDraftBean.setAnswerImage(cursor.getString(cursor.getColumnIndex("answerimage")));
            }
            cursor.close();
        }
        return policyAnswerDraftBean;
    }


    //删除该行数据
    public void deleteById(String id) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            // An id with no matching row deletes nothing and raises no error.
            write.delete("policyanswer", "id=?", new String[]{id});
            write.close();
        }
    }


    /**
     * @param id
     * @param drafttype
     * @param questionTextContent
     * @param questionImage
     * @param updateTime
     */
    public void updataById(String id, Integer drafttype, String questionTextContent, String questionImage, long updateTime) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            // A null drafttype stores NULL in the column.
            contentValues.put("drafttype", drafttype);
            contentValues.put("questiontextcontent", questionTextContent);
            contentValues.put("questionimage", questionImage);
            // updateTime replaces createtime, so an edited draft sorts as newest in the user's
            // lists.
            contentValues.put("createtime", String.valueOf(updateTime));
            // Only drafttype, question text, question image and createtime change; the answer
            // fields keep their stored values.
            write.update("policyanswer", contentValues, "id=?", new String[]{id});
            write.close();
        }
    }
}
