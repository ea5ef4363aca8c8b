/*
 * Shows a two-pane category picker: the left list holds top-level file categories fetched through
 * FileMarketPresenter, and the right grid shows the children of the category selected on the left.
 * Selection is kept as click flags on the category and child objects themselves. Both adapters
 * wrap the two shared lists, so the handlers change those lists in place and then notify. Up to
 * three children may be picked. The confirm button appears once at least one is picked, and it
 * returns the left category id and a comma-joined child id string as the activity result.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.fileclass.MyLeftAdapter;
import com.android.firmService.adapter.fileclass.NewMyRightAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.Child;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.presenter.FileMarketPresenter;
import com.android.firmService.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件分类筛选界面
 */
public class FileClassificationActivity extends BaseMvpActivity<FileMarketPresenter> implements FileMarketContract.View {

    /**
     * Static, so shared by every instance; initView replaces both with fresh lists. The adapters
     * hold these exact objects, which is why updates clear and refill them rather than
     * reassigning.
     */
    private static ArrayList<FileMarketClassResp> fileClassList ;
    private static List<Child> childList;
    private FileMarketPresenter presenter;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @BindView(R.id.submit_tv)
    TextView submitTV;
    @BindView(R.id.ll_return)
    LinearLayout returnLL;
    private MyLeftAdapter myLeftAdapter;
    private NewMyRightAdapter myRightAdapter;
    /**
     * 左侧点击的在第几个 默认为0
     */
    private int leftPosition = 0;

    @Override
    public void initView() {
        // Sets a white status bar with dark icons so the icons stay visible on it.
        YCAppBar.setStatusBarColor(FileClassificationActivity.this, ContextCompat.getColor(this,R.color.white));
        FileClassificationActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        // These must exist before initLeftRecycler and initRightRecycler hand them to the
        // adapters.
        fileClassList = new ArrayList<>();
        childList = new ArrayList<>();
        tvTitle.setText("全部分类");

        presenter = new FileMarketPresenter();
        presenter.attachView(this);
        // The response arrives in onFileClassSuccess, which fills the lists and selects the first
        // category.
        presenter.getFileClass();

        initLeftRecycler();
        initRightRecycler();
    }

    /**
     * 初始化左侧RecyclerView
     */
    private void initLeftRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setLayoutManager(linearLayoutManager);
        myLeftAdapter = new MyLeftAdapter(this, fileClassList);
        leftRecyclerView.setAdapter(myLeftAdapter);

        myLeftAdapter.setSetOnItemClickListener(new MyLeftAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(int position, List<FileMarketClassResp> list) {
                // Marks only the tapped category, then swaps the right grid to that category's
                // children. Child flags live on the Child objects, so picks made earlier under a
                // category reappear when it is selected again.
                leftPosition = position;
                for (int i = 0; i < fileClassList.size(); i++) {
                    if (position == i) {
                        fileClassList.get(i).setClick(true);
                    } else {
                        fileClassList.get(i).setClick(false);
                    }
                }
                myLeftAdapter.notifyDataSetChanged();

                childList.clear();
                childList.addAll(fileClassList.get(position).getChild());
                myRightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化右侧RecyclerView
     */
    private void initRightRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        rightRecyclerView.setLayoutManager(gridLayoutManager);
        myRightAdapter = new NewMyRightAdapter(this, childList);
        rightRecyclerView.setAdapter(myRightAdapter);

        myRightAdapter.setSetOnItemClickListener(new NewMyRightAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClick(int position,List<Child> childList) {
                // childList holds the same Child objects as the selected category's child list, so
                // the flags read or set here are what the grid shows.
                List<Child> child = fileClassList.get(leftPosition).getChild();
                int childCount = 0;
                for (int i = 0; i < child.size(); i++) {
                    if (child.get(i).isClick()){
                        childCount++;
                    }
                }
                // The count is taken before toggling, so with three already chosen a tap on a
                // fourth is refused with a toast, while a tap on a chosen one still deselects it.
                if (!child.get(position).isClick() && childCount>=3){
                    ToastUtils.showToast(FileClassificationActivity.this,"所选分类最多为3个");
                    return;
                }

                child.get(position).setClick(child.get(position).isClick()?false:true);
                int judge = 0;
                for (int i = 0; i < child.size(); i++) {
                    if (child.get(i).isClick()){
                        judge++;
                    }
                }
                // Recounts after the toggle; for example, deselecting the only chosen child gives
                // 0 and hides the confirm button.
                if (judge >= 1) {
                    submitTV.setVisibility(View.VISIBLE);
                } else {
                    submitTV.setVisibility(View.GONE);
                }

                myRightAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.ivLeft, R.id.ll_return,R.id.submit_tv})
    public void onViewClick(View view) {
        // Both back controls just finish without setting a result.
        switch (view.getId()) {
            case R.id.ivLeft://返回
                finish();
                break;
            case R.id.ll_return://返回

                finish();
                break;
            case R.id.submit_tv://确认
                // Ids of flagged children in the list the right adapter reports are joined with
                // commas. For example, ids 5 and 9 give "5,9," and then "5,9" once the trailing
                // comma is removed; with none flagged, typeIds is empty.
                List<Child> childListData = myRightAdapter.getChildListData();
                if (childListData != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < childListData.size(); i++) {
                        if (childListData.get(i).isClick()){
                            stringBuffer.append(childListData.get(i).getId());
                            stringBuffer.append(",");
                        }
                    }
                    // The category id is sent as a string extra alongside typeIds, and RESULT_OK
                    // lets the caller read both.
                    int classId = fileClassList.get(leftPosition).getId();
                    // 去掉末尾多余的逗号
                    int lastComma = stringBuffer.lastIndexOf(",");
                    if (lastComma >= 0) {
                        stringBuffer.delete(lastComma, stringBuffer.length());
                    }
                    Intent intent =new Intent();
                    intent.putExtra("classId",""+classId);
                    intent.putExtra("typeIds",stringBuffer.toString());
                    setResult(RESULT_OK,intent);
                    FileClassificationActivity.this.finish();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_classification;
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
    public void onFileListSuccess(BaseArrayBean<FileMarketListResp> bean) {

    }

    @Override
    public void onFileClassSuccess(BaseArrayBean<FileMarketClassResp> bean) {
        // Null or empty data leaves the current lists untouched.
        if (bean.getData() != null && bean.getData().size() >= 1) {
            if (fileClassList != null) {
                fileClassList.clear();
                fileClassList.addAll(bean.getData());
            } else {
                fileClassList.addAll(bean.getData());
            }
            // Selects the first category and resets leftPosition, so the right grid and the submit
            // handler both work from index 0.
            fileClassList.get(0).setClick(true);
            myLeftAdapter.notifyDataSetChanged();

            if (childList != null) {
                childList.clear();
            }
            leftPosition = 0;
            childList.addAll(fileClassList.get(0).getChild());
            myRightAdapter.notifyDataSetChanged();
        }
    }
}
