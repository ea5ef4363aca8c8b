/*
 * Shows a three-page onboarding pager and, until the user accepts, a privacy-consent overlay on
 * top of it. initView binds the views, builds the pages and indicator dots in initData, and then
 * wires the listeners in initEvent. The page-change listener moves a highlight dot by the measured
 * dot spacing, and on the last page it swaps the skip link for a start button. Accepting consent
 * stores a flag in SharedPreferences, so the overlay stays hidden on later launches. Leaving
 * through skip or start opens LoginActivity with first-run extras and records that the guide was
 * seen.
 */
package com.android.firmService.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.GuideAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.Baseapplicton;
import com.android.firmService.fragments.GuideFragment;
import com.android.firmService.presenter.GuidePresenter;
import com.android.firmService.utils.ApplicationInit;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseMvpActivity<GuidePresenter> implements View.OnClickListener {

    @BindView(R.id.vp_guidepage)
    ViewPager vp_guidepage;
    @BindView(R.id.rlPrivate)
    RelativeLayout rlPrivate;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btn_neg)
    TextView btn_neg;
    @BindView(R.id.btn_pos)
    TextView btn_pos;
    @BindView(R.id.ll_guide_points)
    LinearLayout ll_guide_points;
    @BindView(R.id.v_guide_redpoint)
    View mGuideRedPoint;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.skip_tv)
    TextView skipTV;
    @BindView(R.id.bottom_yd_rl)
    RelativeLayout bottomYdRL;

    private GuideAdapter adapter;

    /**
     * Each entry yields one ImageView and one indicator dot in initData. onPageSelected treats
     * mPics.length as the page count, so it must match the number of fragments given to the
     * adapter.
     */
    private int[] mPics = new int[]{R.mipmap.guide11, R.mipmap.guide22, R.mipmap.guide33};
    private List<ImageView> guids;


    /**
     * Pixel distance between the left edges of the first two dots, measured once after layout. It
     * stays 0 until then, so scroll events before the first layout leave the highlight dot at
     * margin 0.
     */
    private int disPoints;
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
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
    public void initView() {
        // Binding must run first, since every later step reads the bound view fields.
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Together with the white bar colour, this flag switches the status-bar icons to the dark
        // variant. The call replaces any other system UI flags set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // initData must run before initEvent: the layout listener reads the first two dots and the
        // touch listener reads guids, and initData creates both.
        initData();
        initEvent();
        // An empty value means consent was never given. btn_pos stores "1" under this key, so the
        // overlay shows only until the user accepts.
        String private_policy = (String) SharedPreferencesUtils.getParam(this, "private_policy", "");
        if (TextUtils.isEmpty(private_policy)){
            rlPrivate.setVisibility(View.VISIBLE);
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            spanStr.append("请你务必审慎阅读、充分理解服务协议和隐私政策各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息，操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。");
            // The span ranges below are fixed character offsets into the appended text, so any
            // edit to that text needs the start and end indices recomputed. Each span opens a
            // bundled asset page through IntentUtils.webview.
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(IntentUtils.webview(GuideActivity.this,"file:///android_asset/user_agreement.html","用户协议", 5));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links are drawn in the primary colour with no underline.
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            }, 79, 85, 0);
            spanStr.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    startActivity(IntentUtils.webview(GuideActivity.this,"file:///android_asset/privacy_agreement.html","隐私政策", 5));
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                                    ds.setUnderlineText(false);
                                }
                            }, 86, 92, 0);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn
            // but do not respond.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spanStr, TextView.BufferType.SPANNABLE);
        }
        // onClick dispatches on the view id of each registered control.
        viewClick();
    }

    private void initEvent() {

        //在布局完成后拿到底部小圆点线性布局中前两个子控件的左边距离
        mGuideRedPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener removes itself first, so the measurement runs only once. The spacing is
            // the 10dp dot width plus the 47px margin given to every dot after the first; for
            // example, if 10dp is 30px, disPoints is 77.
            @Override
            public void onGlobalLayout() {
                //移除布局树观察者
                mGuideRedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //计算两个点之间的滑动距离
                disPoints = ll_guide_points.getChildAt(1).getLeft() - ll_guide_points.getChildAt(0).getLeft();
            }
        });
        //vp设置滑动事件监听器
        vp_guidepage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当Viewpager中的页面被滑动时

            //position 当前位置
            //positionOffset 当前位置的偏移百分比
            //positionOffsetPixels 当前位置的偏移像素
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //小红点滑动的距离
                float leftMargin = disPoints * ((position + positionOffset));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGuideRedPoint.getLayoutParams();
                // leftMargin is disPoints × (position + positionOffset). With disPoints 77,
                // halfway from page 1 to page 2 gives 77 × 1.5 = 115.5, which rounds to 116, so
                // the dot glides between the two dots. Reassigning the params triggers a relayout.
                params.leftMargin = Math.round(leftMargin);
                mGuideRedPoint.setLayoutParams(params);
            }

            //当Viewpager中的某个页面被选中时
            @Override
            public void onPageSelected(int position) {
                Log.i("currentItem", position + "");
                currentItem = position;
                // i counts the pages after this one. With three pictures it is 0 only at position
                // 2, the last page, where the start button replaces skip and the bottom bar is
                // hidden.
                int i = mPics.length - (position + 1);
                if (i == 0) {
                    skipTV.setVisibility(View.INVISIBLE);
                    tv_use.setVisibility(View.VISIBLE);
                    bottomYdRL.setVisibility(View.GONE);
                } else {
                    skipTV.setVisibility(View.VISIBLE);
                    tv_use.setVisibility(View.GONE);
                    bottomYdRL.setVisibility(View.VISIBLE);
                }
            }
            //状态改变时

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

        //vp设置触摸事件
        vp_guidepage.setOnTouchListener(new View.OnTouchListener() {
            // Records the touch x on press and on release. Returning false leaves the event
            // unconsumed, so the ViewPager still handles swipes.
            float startX;
            float endX;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:

                        endX = event.getX();
                        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point point = new Point();
                        //得到屏幕的宽高
                        windowManager.getDefaultDisplay().getSize(point);
                        int width = point.x;
                        // currentItem equals the last index when the user is on the final page, as
                        // set by onPageSelected.
                        if (currentItem == guids.size() - 1) {
                            width /= 4;
                        }
                }
                return false;
            }
        });


    }

    //初始化ViewPager的数据
    private void initData() {
        // guids gets one ImageView per picture, with that picture as its background; the touch
        // listener reads its size.
        guids = new ArrayList<>();

        for (int i = 0; i < mPics.length; i++) {
            ImageView guid = new ImageView(getApplicationContext());
            guid.setBackgroundResource(mPics[i]);
            guids.add(guid);
            //每次添加一个点,添加到LinearLayout里面
            View point = new View(getApplicationContext());
            point.setBackgroundResource(R.drawable.point_smiple);

            // Each dot is a 10dp square via Utils.dip2px, but the gap between dots is a raw 47
            // pixels. The spacing therefore scales differently from the dot size across screen
            // densities.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(Utils.dip2px(this, 10), Utils.dip2px(this, 10));

            if (i != 0) {
                // Only dots after the first get the gap, so dot n starts n × disPoints from the
                // first dot.
                params.leftMargin = 47;
            }
            point.setLayoutParams(params);
            ll_guide_points.addView(point);
        }
        // The adapter's pages come from these three numbered fragments, one per picture.
        fragmentsList.add(new GuideFragment(1));
        fragmentsList.add(new GuideFragment(2));
        fragmentsList.add(new GuideFragment(3));
        adapter = new GuideAdapter(getSupportFragmentManager(),fragmentsList);
        vp_guidepage.setAdapter(adapter);
    }
    /**
     * Index of the selected page. It is updated by onPageSelected and starts at 0 before any
     * selection event.
     */
    private int currentItem;

    private void viewClick(){
        tvContent.setOnClickListener(this);
        btn_neg.setOnClickListener(this);
        btn_pos.setOnClickListener(this);
        tv_use.setOnClickListener(this);
        skipTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tvContent is registered too but has no case here, so a tap on it does nothing.
        switch (v.getId()){
            case R.id.btn_neg:
                finish();
                break;
            // SDK setup and one-key login init run only once the user agrees. The stored "1" then
            // keeps the overlay hidden on later launches.
            case R.id.btn_pos:
                ApplicationInit.initSdk(this);
                Baseapplicton.setInitOnKeyLogin();
                SharedPreferencesUtils.setParam(this, "private_policy", "1");
                rlPrivate.setVisibility(View.GONE);
                break;
            // The last-page start button and the skip link both leave the guide the same way.
            case R.id.tv_use:
            case R.id.skip_tv:
                IntentUse();
                break;
        }
    }

    /**
     * Opens LoginActivity flagged as a first install, marks the guide as seen and finishes, so
     * Back does not return here. isFirstDownload is a boolean extra but OnKeyLogin is the string
     * "true", so the receiver must read them with getBooleanExtra and getStringExtra respectively.
     */
    public void IntentUse() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isFirstDownload", true);
        intent.putExtra("OnKeyLogin", "true");
        startActivity(intent);
        SharedPreferencesUtils.setParam(this, "guide", true);
        finish();
    }
}
