/*
 * Shows tax-regulation pages, one swipeable page per tax classification, with their names in a tab
 * row. initView binds views, decides whether to show a first-use guide overlay from a stored
 * "taxisread" flag, attaches a TaxRevenusPresenter and asks it for the classifications. The
 * presenter calls getTaxRevenusClassifi, which builds one TaxRevenusFragment per classification
 * and only then sets up the pager adapter and tabs. Closing the overlay stores the flag so it is
 * not shown again, and the icon on the right then opens the rule page TaxRevenusRultActivity.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.bean.TaxRevenusClassifiBean;
import com.android.firmService.contract.TaxRevenusContract;
import com.android.firmService.fragments.TaxRevenusFragment;
import com.android.firmService.presenter.TaxRevenusPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TaxRevenusActivity extends BaseMvpActivity<TaxRevenusPresenter> implements TaxRevenusContract.View, View.OnClickListener{

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.llTaxBack)
    RelativeLayout llTaxBack;//税收法规引导蒙层
    @BindView(R.id.ivClose)
    ImageView ivClose;//关闭引导蒙层
    /**
     * Page fragments in classification order; the adapter reads them by position, so entry i
     * belongs to classification i.
     */
    ArrayList<Fragment> fragmentsList =new ArrayList<>();
    ArrayList<TaxRevenusClassifiBean> tablists = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        //白底黑字,状态栏字体设为暗色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("税收法规");
        ivRight.setBackgroundResource(R.mipmap.taxrevenus_rult);
        // The stored flag decides the first-use state: 0 (also the default when nothing is stored)
        // shows the guide overlay, and any other value shows the rule icon instead.
        int isClickLead=(int)SharedPreferencesUtils.getParam(this,"taxisread",0);
        if(0==isClickLead){//0表示未点击过，未引导
            llTaxBack.setVisibility(View.VISIBLE);
        }else{//1表示点击了，不用引导
            ivRight.setVisibility(View.VISIBLE);
        }
        // The presenter must be attached before the request below, because the result comes back
        // through this view's getTaxRevenusClassifi.
        mPresenter=new TaxRevenusPresenter();
        mPresenter.attachView(this);
        viewOnClick();
        mPresenter.getTaxRevensClassifi();
        initTab();

    }
    private void initTab() {
        // This listener reads each selected tab's text and compares it with the listed tax names.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String transTabName=tab.getText().toString();
                if("全部".equals(transTabName)){

                }else if("增值税".equals(transTabName)){

                }else if("消费税".equals(transTabName)){

                }else if("企业所得税".equals(transTabName)){

                }else if("个人所得税".equals(transTabName)){

                }else if("资源税".equals(transTabName)){

                }else if("城市维护建设税".equals(transTabName)){

                }else if("房产税".equals(transTabName)){

                }else if("印花税".equals(transTabName)){

                }else if("城镇土地使用税".equals(transTabName)){

                }else if("土地增值税".equals(transTabName)){

                }else if("车船税".equals(transTabName)){

                }else if("车辆购置税".equals(transTabName)){

                }else if("烟叶税".equals(transTabName)){

                }else if("耕地占用税".equals(transTabName)){

                }else if("契税".equals(transTabName)){

                }else if("环境保护税".equals(transTabName)){

                }else if("进出口税收".equals(transTabName)){

                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void viewOnClick(){
        ivRight.setOnClickListener(this::onClick);
        llReturn.setOnClickListener(this::onClick);
        ivClose.setOnClickListener(this::onClick);
        llTaxBack.setOnClickListener(this::onClick);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
            case R.id.llTaxBack:
                //关闭引导蒙层
                llTaxBack.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                // Storing 1 makes later visits skip the overlay and show the rule icon directly,
                // as checked in initView.
                SharedPreferencesUtils.setParam(TaxRevenusActivity.this,"taxisread",1);
                break;
            case R.id.ivRight:
                //规则说明页面
                startActivity(TaxRevenusRultActivity.class);
                break;
            case R.id.ll_return:
                TaxRevenusActivity.this.finish();
                break;
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_revenus;
    }

    @Override
    public void getTaxRevenusClassifi(BaseArrayBean<TaxRevenusClassifiBean> beanBaseArrayBean) {
        if(beanBaseArrayBean!=null){
            List<TaxRevenusClassifiBean> taxRevenusClassifiBeanList= beanBaseArrayBean.getData();
            if(taxRevenusClassifiBeanList!=null&&taxRevenusClassifiBeanList.size()>0){
                for(int i=0;i<taxRevenusClassifiBeanList.size();i++){
                    //传入的参数会在TaxRevenusFragment中获取
                    TaxRevenusFragment mainPartFragment = TaxRevenusFragment.newInstance(taxRevenusClassifiBeanList.get(i).getTaxClassifyId());
                    fragmentsList.add(mainPartFragment);
                }
                for(int i=0;i<taxRevenusClassifiBeanList.size();i++){
                    String mNames = taxRevenusClassifiBeanList.get(i).getTaxClassifyName();
                    tabLayout.addTab(tabLayout.newTab().setText(mNames));
                }


                // The adapter reads fragmentsList and the response list by the same index, so
                // getCount, getItem and getPageTitle stay in step as long as both hold the same
                // number of entries.
                mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragmentsList.size();
                    }
                    @NotNull
                    @Override
                    public Fragment getItem(int position) {
                        return fragmentsList.get(position);
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        // Page titles come straight from the response list, so tab labels match
                        // the classification names, for example 18 names give 18 tabs.
                        return  taxRevenusClassifiBeanList.get(position).getTaxClassifyName();
                    }



                };


                viewPager.setAdapter(mAdapter);
                // setupWithViewPager clears the tab row and rebuilds it from the adapter's page
                // titles, so the tabs shown match the adapter rather than the ones added in the
                // loop above.
                tabLayout.setupWithViewPager(viewPager);
                // Rebuilds the tab row from the same adapter once more, so the result is still one
                // tab per page title.
                tabLayout.setTabsFromPagerAdapter(mAdapter);

            }
        }
    }

    @Override
    public void getTaxReven(BaseArrayBean<TaxRevenusBean> beanBaseBean) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String s) {
        // Errors from the presenter are shown to the user as a toast.
        ToastUtils.showToast(this, s);
    }

    @Override
    public void showLoading() {

    }
}
