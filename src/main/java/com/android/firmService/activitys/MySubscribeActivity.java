/*
 * Shows a user's subscriptions in three groups (cities, industries and keywords) and lets the user
 * add or remove entries. initView works out the user id, builds three grid lists and two option
 * pickers, then asks the presenter for the current selections. The selections reply stores the
 * subscribed items and then requests all cities and all industries. Those two replies drop what is
 * already subscribed and load the rest into the pickers. Every successful add or delete, and the
 * keyword-added event, triggers the same selections request, so lists, counters and pickers are
 * rebuilt from the server each time.
 */
package com.android.firmService.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.MySubscibeCityAdapter;
import com.android.firmService.adapter.MySubscibeIndustryAdapter;
import com.android.firmService.adapter.MySubscibeKeywordsAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.android.firmService.contract.MyScribeContract;
import com.android.firmService.presenter.MySubscribePresener;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's reply callbacks as MyScribeContract.View and handles every click on the
 * header and add controls in one onClick.
 */
public class MySubscribeActivity extends BaseMvpActivity<MySubscribePresener> implements MyScribeContract.View, View.OnClickListener {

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
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvCitySubCount)
    TextView tvCitySubCount;
    @BindView(R.id.recycCity)
    RecyclerView recycCity;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvCityAdd)
    TextView tvCityAdd;
    @BindView(R.id.tvIndustyCount)
    TextView tvIndustyCount;
    @BindView(R.id.recycIndustry)
    RecyclerView recycIndustry;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvIndustryAdd)
    TextView tvIndustryAdd;
    @BindView(R.id.tvKeywordCount)
    TextView tvKeywordCount;
    @BindView(R.id.recycKeyWords)
    RecyclerView recycKeyWords;
    @BindView(R.id.tvKeyWordAdd)
    TextView tvKeyWordAdd;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    private MySubscibeIndustryAdapter mySubscibeIndustryAdapter;
    private MySubscibeKeywordsAdapter mySubscibeKeywordsAdapter;
    private MySubscibeCityAdapter mySubscibeCityAdapter;
    /**
     * Edit mode, switched by the right-hand title text; while false, taps on a row's delete area
     * do nothing.
     */
    boolean isShowDelete = false;
    /**
     * Subscribed cities from the latest selections reply; the reference is replaced on each reply,
     * and the 4-city limit and the city picker filter both read it.
     */
    private List<MySubscribeSelectBean.CitiesBean> cities = new ArrayList<>();
    /**
     * Read from the intent with default 0: 2 takes the user id from the intent, and 1 asks about
     * syncing to all members before the screen closes.
     */
    private int detailType;
    /**
     * Full industry list from the server, reduced by deleteRepeatIndusitry to the industries not
     * yet subscribed.
     */
    private List<MySubcribeIndustryBean> industryAllList;
    private List<String> keywords;
    /**
     * Names shown in the industry picker, kept in the same order as unSelectIndustryList so one
     * picker index addresses both.
     */
    List<String> industryAll = new ArrayList<>();
    /**
     * Subscribed industries; the industry adapter is given this same list object, so it is cleared
     * and refilled in place, never replaced.
     */
    ArrayList<MySubcribeIndustryBean> selectIndustryList = new ArrayList<>();
    /**
     * Industries still available to add; cleared on each selections reply and refilled when the
     * industry list arrives.
     */
    ArrayList<MySubcribeIndustryBean> unSelectIndustryList = new ArrayList<>();
    private OptionsPickerView industryTypeOption;
    private int SelectIndustryOptions;
    private int industryId;
    private OptionsPickerView cityOption;
    List<MySubscribeCityBean> provicesList = new ArrayList<>();
    List<MySubscribeCityBean.CitiesBean> cityList = new ArrayList<>();
    /**
     * Parallel picker data: entry i of cityStringList holds the city names of province i in
     * provicesStringList.
     */
    List<String> provicesStringList = new ArrayList<>();
    List<List<String>> cityStringList = new ArrayList<>();
    private int selectIndustryPosition;
    /**
     * Stays null when the stored id is empty or "0", and that null is passed to the presenter as
     * is.
     */
    Integer userId;


    @Override
    public void initView() {
        //如果没有注册则注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Light status bar flag so that dark status icons stay visible on the white bar set just
        // above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);
        detailType = getIntent().getIntExtra("detailType", 0);
        if (detailType == 2) {
            userId = getIntent().getIntExtra("userId", 0);
        } else {
            // The stored id is a string; Integer.parseInt throws NumberFormatException if it is
            // not numeric.
            String userid = (String) SharedPreferencesUtils.getParam(this, "userid", "0");
            if(!TextUtils.isEmpty(userid) && !userid.equals("0")){
                userId = Integer.parseInt(userid);
            }
        }
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The presenter is attached before any request is sent, because its replies come back to
        // this view.
        mPresenter = new MySubscribePresener();
        mPresenter.attachView(this);
        tvTitle.setText("专属订阅");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        // Adapters and pickers are created before the first request, because the replies write
        // into them.
        initRecyclerview();
        initCityPicker();
        initIndustryPicker();
        viewClick();
        getSubcribeSelectAll();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    //请求获取订阅的详情
    private void getSubcribeSelectAll() {
        // The reply arrives in getSubCribeSelect, which refreshes all three groups.
        mPresenter.getSubcribeSelect(userId);
    }

    private void initRecyclerview() {
        initIndustryRecyclerView();
        intiKeyWordsRecyclerView();
        initCityRecyclerView();
    }

    private void initCityRecyclerView() {
        // Starts on the empty cities list; later replies hand over new data through setNewData.
        mySubscibeCityAdapter = new MySubscibeCityAdapter(cities);
        GridLayoutManager cityLayout = new GridLayoutManager(this, 4);
        recycCity.setLayoutManager(cityLayout);
        recycCity.setAdapter(mySubscibeCityAdapter);
        mySubscibeCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MySubscribeSelectBean.CitiesBean> data = mySubscibeCityAdapter.getData();
                // Ignores a tap whose row item is null.
                if(null!= data && null == data.get(position)){
                    return;
                }
                int id = mySubscibeCityAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.rlDelete:
                        // A delete is sent only in edit mode; the city goes by its id with type
                        // "CITY".
                        if (isShowDelete) {
                            deleteSubcribe(String.valueOf(id), "CITY");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void intiKeyWordsRecyclerView() {
        // keywords is still null here; the rows arrive through setNewData when the selections
        // reply comes.
        mySubscibeKeywordsAdapter = new MySubscibeKeywordsAdapter(keywords);
        GridLayoutManager keywordsLayout = new GridLayoutManager(this, 2);
        recycKeyWords.setLayoutManager(keywordsLayout);
        recycKeyWords.setAdapter(mySubscibeKeywordsAdapter);
        mySubscibeKeywordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keywords are deleted by their text, not by an id.
                String name = mySubscibeKeywordsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rlDelete:
                        if (isShowDelete) {
                            deleteSubcribe(name, "KEYWORDS");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void initIndustryRecyclerView() {
        // Shares selectIndustryList, so filling that list in place feeds this adapter.
        mySubscibeIndustryAdapter = new MySubscibeIndustryAdapter(selectIndustryList);
        GridLayoutManager industryLayout = new GridLayoutManager(this, 2);
        recycIndustry.setLayoutManager(industryLayout);
        recycIndustry.setAdapter(mySubscibeIndustryAdapter);
        mySubscibeIndustryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int industryId = mySubscibeIndustryAdapter.getData().get(position).getIndustryId();
                selectIndustryPosition = position;
                switch (view.getId()) {
                    case R.id.rlDelete:
                        if (isShowDelete) {
                            deleteSubcribe(String.valueOf(industryId), "INDUSTRY");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The first argument is an id or a keyword text and the second is the type ("CITY", "INDUSTRY"
     * or "KEYWORDS"); the reply goes to deleteSubcribe(BaseObjectBean).
     */
    private void deleteSubcribe(String s, String industry) {
        mPresenter.deleteSubcribe(s, industry, userId);
    }

    /**
     * 行业筛选
     */
    private void initIndustryPicker() {
        //条件选择器初始化
        industryTypeOption = new OptionsPickerBuilder(MySubscribeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both industryAll and unSelectIndustryList, which
                // getSubcribeIndustey fills in the same order.
                SelectIndustryOptions = options1;
                String industryName = industryAll.get(options1);
                tvIndustry.setText(industryName);
                industryId = unSelectIndustryList.get(SelectIndustryOptions).getIndustryId();
                // Passes through the 2-industry limit before any request is sent.
                isAddIndustry(industryId);
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .build();
    }

    /**
     * 地区筛选
     */
    private void initCityPicker() {
        //条件选择器初始化
        cityOption = new OptionsPickerBuilder(MySubscribeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // First index is the province and second is the city within it, matching the two
                // lists set in setCityOption.
                addCitySubcibe(options1, option2);
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .build();
    }

    /**
     * Looks up a city in provicesList by province and city index, shows its name and requests the
     * subscription. It returns silently when provinces are not loaded or the chosen province has
     * no cities. With indexes (0, 0) it picks the first city of the first province.
     */
    private void addCitySubcibe(int options1, int option2) {
        List<MySubscribeCityBean.CitiesBean> option2Bean;
        if (provicesList == null || provicesList.size() <= 0)
            return;
        // The picker's indexes line up with provicesList because setCityOption built the names
        // from that same list.
        MySubscribeCityBean option1Bean = provicesList.get(options1);
        if (option1Bean == null)
            return;
        option2Bean = option1Bean.getCities();
        if (option2Bean == null || option2Bean.size() <= 0)
            return;
        MySubscribeCityBean.CitiesBean bean = option2Bean.get(option2);
        int cityId = bean.getId();
        String cityName = bean.getName();
        tvCity.setText(cityName);
        isAddCity(cityId);
    }

    /**
     * Limit of 2: with 2 subscribed a toast is shown and nothing is sent; with 0 or 1 the add
     * request goes out.
     */
    private void isAddIndustry(int industryId) {
        if (selectIndustryList.size() == 2) {
            ToastUtils.showToast(MySubscribeActivity.this, "行业最多订阅2个");
        } else {
            addIndustry(String.valueOf(industryId), "INDUSTRY");
        }
    }


    /**
     * Limit of 4 cities, checked against the current subscribed list.
     */
    private void isAddCity(int cityId) {
        if (cities.size() == 4) {
            ToastUtils.showToast(MySubscribeActivity.this, "最多订阅4个城市");
        } else {
            addIndustry(String.valueOf(cityId), "CITY");
        }
    }

    /**
     * Used for both city and industry adds, with the type string telling them apart; the reply
     * goes to addIndustry(BaseObjectBean).
     */
    private void addIndustry(String s, String industry) {
        mPresenter.addIndustry(s, industry, userId);
    }

    private void subMemberAll() {
        // Sends the request that pushes the current subscriptions to all members.
        mPresenter.subMemberAll();
    }

    /**
     * 获取所有行业
     */
    private void getIndustries() {
        // The reply goes to getSubcribeIndustey.
        mPresenter.getSubcribeIndustry(userId);
    }

    /**
     * 获取所有城市
     */
    private void getCity() {
        // The reply goes to getSubcribeCity.
        mPresenter.getSubcribeCity("UP");
    }

    /**
     * A single listener, this activity, serves every control; onClick tells them apart by view id.
     */
    private void viewClick() {
        tvRight.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvCityAdd.setOnClickListener(this);
        tvIndustry.setOnClickListener(this);
        tvKeyWordAdd.setOnClickListener(this);
        tvIndustryAdd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                // Flips edit mode, swaps the label between "编辑" and "完成", then passes the new mode
                // to all three adapters.
                if (isShowDelete) {
                    isShowDelete = false;
                    tvRight.setText("编辑");
                } else {
                    isShowDelete = true;
                    tvRight.setText("完成");
                }
                setIsShowAdapter();
                break;
            case R.id.ll_return:
                // With detailType 1, a dialog asks whether to sync before leaving; both buttons
                // close the screen, and the sync button sends the request first.
                if (detailType == 1) {
                    AlertDialogUtil.show(MySubscribeActivity.this, "同步成员", "是否将当前订阅条件同步给全部成员", "同步", "不同步", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            subMemberAll();
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.tvCity:
                cityOption.show();
                break;
            case R.id.tvCityAdd:
                // Adds the first city of the first province in the filtered picker data, without
                // opening the picker.
                addCitySubcibe(0, 0);
                break;
            case R.id.tvIndustry:
                industryTypeOption.show();
                break;
            case R.id.tvIndustryAdd:
                // Adds the first industry still available, or shows a toast when none is left.
                if (null == unSelectIndustryList || unSelectIndustryList.size() <= 0) {
                    ToastUtils.showToast(MySubscribeActivity.this, "暂无可添加的订阅");
                } else {
                    isAddIndustry(unSelectIndustryList.get(0).getIndustryId());
                }
                break;
            case R.id.tvKeyWordAdd:
                Intent addIntent = new Intent(this, SubcribeKeywordsAddActivity.class);
                // The keyword screen gets the same user id; its success event is handled in
                // eventBus.
                addIntent.putExtra("userId", userId);
                startActivity(addIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the edit-mode flag to the three adapters.
     */
    private void setIsShowAdapter() {
        mySubscibeIndustryAdapter.isShowDelete(isShowDelete);
        mySubscibeKeywordsAdapter.isShowDelete(isShowDelete);
        mySubscibeCityAdapter.isShowDelete(isShowDelete);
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


    /**
     * Builds the city picker from all provinces minus the subscribed cities. For each subscribed
     * id, provinces are scanned in order. A province whose own id matches is removed whole.
     * Otherwise the first matching city inside it is removed, and a province left with no cities
     * is dropped too. Example: subscribed city 12, province P with cities [11, 12], gives P with
     * [11]; if P had only [12], P is removed.
     */
    @Override
    public void getSubcribeCity(BaseArrayBean<MySubscribeCityBean> bean) {
        if (null != bean && bean.getCode() == 0) {
            // The string lists are cleared first so that a repeated reply does not append to the
            // old picker entries.
            provicesList.clear();
            provicesStringList.clear();
            cityStringList.clear();
            // Replaced by the reply's list, which the loop below then edits in place.
            provicesList = bean.getData();
            if (cities != null && cities.size() > 0) {
                for (int i = 0; i < cities.size(); i++) {
                    int cityId = cities.get(i).getId();
                    for (int m = 0; m < provicesList.size(); m++) {
                        MySubscribeCityBean fristdata = provicesList.get(m);
                        int proviceId = fristdata.getId();
                        List<MySubscribeCityBean.CitiesBean> secondDtatas = fristdata.getCities();
                        if (proviceId == cityId) {
                            provicesList.remove(m);
                            break;
                        }
                        for (int j = 0; j < secondDtatas.size(); j++) {
                            int secondId = secondDtatas.get(j).getId();
                            if (secondId == cityId) {
                                secondDtatas.remove(j);
                                break;
                            }
                        }
                        if (secondDtatas.size() == 0) {
                            provicesList.remove(m);
                            break;
                        }
                    }
                }
            }

            setCityOption(provicesList);
        }
    }

    /**
     * Appends one province name and one list of city names per province to the cleared picker
     * lists. Example: provinces A:[a1,a2] and B:[b1] give ["A","B"] and [["a1","a2"],["b1"]].
     */
    private void setCityOption(List<MySubscribeCityBean> provicesList) {
        for (int j = 0; j < provicesList.size(); j++) {
            MySubscribeCityBean fristdata = provicesList.get(j);
            String provincesName = fristdata.getName();
            provicesStringList.add(provincesName);
            // The cityList field is overwritten on each pass and ends up holding the last
            // province's cities.
            cityList = fristdata.getCities();
            List<String> cities = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {
                String cityName = cityList.get(i).getName();
                cities.add(cityName);
            }
            cityStringList.add(cities);
        }
        cityOption.setPicker(provicesStringList, cityStringList);
    }

    /**
     * Keeps only the industries not yet subscribed, appends them to unSelectIndustryList and their
     * names to industryAll (both cleared by the selections reply), loads the picker and shows the
     * "n/2" counter. When the server list is empty, neither the picker nor the counter changes.
     */
    @Override
    public void getSubcribeIndustey(BaseArrayBean<MySubcribeIndustryBean> bean) {
        if (bean != null && bean.getCode() == 0) {
            industryAllList = bean.getData();
            if (industryAllList != null && industryAllList.size() > 0) {
                //删除重复数据
                deleteRepeatIndusitry();
                for (int i = 0; i < industryAllList.size(); i++) {
                    MySubcribeIndustryBean data = industryAllList.get(i);
                    unSelectIndustryList.add(data);
                }
                for (int i = 0; i < unSelectIndustryList.size(); i++) {
                    String industryName = unSelectIndustryList.get(i).getIndustryName();
                    industryAll.add(industryName);
                }
                industryTypeOption.setPicker(industryAll);
                tvIndustyCount.setText("已订阅（" + selectIndustryList.size() + "/2）");
            }
        }
    }

    /**
     * For each subscribed id, removes the first entry with that id from industryAllList. Example:
     * subscribed [5] and all [3,5,7] give [3,7].
     */
    private void deleteRepeatIndusitry() {
        for (int i = 0; i < selectIndustryList.size(); i++) {
            int selectId = selectIndustryList.get(i).getIndustryId();
            for (int j = 0; j < industryAllList.size(); j++) {
                int AllId = industryAllList.get(j).getIndustryId();
                if (selectId == AllId) {
                    industryAllList.remove(j);
                    break;
                }

            }
        }
    }

    /**
     * On code 0 the whole screen reloads, so counters and pickers reflect the new subscription;
     * otherwise the server message is shown. A null reply is ignored.
     */
    @Override
    public void addIndustry(BaseObjectBean<Object> bean) {
        if (null != bean) {
            if (bean.getCode() == 0) {
                getSubcribeSelectAll();
            } else {
                ToastUtils.showToast(MySubscribeActivity.this, bean.getMessage());
            }
        }
    }

    /**
     * The central refresh: stores the subscribed cities, industries and keywords, updates the
     * counters and then requests the full city and industry lists for the pickers.
     */
    @Override
    public void getSubCribeSelect(BaseObjectBean<MySubscribeSelectBean> bean) {
        if (bean != null && bean.getCode() == 0) {
            MySubscribeSelectBean data = bean.getData();
            if (data != null) {
                // cities is reassigned below, so this clear only empties the old list; a null from
                // getCities is replaced by an empty list.
                cities.clear();
                //城市
                cities = data.getCities() != null ? data.getCities() : new ArrayList<MySubscribeSelectBean.CitiesBean>();
                if (cities != null) {
                    mySubscibeCityAdapter.setNewData(cities);
                    tvCitySubCount.setText("（已订阅" + cities.size() + "/4）");
                }
                // Requested only after cities is set, because the city filter reads it.
                getCity();
                //行业
                List<MySubcribeIndustryBean> industry = data.getIndustries();
                // Cleared before the industry request so that getSubcribeIndustey refills them
                // from scratch.
                selectIndustryList.clear();
                unSelectIndustryList.clear();
                industryAll.clear();
                if (null != industry) {
                    selectIndustryList.addAll(industry);
                }
                mySubscibeIndustryAdapter.setNewData(selectIndustryList);
                // Requested after selectIndustryList is filled, because deleteRepeatIndusitry
                // filters against it.
                getIndustries();

                //关键字
                keywords = data.getKeywords();
                if (keywords != null) {
                    mySubscibeKeywordsAdapter.setNewData(keywords);
                    tvKeywordCount.setText("（已订阅" + keywords.size() + "/4）");
                }
            }


        }
    }

    /**
     * On code 0 a success toast is shown and the screen reloads; otherwise the server message is
     * shown.
     */
    @Override
    public void deleteSubcribe(BaseObjectBean<Object> bean) {
        if (null != bean) {
            if (bean.getCode() == 0) {
                ToastUtils.showToastSuccess(MySubscribeActivity.this, "取消订阅");
                getSubcribeSelectAll();
            } else {
                ToastUtils.showToast(MySubscribeActivity.this, bean.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which pairs with the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, since it updates the UI; only the keyword-added type reloads
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEvent event) {
        if (event.type == MessageEvent.SUBCRIBEKEYWORDSSUCCESS) {
            getSubcribeSelectAll();
        }
    }

    @Override
    public void subMemberAll(BaseObjectBean<Object> bean) {

    }
}
