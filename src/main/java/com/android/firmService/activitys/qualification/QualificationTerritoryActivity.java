/*
 * Lets the user pick up to three tags in each of three groups (type, tax category, industry) and
 * returns the combined selection to the caller. initView binds the views, attaches a presenter and
 * asks it for the territory list. getTerritoryList sends each returned group, matched by its name,
 * to one of three set…List methods. Each of those seeds its group's list from the ids passed in
 * through the "selectIds" extra and draws that group's tags. A tag click toggles its id in the
 * group list and redraws the group; the title's right text merges typeList, CategoryList and
 * industryList into selectIds and returns them with result code 3.
 */
package com.android.firmService.activitys.qualification;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.presenter.qualification.QualificationPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.MyLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the contract callbacks, only getTerritoryList does any work; the others have empty bodies, as
 * do the loading and error hooks.
 */
public class QualificationTerritoryActivity extends BaseMvpActivity<QualificationPresenter> implements QualificationContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.typeCount)
    TextView typeCount;//类型已选择
    @BindView(R.id.llType)
    MyLinearLayout llType;//类型
    @BindView(R.id.llTypeContent)
    LinearLayout llTypeContent;//类型
    @BindView(R.id.tvCategoryCount)
    TextView tvCategoryCount;//税种已选择
    @BindView(R.id.llCategory)
    MyLinearLayout llCategory;//税种
    @BindView(R.id.llCategoryContent)
    LinearLayout llCategoryContent;//税种
    @BindView(R.id.tvIndustryCount)
    TextView tvIndustryCount;//行业已选择
    @BindView(R.id.llIndustry)
    MyLinearLayout llIndustry;//行业
    @BindView(R.id.llIndustryContent)
    LinearLayout llIndustryContent;//行业
    @BindView(R.id.tvType)
    TextView tvType;//类型
    @BindView(R.id.tvCategory)
    TextView tvCategory;//税种
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;//行业
    //选择的标签
    List<Integer> selectIds=new ArrayList<>();
    //类型
    List<Integer> typeList=new ArrayList<>();
    //税种
    List<Integer> CategoryList=new ArrayList<>();
    //行业
    List<Integer> industryList=new ArrayList<>();

    @Override
    public void initView() {
        //更改状态栏为白色
        YCAppBar.setStatusBarColor(this,  ContextCompat.getColor(this, R.color.white));
        //更改状态栏字体颜色为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to come before the first use of a bound field (tvTitle, tvRight, llReturn
        // just below), since those fields stay null until this call.
        ButterKnife.bind(this);
        mPresenter = new QualificationPresenter();
        mPresenter.attachView(this);
        // The reply arrives in getTerritoryList, which reads selectIds through splitDate, so the
        // ids taken from the intent at the end of this method decide which tags start highlighted.
        mPresenter.getTerritoryList();
        tvTitle.setText("选择擅长领域");
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        viewClick();
        // Replaces the empty list with the caller's list; this same list object is cleared and
        // refilled on confirm and put back into the result intent.
        selectIds= (List<Integer>) getIntent().getSerializableExtra("selectIds");
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_territory;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvRight:
                // Clearing first means pressing confirm twice rebuilds the selection instead of
                // appending to it; ids are merged in type, category, industry order, e.g. typeList
                // [5], CategoryList [], industryList [20, 21] gives [5, 20, 21].
                selectIds.clear();
                //类型
                selectIds.addAll(typeList);
                //税种
                selectIds.addAll(CategoryList);
                //行业
                selectIds.addAll(industryList);
                // An empty merge means no tag is chosen in any group, so a toast is shown and the
                // screen stays open.
                if (selectIds.size()==0){
                    ToastUtils.showToast(this,"请选择分类");
                }else {
                    //返回数据
                    Intent intent = getIntent();
                    intent.putExtra("selectIds", (Serializable) selectIds);
                    // The caller tells this result apart by result code 3 and reads the ids from
                    // the "selectIds" extra.
                    setResult(3, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void registerUsers(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void registerCom(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void upDateComs(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void upDateUser(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void addMembers(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void cancleAuthen(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void deleteMember(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getDetails(BaseObjectBean<QualificationDetailBean> qualificationDetailBeanBaseObjectBean) {

    }

    @Override
    public void getUsers(BaseObjectBean<QualificationGetUserBean> qualificationGetUserBeanBaseObjectBean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> aliOSSBeanBaseObjectBean) {

    }

    @Override
    public void getTerritoryList(BaseArrayBean<TerritoryListBean> territoryListBeanBaseArrayBean) {
        // Only a non-null reply with code 0 is processed; any other code shows the server's
        // message as a toast.
        if (territoryListBeanBaseArrayBean!=null){
            if ( territoryListBeanBaseArrayBean.getCode()==0){
                List<TerritoryListBean> territoryListBeans=territoryListBeanBaseArrayBean.getData();
                if (territoryListBeans!=null&&territoryListBeans.size()>0){
                    for (int i=0;i<territoryListBeans.size();i++){
                        //名称
                        String name=territoryListBeans.get(i).getName();
                        if (!TextUtils.isEmpty(name)){
                            // Groups are routed by exact name; a group with an empty or unmatched
                            // name draws nothing.
                            if (name.equals("类型")){
                                setTypeList(territoryListBeans.get(i));
                            }else if (name.equals("行业")){
                                setIndustryList(territoryListBeans.get(i));
                            }else if (name.equals("税种")){
                                setCategoryList(territoryListBeans.get(i));
                            }
                        }
                    }
                }
            }else {
                ToastUtils.showToast(this,territoryListBeanBaseArrayBean.getMessage());
            }
        }
    }

    /**
     * Sets the header to "0 of the group's count", then seeds typeList and draws the tags with
     * group code 1. Once at least one tag is drawn, showSelectCount replaces the header with the
     * "n/3" form, so the count text remains only for an empty group.
     */
    private void setTypeList(TerritoryListBean territoryListBean) {
        if (territoryListBean!=null){
            int count = territoryListBean.getCount();
            typeCount.setText("已选择（0/"+count+"）");
            String name = territoryListBean.getName();
            tvType.setText(name);
            List<TerritoryListBean.DataBean> data=territoryListBean.getData();
            splitDate(data, typeList);
            showContent(data,llTypeContent, llType,1);
        }
    }

    /**
     * Keeps only the preselected ids that occur in this group: with selectIds [4, 12] and group
     * ids {3, 4, 7}, the target list gains [4]. Ids belonging to other groups are skipped here and
     * picked up by those groups' own calls.
     */
    private void splitDate(List<TerritoryListBean.DataBean> data, List<Integer> integerList) {
        //取出已选中且属于该分组的id
        for (int i=0;i<selectIds.size();i++){
            Integer integer = selectIds.get(i);
            for (int j = 0; j < data.size(); j++) {
                int id = data.get(j).getId();
                // integer is unboxed against the int id, so this compares values, not object
                // identity.
                if (integer == id) {
                    integerList.add(integer);
                }
            }
        }
    }

    /**
     * Same steps as setTypeList for the tax-category group, using CategoryList and group code 2.
     */
    private void setCategoryList(TerritoryListBean territoryListBean) {
        if (territoryListBean!=null){
            int count = territoryListBean.getCount();
            tvCategoryCount.setText("已选择（0/"+count+"）");
            String name = territoryListBean.getName();
            tvCategory.setText(name);
            List<TerritoryListBean.DataBean> data=territoryListBean.getData();
            splitDate(data, CategoryList);
            showContent(data,llCategoryContent, llCategory,2);
        }
    }

    /**
     * Same steps as setTypeList for the industry group, using industryList and group code 3.
     */
    private void setIndustryList(TerritoryListBean territoryListBean) {
        if (territoryListBean!=null){
            int count = territoryListBean.getCount();
            tvIndustryCount.setText("已选择（0/"+count+"）");
            String name = territoryListBean.getName();
            tvIndustry.setText(name);
            List<TerritoryListBean.DataBean> data=territoryListBean.getData();
            splitDate(data, industryList);
            showContent(data,llIndustryContent, llIndustry,3);
        }
    }


    // 创建TextView并添加到布局中  <1,2,3>
    private void showContent(List<TerritoryListBean.DataBean> dataBeanList,LinearLayout llIutputContent, MyLinearLayout llIutput,int code) {
        // A null list draws nothing and leaves any earlier tags in place.
        if (dataBeanList != null) {
            // Emptying the tag container lets the redraw after each click replace the tags instead
            // of appending a second copy.
            llIutput.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));//设置布局的宽度和高度
            llIutputContent.addView(linearLayout);
            llIutputContent.measure(0, 0); //重新计算控件的值，0为自身的值
            llIutputContent.getMeasuredWidth();//获取控件的宽度
            for (int i = 0; i < dataBeanList.size(); i++) {
                TerritoryListBean.DataBean dataBean = dataBeanList.get(i);
                int id = dataBean.getId();
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Margins given here are in pixels; the text size below is in sp, TextView's
                // default unit.
                params.setMargins(16,10,16,10);
                textView.setLayoutParams(params);
                textView.setTextSize(14);
                //获取到name
                textView.setText(dataBean.getName());
                //标签记录索引和分组,格式为 "索引,分组"
                textView.setTag(i+","+code);
                // Every tag first gets the plain grey style; the group switch below recolors only
                // the ids found in that group's list.
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundResource(R.drawable.search_bg_shape);
                //按分组设置选中样式
                switch (code){
                    case 1:
                        setTextViewStyle(typeList,id,textView);
                        break;
                    case 2:
                        setTextViewStyle(CategoryList,id,textView);
                        break;
                    case 3:
                        setTextViewStyle(industryList,id,textView);
                        break;
                }
                // Refreshes all three headers, not just this group's, so every counter reflects
                // the current lists.
                showSelectCount();
                llIutput.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textView.getText().toString();
                        String tag = (String) textView.getTag();
                        String[] s = tag.split(",");
                        String first = s[0];
                        String second = s[1];
                        // The tag maps the click back to its item and group: tag "2,3" picks the
                        // item at index 2 of this group's list and toggles its id in industryList.
                        int fId = dataBeanList.get(Integer.parseInt(first)).getId();
                        switch (second){
                            case "1":
                                setTypeList(typeList,fId);
                                break;
                            case "2":
                                setTypeList(CategoryList,fId);
                                break;
                            case "3":
                                setTypeList(industryList,fId);
                                break;
                        }
                        // Redraws the whole group from the same list and containers so the tag
                        // styles and counters match the updated selection.
                        showContent(dataBeanList,llIutputContent,llIutput,code);
                    }
                });
            }
        }
    }
    //选择的样式
    private void setTextViewStyle(List<Integer> typeList, int id, TextView textView) {
        // Stops at the first match; a tag whose id is absent keeps the plain style set by
        // showContent.
        for (int i=0;i<typeList.size();i++){
            if (typeList.get(i)==id){
                textView.setTextColor(getResources().getColor(R.color.app_color));
                textView.setBackgroundResource(R.drawable.shape_f4f8fe_appcolor);
                break;
            }
        }
    }

    //已选中则取消选中,否则在未满3个时加入
    private void setTypeList(List<Integer> list,int fId) {
        // Toggles fId in the group list: with [5, 8, 9], tapping 8 gives [5, 9], while tapping 11
        // leaves the list unchanged and shows the limit toast.
        if (list.contains(fId)){
            for (int i=0;i<list.size();i++){
                // The matching index is found by hand because list.remove(int) removes by
                // position; passing the int id directly would remove the wrong element.
                if (list.get(i)==fId){
                    list.remove(i);
                    break;
                }
            }
        }else {
            // Each group is capped at three ids, the same limit shown as the "/3" denominator in
            // showSelectCount.
            if (list.size()<3){
                list.add(fId);
            }else {
                ToastUtils.showToast(this,"所选分类最多3个");
            }
        }
    }

    private void showSelectCount() {
        typeCount.setText("已选择（"+typeList.size()+"/3）");
        tvCategoryCount.setText("已选择（"+CategoryList.size()+"/3）");
        tvIndustryCount.setText("已选择（"+industryList.size()+"/3）");
    }

}
