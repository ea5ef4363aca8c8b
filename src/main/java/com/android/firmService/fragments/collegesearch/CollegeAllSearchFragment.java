/*
 * Shows combined college search results for a keyword in two sections, audio and cases. Each
 * section is filled by inflating rows by hand into a LinearLayout. initView registers for
 * EventBus, binds the views, attaches the presenter and calls getAllSearch with the keyword and
 * the "COLLEGE_INDEX" scope. The getAllSearch callback keeps the payload in data, switches between
 * the scroll view and the empty image, and rebuilds both sections. The look icons post
 * ALLSEARCHLOOK events, and incoming events change the keyword, update cached like state or run
 * the search again.
 */
package com.android.firmService.fragments.collegesearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.presenter.HomeSearchPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeAllSearchFragment extends BaseMvpFragment<HomeSearchPresenter> implements HomeSearchContract.View, View.OnClickListener {
	@BindView(R.id.tvCaseTitle)
	TextView tvCaseTitle;
	@BindView(R.id.rvCase)
	LinearLayout rvCase;
	@BindView(R.id.ivCaseLook)
	ImageView ivCaseLook;
	@BindView(R.id.llCase)
	LinearLayout llCase;
	@BindView(R.id.tvAudioTitle)
	TextView tvAudioTitle;
	@BindView(R.id.rvAudio)
	LinearLayout rvAudio;
	@BindView(R.id.ivAudioLook)
	ImageView ivAudioLook;
	@BindView(R.id.llAudio)
	LinearLayout llAudio;
	@BindView(R.id.llContent)
	LinearLayout llContent;
	@BindView(R.id.slContent)
	NestedScrollView slContent;
	@BindView(R.id.dataNoView)
	ImageView dataNoView;
	/**
	 * Keyword sent with the search. It comes from the constructor, the saved state or an ALLSEARCH
	 * event, and may be null.
	 */
	private String keywords;

	public CollegeAllSearchFragment() {

	}

	public CollegeAllSearchFragment(String keywords) {
		this.keywords = keywords;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// The default argument keeps the current value when the key is absent.
			keywords = savedInstanceState.getString("keywords", keywords);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that a rebuild through the no-argument constructor can restore the keyword in
		// onCreate.
		outState.putString("keywords", keywords);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_college_all_search;
	}

	@Override
	protected void initView(View view) {
		// Guarded because EventBus throws when an object registers twice. The matching unregister
		// is in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		ButterKnife.bind(this, view);
		mPresenter = new HomeSearchPresenter();
		mPresenter.attachView(this);
		// The search is requested only after binding and attachView, because the callback writes
		// to bound views.
		getKeyWordSearch();
		viewClick();
	}

	private void viewClick() {
		ivAudioLook.setOnClickListener(this);
		ivCaseLook.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Posts ALLSEARCHLOOK with 2 for the audio section and 1 for the case section. This
		// fragment does not handle that event type itself.
		switch (v.getId()) {
			case R.id.ivAudioLook:
				EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK, 2));
				break;
			case R.id.ivCaseLook:
				EventBus.getDefault().post(new MessageEvent(MessageEvent.ALLSEARCHLOOK, 1));
				break;
		}

	}

	private void getKeyWordSearch() {
		mPresenter.getAllSearch(keywords,"COLLEGE_INDEX");

	}

	/**
	 * A null response changes nothing. A non-zero code, a null payload, both sections null or both
	 * lists empty all show the empty image. Otherwise the content is shown and both sections are
	 * rebuilt, and each setter hides a section that has nothing. Example: 2 audios and null cases
	 * show llAudio with 2 rows and hide llCase.
	 */
	@Override
	public void getAllSearch(BaseObjectBean<AllSearchBean> data) {
		if (data != null) {
			int code = data.getCode();
			if (code == 0) {
				// The payload is kept so that the AUDIOLIKE handler can update it later.
				this.data = data.getData();
				if (this.data != null) {
					AllSearchBean.AudioBean audio = this.data.getAudio();
					AllSearchBean.CasesBean cases = this.data.getCasesBean();
					if (audio == null && cases == null) {
						noData(0);
					}else {
						if ((audio == null || audio.getAudios() == null || audio.getAudios().size() == 0)
								&& (cases == null || cases.getInformations() == null || cases.getInformations().size() == 0)) {
							noData(0);
						}else {
							noData(1);
							//音频数据
							setAudioData(audio);
							//案例数据
							setCaseData(cases);
						}
					}
				} else {
					noData(0);
				}
			} else {
				noData(0);
			}
		}

	}

	/**
	 * 0 hides the scroll view and shows the empty image; any other value does the reverse.
	 */
	private void noData(int type) {
		if (type==0) {
			slContent.setVisibility(View.GONE);
			dataNoView.setVisibility(View.VISIBLE);
		}else {
			slContent.setVisibility(View.VISIBLE);
			dataNoView.setVisibility(View.GONE);
		}
	}

	private void setCaseData(AllSearchBean.CasesBean cases) {
		// Old rows are removed first, so a new search does not add rows next to the previous
		// results.
		rvCase.removeAllViews();
		if (cases!=null) {
			int total = cases.getTotal();
			List<AllSearchBean.CasesBean.InformationsBean> informations = cases.getInformations();
			if (informations != null && informations.size() > 0) {
				// The look icon depends on the server total, not on the row count. For example, a
				// total of 8 with 3 rows shows it, while a total of 3 hides it.
				if (total > 3) {
					ivCaseLook.setVisibility(View.VISIBLE);
				}else {
					ivCaseLook.setVisibility(View.GONE);
				}
				llCase.setVisibility(View.VISIBLE);
				for (int i = 0; i < informations.size(); i++) {
					AllSearchBean.CasesBean.InformationsBean dataBean = informations.get(i);

					View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_information, null);
					View line = itemView.findViewById(R.id.vLine);
					// The last row has no divider.
					if (i==informations.size()-1){
						line.setVisibility(View.GONE);
					}
					TextView tvDianzan = itemView.findViewById(R.id.tvDianzan);
					// Concatenating with "" gives a String whatever type the getter returns, so
					// setText shows it as text.
					tvDianzan.setText(""+dataBean.getLikeNum());
					TextView newsTitleTv = itemView.findViewById(R.id.news_title_tv);
					newsTitleTv.setText(Html.fromHtml(Utils.stringIsContainsHtml(dataBean.getTitle())));
					ImageRadiusView newsIv = itemView.findViewById(R.id.news_iv);
					Glide.with(getActivity()).load(dataBean.getCoverImage()).into(newsIv);

					TextView itemTimeTv = itemView.findViewById(R.id.tv_time);
					itemTimeTv.setText(Tools.stampToDateS("" + dataBean.getCreateTime(), "yyyy-MM-dd"));

					LinearLayout llConten = itemView.findViewById(R.id.llConten);
					// The row index is stored on the view, and the click handler reads it back to
					// find the item in the captured informations list.
					llConten.setTag(i);
					llConten.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							int tag = (int) view.getTag();
							AllSearchBean.CasesBean.InformationsBean dataBean = informations.get(tag);
							//跳转详情
							Intent intent = new Intent(mContext, MWebViewActivity.class);
							// Opens the web view with the page URL, the id as a String, type 1 and
							// the category name as the title.
							intent.putExtra("openUrl", dataBean.getPageUrl());
							intent.putExtra("detailId", "" + dataBean.getInformationId());
							intent.putExtra("type", 1);
							intent.putExtra("titleName", dataBean.getCategoryName());

							startActivity(intent);
						}
					});

					rvCase.addView(itemView);
				}
			}else {
				llCase.setVisibility(View.GONE);
			}
		}else {
			llCase.setVisibility(View.GONE);
		}
	}

	private void setAudioData(AllSearchBean.AudioBean audio) {
		// Cleared first, so a new search does not add rows next to the previous ones.
		rvAudio.removeAllViews();
		if (audio!=null) {
			int total = audio.getTotal();
			List<AllSearchBean.AudioBean.AudiosBean> audios = audio.getAudios();
			if (audios != null && audios.size() > 0) {
				// The look icon is shown only when the server total is above 3, whatever the
				// number of rows.
				if (total > 3) {
					ivAudioLook.setVisibility(View.VISIBLE);
				}else {
					ivAudioLook.setVisibility(View.GONE);
				}
				llAudio.setVisibility(View.VISIBLE);
				for (int i = 0; i < audios.size(); i++) {
					AllSearchBean.AudioBean.AudiosBean dataBean = audios.get(i);

					View itemView = LayoutInflater.from(mContext).inflate(R.layout.audio_list_item, null);
					View line = itemView.findViewById(R.id.vLine);
					if (i==audios.size()-1){
						line.setVisibility(View.GONE);
					}
					TextView tvTitle = itemView.findViewById(R.id.tvTitle);
					tvTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(dataBean.getTitle())));
					ImageRadiusView conver = itemView.findViewById(R.id.conver);
					Glide.with(getActivity()).load(dataBean.getCoverUrl()).into(conver);
					TextView tvTime = itemView.findViewById(R.id.tvTime);
					tvTime.setText(Tools.stampToDateS("" + dataBean.getPublishTime(), "yyyy-MM-dd"));
					LinearLayout llConten = itemView.findViewById(R.id.llConten);
					llConten.setTag(i);
					llConten.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							int tag = (int) view.getTag();

							// A user who is not logged in gets an ONKEYLOGIN event with 0 instead
							// of the detail screen.
							if (!SharedPreferencesUtils.isLogin()) {
								EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN,0));
								return;
							}
							AllSearchBean.AudioBean.AudiosBean dataBean = audios.get(tag);
							List<AudioListBean> audioList = new ArrayList<>();
							Gson gson = new Gson();
							// The Gson round trip copies fields between the two bean types by
							// matching JSON names. Fields with no match are left at their
							// defaults.
							AudioListBean audioListBean = gson.fromJson(gson.toJson(dataBean), AudioListBean.class);
							audioList.add(audioListBean);

							Intent intent = new Intent(getContext(), AudioDetailActivity.class);
							// The detail screen gets a one-item list, so the position is always 0.
							// The list travels through the Intent as Serializable, which its items
							// must support as well.
							intent.putExtra("position", 0);
							intent.putExtra("list", (Serializable) audioList);
							intent.putExtra("type", 6);
							startActivity(intent);


						}
					});
					rvAudio.addView(itemView);
				}
			}else {
				llAudio.setVisibility(View.GONE);
			}
		}else {
			llAudio.setVisibility(View.GONE);

		}
	}

	@Override
	public void getKeyWords(BaseArrayBean<KeyWordBean> keyWordBean) {

	}

	@Override
	public void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> data) {

	}

	@Override
	public void getCity(BaseArrayBean<CitysBean> data) {

	}

	@Override
	public void getUser(BaseArrayBean<SearchUserBean> data) {

	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onError(String erroMsg) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Last successful payload, or null before the first one. Only the AUDIOLIKE handler reads it.
	 */
	private AllSearchBean data;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventMessage(MessageEvent event) {
		// ALLSEARCH stores the new keyword and searches again. AUDIOLIKE copies the like flag and
		// count onto each cached audio whose id matches, without redrawing the rows already built.
		// INFORMATIONLIKE runs the whole search again.
		switch (event.type) {
			case MessageEvent.ALLSEARCH://更新关键词
                this.keywords = (String) event.data;
				getKeyWordSearch();
				break;
			case MessageEvent.AUDIOLIKE:
				LikeBean likeBean = (LikeBean) event.data;
				// An event without a LikeBean is ignored.
				if (likeBean == null){
					return;
				}
				if (data != null) {
					if (data.getAudio()!=null&&data.getAudio().getAudios()!=null) {
						for (int i = 0; i < data.getAudio().getAudios().size(); i++) {
							AllSearchBean.AudioBean.AudiosBean object = data.getAudio().getAudios().get(i);
							if (object.getAudioId() == likeBean.getResousId()) {
								object.setLike(likeBean.isLike());
								object.setLikeNum(likeBean.getLikeNum());
							}
						}
					}
				}
				break;
			case MessageEvent.INFORMATIONLIKE:
				getKeyWordSearch();
				break;

			default:
				break;

		}

	}

	@Override
	public void getSearchBanner(BaseArrayBean<BannerBean> data) {

	}



}
