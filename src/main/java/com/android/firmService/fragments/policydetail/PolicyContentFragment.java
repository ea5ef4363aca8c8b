/*
 * Shows one policy's detail: a web view of its HTML body, a line naming the source site that opens
 * the original page, and a list of attachments. Detail arrives through the presenter callbacks
 * policyDetail and taxDetail, which both pass through setDetail, or through an EventBus
 * POLICYDETAILSUCCESS event, and every path ends in setDataDetail. setDataDetail fills the fields
 * url, sourceSite and attachments that the two click handlers later read, so a tap before any
 * detail arrives sees their initial values. EventBus registration starts in initView and ends in
 * onDestroy.
 */
package com.android.firmService.fragments.policydetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.FilePreviewActivity;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.adapter.policydetail.PolicyContentAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.PolicyDetailContract;
import com.android.firmService.presenter.PolicyDetailPresenter;
import com.android.firmService.utils.FileUtil;
import com.android.firmService.widget.MyWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyContentFragment extends BaseMvpFragment<PolicyDetailPresenter> implements PolicyDetailContract.View {
    @BindView(R.id.tvContent)
    MyWebView tvContent;
    @BindView(R.id.recycDoc)
    RecyclerView recycDoc;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.llFJ)
    RelativeLayout llFJ;
    private Unbinder unbinder;

    /**
     * Both are read from the arguments set by getInstance, and stay zero if the fragment was
     * created without them.
     */
    private int policyId;
    private int type;
    /**
     * Page address and source-site label of the last detail shown; only setDataDetail sets them.
     */
    private String url;
    private String sourceSite = "";
    private List<PolicyDetailBean.AttachmentsBean> attachments;
    private PolicyContentAdapter policyContentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_content;
    }

    @Override
    protected void initView(View view) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new PolicyDetailPresenter();
        mPresenter.attachView(this);
        initRecycler();
        if (getArguments() != null) {
            policyId = getArguments().getInt("policyId");
            type = getArguments().getInt("type");
        }

        tvSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MWebViewActivity.class);
                // url is whatever setDataDetail last stored, and null until a detail has been
                // shown.
                intent.putExtra("openUrl", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycler() {
        // The adapter is built before any detail exists, so it starts from the still-null
        // attachments field; setDataDetail fills it later through setNewData.
        policyContentAdapter = new PolicyContentAdapter(getContext(), attachments);
        recycDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        recycDoc.setAdapter(policyContentAdapter);
        recycDoc.setNestedScrollingEnabled(false);
        policyContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter's own data, which setNewData replaced
                // with the attachment list.
                PolicyDetailBean.AttachmentsBean bean = policyContentAdapter.getData().get(position);
                String url = bean.getUrl();
                String name = bean.getName();
                Intent intent = new Intent(getContext(), FilePreviewActivity.class);
                intent.putExtra("id", bean.getId() + "");
                intent.putExtra("annex", "true");
                intent.putExtra("url", url);
                // The preview type is picked by a substring of the attachment name, and the first
                // match wins: "report.docx" contains ".doc" and gets "1"; a name matching none of
                // the four gets no type extra.
                if (name.contains(".doc")) {
                    intent.putExtra("type", "1");
                } else if (name.contains(".xls")) {
                    intent.putExtra("type", "2");
                } else if (name.contains(".ppt")) {
                    intent.putExtra("type", "3");
                } else if (name.contains(".pdf")) {
                    intent.putExtra("type", "4");
                }
                // The qualified this.url is the policy page address, not the local attachment url
                // that shadows it.
                String[] split = PolicyContentFragment.this.url.split("/");
                String fileName = split[split.length - 1].toString();
                // fileName is the display name plus the extension FileUtil.getExtensionName takes
                // from the attachment URL.
                intent.putExtra("fileName", name+"."+ FileUtil.getExtensionName(url));
                intent.putExtra("name", name);
                intent.putExtra("describe", PolicyContentFragment.this.sourceSite);
                startActivity(intent);

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void policyDetail(BaseObjectBean<PolicyDetailBean> tBaseObjectBean) {
        setDetail(tBaseObjectBean);
    }

    private void setDetail(BaseObjectBean<PolicyDetailBean> tBaseObjectBean) {
        if (tBaseObjectBean != null) {
            // Only code 0 counts as success; a null bean or any other code leaves the screen
            // unchanged.
            if (tBaseObjectBean.getCode() == 0) {
                PolicyDetailBean detailBean = tBaseObjectBean.getData();
                setDataDetail(detailBean);
            }
        }
    }

    public void setDataDetail(PolicyDetailBean detailBean) {
        if (detailBean != null) {
            // Every <img and <video tag gets an inline width cap, so "<img src=a>" becomes "<img
            // style=max-width:100%;height:auto src=a>"; tags beginning with <a are renamed to <p,
            // so their text shows without a link.
            String replace0 = detailBean.getContent().replace("<img", "<img style=max-width:100%;height:auto");
            String replace1 = replace0.replace("<video", "<video style=max-width:100%;height:auto");
            String replace2 = replace1.replace("<a", "<p");
            String replace3 = replace2.replace("</a", "</p");
            // With a null base URL the WebView uses about:blank as the document's base.
            tvContent.loadDataWithBaseURL(null, replace3, "text/html", "UTF-8", null);
            sourceSite = detailBean.getSourceSite();
            url = detailBean.getUrl();
            // The fixed label shows in the default color and the site name in a fixed color set by
            // a font tag.
            tvSource.setText(Html.fromHtml("查看原文：<font color=\"#2D31F6\">" + sourceSite + "</font>"));
            attachments = detailBean.getAttachments();
            // A null or empty list hides the whole attachment block instead of showing an empty
            // list.
            if (attachments != null && attachments.size() > 0) {
                policyContentAdapter.setNewData(attachments);
            } else {
                llFJ.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> stringBaseObjectBean) {

    }

    @Override
    public void taxDetail(BaseObjectBean<PolicyDetailBean> tBaseObjectBean) {
        setDetail(tBaseObjectBean);
    }

    @Override
    public void getRelevent(BaseArrayBean<HomeSearchBean> homeSearchBeanBaseArrayBean) {

    }

    @Override
    public void PolicyFavorites(BaseObjectBean<Object> stringBaseObjectBean) {

    }

    /**
     * 税务服务细则画面关注
     *
     * @param commonResponseBean 返回结果
     */
    @Override
    public void taxFavorites(BaseObjectBean<Object> commonResponseBean) {

    }

    /**
     * 相关事务的返回
     *
     * @param homeSearchBeanBaseArrayBean
     */
    @Override
    public void getTaxRelevent(BaseArrayBean<HomeSearchBean> homeSearchBeanBaseArrayBean) {

    }

    /**
     * putInt unboxes policyId, so passing null throws NullPointerException.
     */
    public static PolicyContentFragment getInstance(Integer policyId, int type) {
        PolicyContentFragment fragment = new PolicyContentFragment();
        Bundle args = new Bundle();
        args.putInt("policyId", policyId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Only POLICYDETAILSUCCESS is handled, and its data must be a PolicyDetailBean or the cast
        // throws; the MAIN thread mode keeps the view updates on the UI thread.
        switch (event.type) {
            case MessageEvent.POLICYDETAILSUCCESS:
                PolicyDetailBean data = (PolicyDetailBean) event.data;
                setDataDetail(data);
                break;
        }
    }
}
