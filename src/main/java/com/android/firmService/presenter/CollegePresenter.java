/*
 * Loads the college screen's banner, category list and paged information list, each through
 * MyCacheObserver, so page-1 data is saved as JSON and replayed at the next subscribe. The saved
 * banner is read but not shown, and the categories are shown from cache and then from the network.
 * The information list is cached per category_id, and it is the only request here that reports
 * errors to the view.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.contract.CollegeFragmentContract;
import com.android.firmService.model.CollegeModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.NetWorkCacheKey;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CollegePresenter extends BasePresenter<CollegeFragmentContract.View> implements CollegeFragmentContract.Presenter {

    private CollegeFragmentContract.Model model = new CollegeModel();

    private static final String TAG = "HomePresenter";

    @Override
    public void getHomeBanner() {
        // Uses the unsuffixed HOMEBANNER key. The network banner is saved on every call because
        // getPageNum is fixed at 1.
        model.getHomeBanner()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>(NetWorkCacheKey.HOMEBANNER) {
                    @Override
                    protected Type getType() {
                        return new TypeToken<BaseArrayBean<BannerBean>>() {
                        }.getType();
                    }

                    // Left empty, so a saved banner is parsed at subscribe time but never
                    // displayed; banners appear only through bannerSuccess.
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<BannerBean> bannerBeanBaseArray) {

                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArray) {
                        if (bannerBeanBaseArray != null) {
                            mView.bannerSuccess(bannerBeanBaseArray);
                        }
                    }
                });
    }

    @Override
    public void getCategoryList(String type) {
        // The key is the bare COLLEGECATEGORY constant with no type suffix, so calls with
        // different type values read and overwrite one saved list. The last page-1 response of any
        // type is what the next call shows first.
        model.getCategoryList(type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<CategoryListResp>>(NetWorkCacheKey.COLLEGECATEGORY) {
                    @Override
                    protected Type getType() {
                        return new TypeToken<BaseArrayBean<CategoryListResp>>() {
                        }.getType();
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<CategoryListResp> categoryListRespBaseArray) {
                        // This is the same view method that onSuccess calls, so with a saved list
                        // the view gets onCategoryList twice: cached, then fresh.
                        if (categoryListRespBaseArray != null) {
                            mView.onCategoryList(categoryListRespBaseArray);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<CategoryListResp> categoryListRespBaseArray) {
                        if (categoryListRespBaseArray != null) {
                            mView.onCategoryList(categoryListRespBaseArray);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }
                });
    }

    @Override
    public void getInformationList(int pageNum, int pageSize, String category_id, String type, long timestamp, String keyword) {
        // Example: category_id "7" with pageNum 1 reads and writes "COLLEGEINFORMATIONID-7", while
        // pageNum 2 skips both. keyword and timestamp are neither in the key nor checked by
        // getPageNum, so a page-1 keyword search is also shown from and saved to that category's
        // entry.
        model.getInformationList(pageNum, pageSize, category_id, type, timestamp, keyword)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<InformationListResp>>(NetWorkCacheKey.COLLEGEINFORMATIONID+"-"+category_id) {
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<InformationListResp> informationListRespBaseArray) {
                        if (informationListRespBaseArray != null && mView != null) {
                            mView.onInformationList(informationListRespBaseArray);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<InformationListResp> informationListRespBaseArray) {
                        if (informationListRespBaseArray != null && mView != null) {
                            mView.onInformationList(informationListRespBaseArray);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        // pageNum is captured from the method argument, so the cache decision is
                        // fixed for the life of this subscription.
                        return pageNum;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Only the message text is passed on. Throwable.getMessage() may
                            // return null, so the view can receive null.
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }
                });
    }
}
