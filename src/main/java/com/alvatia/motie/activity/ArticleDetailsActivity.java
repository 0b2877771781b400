/*
 * Shows one article with its comments and a toolbar and footer for reader settings, commenting,
 * likes, rewards, monthly tickets, sharing and reporting. The article comes from the server, or
 * from a JSON snapshot passed in the intent when the screen is opened from history. Reader
 * preferences are read in initView and handed to both fragments through one Bundle, so they must
 * be loaded before initFragment runs. Server replies for requests sent with this activity as the
 * callback arrive in onhttpSuccess, keyed by method code, and update the shared flags and
 * counters. paseData sets loadFinishTime once the article is shown, and onDestroy records reading
 * history only when that stamp is set.
 */
package com.alvatia.motie.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.base.BaseHttp;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.eventbus.SettingUserMessage;
import com.alvatia.motie.fragment.article.ArticleCommentListFragment;
import com.alvatia.motie.fragment.article.ArticleTopFragment;
import com.alvatia.motie.greendao.HistoryBeanDao;
import com.alvatia.motie.greendao.InfoBeanDao;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.http.InitJson;
import com.alvatia.motie.model.ArtucleDetailBean;
import com.alvatia.motie.model.HistoryBean;
import com.alvatia.motie.model.InfoBean;
import com.alvatia.motie.model.ShareArticleDetailBean;
import com.alvatia.motie.pay.PayUtils;
import com.alvatia.motie.utils.DateUtil;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.ListUtil;
import com.alvatia.motie.utils.SPUtil;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.utils.dialog.ArticleSettingDialog;
import com.alvatia.motie.utils.dialog.CommentDialog;
import com.alvatia.motie.utils.dialog.PayDialog;
import com.alvatia.motie.utils.dialog.ReplyDialog;
import com.alvatia.motie.utils.dialog.RewardDialog;
import com.alvatia.motie.utils.dialog.ShareDialog;
import com.alvatia.motie.utils.mlistener.OnListener;
import com.alvatia.motie.utils.mlistener.OnPayTypeListener;
import com.alvatia.motie.utils.mlistener.OnSeekBarAndClickListener;
import com.alvatia.motie.utils.mlistener.OnSendListener;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the listener for the settings, comment, reward and pay-type dialogs, and passes itself
 * to HttpMethod calls so their replies return to onhttpSuccess.
 */
public class ArticleDetailsActivity extends BaseActivity implements OnSeekBarAndClickListener, OnSendListener, RewardDialog.OnRewardListener, OnPayTypeListener {
    @BindView(R.id.tv_yuepiao)
    TextView tvYuepiao;
    @BindView(R.id.tv_dashang)
    TextView tvDashang;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.foot_bottom)
    LinearLayout footBottom;
    @BindView(R.id.top)
    FrameLayout top;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.comment_list)
    FrameLayout comment_list;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    /**
     * Both fragments are created in initFragment and called directly by many handlers, so they
     * must exist before any dialog or network callback fires.
     */
    ArticleCommentListFragment articleCommentListFragment;
    ArticleTopFragment articleTopFragment;
    /**
     * Null until initData parses the history snapshot or the article reply arrives; handlers for
     * tickets, rewards, payment and the comment jump read it.
     */
    ArtucleDetailBean artucleDetailBean;
    /**
     * sid, serial_id and type come from the intent; in most requests type 1 is sent as content
     * type "2" and any other type as "1".
     */
    String sid;
    String serial_id;
    int type;
    ArticleSettingDialog settingDialog;
    Dialog reportDialog;
    CommentDialog commentDialog;
    RewardDialog rewardDialog;
    PayDialog payDialog;
    PayUtils payUtils;
    ShareDialog shareDialog;
    ShareArticleDetailBean shareArticleDetailBean;
    private Dialog dialog;
    /**
     * Current reader text size and line spacing, seeded from SPUtil and rewritten by OnSeekBar.
     */
    int textSize;
    float textSpacing;
    /**
     * Background palette offered in the settings dialog in day mode; the next array is the
     * night-mode palette.
     */
    String[] colorRes = {"#ffffff", "#efe8e2", "#cfebeb", "#d0eec7"};
    String[] colorNightRes = {"#202020"};
    /**
     * Last chosen background for night and for day; selectorColor holds whichever one applies to
     * the current mode.
     */
    String nitht = "#202020", day = "#ffffff", selectorColor = "#ffffff";
    /**
     * A non-empty value means the article is shown offline from this JSON instead of being
     * fetched.
     */
    String historyJson = "";
    /**
     * Synopsis stored with cache and history rows; if it is empty, it is filled from the share
     * info reply.
     */
    String jj = "";
    ReplyDialog replyDialog;
    /**
     * Times the show and hide flags in setShowTopAndBottom; removeCallbacksAndMessages(null) drops
     * every pending task on it.
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler();
    /**
     * Zero until the delayed runnable in paseData runs; it gates the jump to comments and the
     * saving of history in onDestroy.
     */
    private long loadFinishTime = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_details2);
        // The settings button stays disabled until paseData enables it, so the settings dialog
        // cannot open before the article data is set.
        ivRight.setImageResource(R.drawable.shezhi);
        right_LL.setEnabled(false);
        // Requires the intent to carry extras; a missing string key yields null, and a missing
        // type yields 0.
        sid = getIntent().getExtras().getString("sid");
        jj = getIntent().getExtras().getString("jj");
        serial_id = getIntent().getExtras().getString("serial_id");
        type = getIntent().getExtras().getInt("type");
        historyJson = getIntent().getExtras().getString("historyJson");
        isHistory = !TextUtils.isEmpty(historyJson);
        // Only the presence of this key matters; its value is never read.
        if (getIntent().getExtras().containsKey("isnoMyMainPageToJump"))
            isnoMyMainPageToJump = 1;
        // These defaults of 15 and 1.2 are also the values OnSeekBar produces at slider position
        // 3.
        textSize = SPUtil.readInt("article_setting", "textSize", 15);
        textSpacing = SPUtil.readFloat("article_setting", "textSpacing", 1.2f);
        day = SPUtil.readString(this, "article_setting", "bgColor", "#ffffff");
        nitht = SPUtil.readString(this, "article_setting", "bgNightColor", "#202020");
        // Chooses the stored night or day colour according to the user's current mode.
        selectorColor = mUser.isNight() ? nitht : day;
        // Registration lets vipIsOk receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initFragment();
        initListener();
    }

    private void initListener() {
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling upward shows the bars; any other change, including a downward scroll,
                // hides them. Example: old 500 and new 480 give a difference of 20, so the bars
                // are shown.
                if(oldScrollY - scrollY > 0){
                    setShowTopAndBottom(true);
                }else{
                    setShowTopAndBottom(false);
                }
                // The bottom is detected by exact equality between scrollY and content height
                // minus viewport height. Example: content 3000 and viewport 1800 trigger loading
                // more only at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    commentListLoadMore();
                }
            }
        });
    }

    /**
     * Any posted ArtucleDetailBean reloads the article through initData; the event's contents are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipIsOk(ArtucleDetailBean messageEvent) {
        initData();
    }
    public void switchTopView(){
       // Toggles the bars using headTop's visibility, which becomes GONE at the end of a hide
       // animation.
       if (headTop.getVisibility()==View.GONE) {
          setShowTopAndBottom(true);
        }else {
          setShowTopAndBottom(false);
       }
    }
    private void initFragment() {
        // Both fragments receive the same Bundle, and each is added in its own committed
        // transaction.
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        bundle.putString("serial_id", serial_id);
        bundle.putInt("type", type);
        bundle.putInt("textSize", textSize);
        bundle.putFloat("textSpacing", textSpacing);
        bundle.putString("selectorColor", selectorColor);
        bundle.putString("historyJson", historyJson);
        articleTopFragment = new ArticleTopFragment();
        articleTopFragment.setArguments(bundle);
        articleCommentListFragment = new ArticleCommentListFragment();
        articleCommentListFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.top, articleTopFragment);
        transaction.commit();
        transaction = fm.beginTransaction();
        transaction.add(R.id.comment_list, articleCommentListFragment);
        transaction.commit();
    }

    @Override
    protected void initData() {
        // Fetches from the server in normal mode; otherwise it parses the snapshot and updates the
        // bars directly, since the top fragment already has historyJson in its arguments.
        if (isHistory == false) {
            HttpMethod.getAtricleInfo(this, this, sid, serial_id, type);
        } else {
            artucleDetailBean = JSONObject.parseObject(historyJson, ArtucleDetailBean.class);
            paseData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the share SDK so share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnSend(String obj) {
        showWaitDialog();
        // The reply is handled under HTTP_ADD_COMMENT, which bumps the counter and closes the
        // comment dialog.
        HttpMethod.addComment(this, this, type == 1 ? 2 : 1, sid, obj);


    }

    @Override
    public void OnPayType(int type, double money) {
        // Stores the chosen pay type because the HTTP_PAY reply needs it to start the payment; the
        // parameter hides the field, so the content type below reads this.type.
        this.payType = type;
        showWaitDialog();
        HttpMethod.pay(this, ArticleDetailsActivity.this, payType, this.type == 1 ? 2 : 1, artucleDetailBean.getUser_id(), artucleDetailBean.getTitle(), sid, money);
    }

    @Override
    public void OnSeekBar(boolean isTvSize, int progress) {
        if (isTvSize) {
            // Maps slider position to size as 12 + 3 × progress: position 1 gives 15, 3 gives 21
            // and 5 gives 27.
            textSize = 15 + progress * 3 - 3;
            SPUtil.write("article_setting", "textSize", textSize);
            articleTopFragment.setSeekBar(isTvSize, textSize);
        } else {
            // Each slider step changes spacing by 0.1 around 1.2 at position 3: position 1 gives
            // 1.0 and position 5 gives 1.4.
            textSpacing = (float) (1.2f + (progress - 3.0) / 10f);
            SPUtil.write("article_setting", "textSpacing", textSpacing);
            articleTopFragment.setSeekBar(isTvSize, textSpacing);
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cache:
                // Fetches the article again with its own callback, so this reply bypasses
                // onhttpSuccess; failures and the wait dialog are ignored.
                HttpMethod.getAtricleInfo(this, new BaseHttp() {
                    @Override
                    public void dismissWaitDialog() {

                    }

                    @Override
                    public void handleResult(@Nullable String data, int encoding, int method) {
                        InitJson.initJson(this, data, encoding, method);
                    }

                    @Override
                    public void onhttpSuccess(@Nullable String data, int method) {
                        // Stores the raw reply keyed by sid; the settings button later finds this
                        // row to mark the article as downloaded.
                        App.dao.getInfoBeanDao().insert(new InfoBean(null, System.currentTimeMillis(), type + "", sid, data, jj));
                        toast(R.string.down_finish);
                        settingDialog.isDown = true;
                        settingDialog.changeDownState(true);
                    }

                    @Override
                    public void onhttpFailed(@Nullable String message, int method) {

                    }
                }, sid, serial_id, type);
                break;
            case R.id.tv_collection:
                if (UserInfoCache.init().isLogin(this)) {
                    // Chooses the request from isCollection, which comes from the article state
                    // and is flipped by the follow replies.
                    if (isCollection) {
                        showWaitDialog();
                        HttpMethod.unFollowS(this, sid, "1", this);
                    } else {
                        showWaitDialog();
                        HttpMethod.followS(this, sid, "1", this);
                    }
                } else {
                    // When the user is not logged in, the settings dialog is only closed.
                    settingDialog.dismissDialog();
                }

                break;
            case R.id.tv_jubao:
                reportDialog = DialogUtil.showListDialog(this, (List<String>) Arrays.asList(getResources().getStringArray(R.array.report_article)), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Item index 4 (the fifth item) opens ReportActivity for a free-form
                        // report; any other item is sent as reason code position + 1, so index 0
                        // sends "1".
                        if (position != 4) {
                            showWaitDialog();
                            HttpMethod.addReport(ArticleDetailsActivity.this, ArticleDetailsActivity.this, "", position + 1 + "", ArticleDetailsActivity.this.type == 1 ? "2" : "1", sid);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("t_type", ArticleDetailsActivity.this.type == 1 ? "2" : "1");
                            bundle.putString("tid", sid);
                            jump(ReportActivity.class, bundle);
                        }


                        reportDialog.dismiss();
                    }
                });
                reportDialog.show();
                // The settings dialog closes as soon as the report list appears.
                settingDialog.dismissDialog();
                break;
        }
    }


    @Override
    public void OnBgItemClick(String txt) {
        // Updates the slot for the current mode so that switching modes later restores each mode's
        // chosen colour.
        selectorColor = txt;
        if (mUser.isNight())
            nitht = txt;
        else
            day = txt;
        articleTopFragment.setBackgroundColor(txt);
    }

    @Override
    protected void onDestroy() {
        // Server history is sent only for logged-in users whose article finished loading, as a
        // one-entry JSON array built by string concatenation.
        if (mUser.isLogin() == 1 && loadFinishTime != 0) {
            HttpMethod.addHistory2(ArticleDetailsActivity.this, "[{\"user_id\":\"" + mUser.getUser().getUser_id() + "\",\"or_type\":\"" + type + "\",\"or_id\":\"" + sid + "\",\"update_time\":\"" + DateUtil.date2yyyyMMddHHmmss(System.currentTimeMillis()) + "\"}]", null);
        }
        // Local history replaces any rows for this sid and user. The type field encodes type and
        // scroll offset, so type 2 at offset 840 is stored as "2#840", which paseData parses back.
        if (loadFinishTime != 0) {
            int scrollY = sv.getScrollY();
           // Without a logged-in user, history is keyed under an empty uid.
           String uid =mUser.getUser() == null ? "" : mUser.getUser().getUser_id();
            List<HistoryBean> his = App.dao.getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.Id.eq(sid), HistoryBeanDao.Properties.Uid.eq(uid)).list();
            if (artucleDetailBean != null && !TextUtils.isEmpty(artucleDetailBean.getTitle())) {
                if (ListUtil.getSize(his) >= 1) {
                    for (HistoryBean historyBean : his) {
                        App.dao.getHistoryBeanDao().delete(historyBean);
                    }
                }
                App.dao.getHistoryBeanDao().insert(new HistoryBean(null, sid, uid, artucleDetailBean.getTitle(), jj, type + "#" + scrollY, System.currentTimeMillis(), serial_id));
            }
        }
        super.onDestroy();
        // Releases the share SDK and the EventBus registration, and releases PayUtils only if a
        // payment created it.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        if (payUtils != null) payUtils.onDestroy();
    }

    /**
     * Collected and liked states mirror the article bean and are flipped by the matching server
     * replies.
     */
    boolean isCollection = false;
    boolean isZan = false;
    int isnoMyMainPageToJump = 0;

    @Override
    public void OnNightClick() {
        // Applies the stored colour for whichever mode mUser now reports, then posts a
        // SettingUserMessage so subscribers elsewhere can react.
        if (mUser.isNight()) {
            selectorColor = nitht;
            articleTopFragment.setNight(true, selectorColor);
        } else {
            selectorColor = day;
            articleTopFragment.setNight(false, selectorColor);
        }
        EventBus.getDefault().post(new SettingUserMessage("night", "夜间模式"));
    }

    @Override
    public void OnReward(double moeny) {
        // PayDialog is created once; the chosen pay type returns through OnPayType with this
        // amount.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setOnPayListener(this);
        }
        payDialog.showDialog(moeny);
    }

    @OnClick({R.id.iv_back, R.id.right_LL, R.id.tv_pinglun, R.id.tv_yuepiao, R.id.tv_dashang, R.id.tv_share, R.id.tv_zan, R.id.tv_comment})
    public void onViewClicked(View view) {
        if (view == null) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_LL:
                if (settingDialog == null) {
                    settingDialog = new ArticleSettingDialog(this, type);
                    settingDialog.setOnSeekBarListener(this);
                }
                // The downloaded flag is recomputed on every open from InfoBean rows that match
                // sid.
                settingDialog.isDown = ListUtil.getSize(App.dao.getInfoBeanDao().queryBuilder().where(InfoBeanDao.Properties.Id.eq(sid)).list()) != 0;
                // Passes the night or day palette that matches the current mode.
                settingDialog.showDialog(textSize, textSpacing, isCollection, mUser.isNight() ? colorNightRes : colorRes, selectorColor);
                break;
            case R.id.tv_pinglun:
                if (mUser.isLogin(this)) {
                    if (commentDialog == null) {
                        commentDialog = new CommentDialog(this);
                        commentDialog.setOnSendListener(this);
                    }
                    commentDialog.showDialog();
                }
                break;
            case R.id.tv_dashang:
                if (UserInfoCache.init().isLogin(this)) {
                    if (rewardDialog == null) {
                        rewardDialog = new RewardDialog(this);
                        rewardDialog.setOnRewardListener(this);
                    }
                    if (artucleDetailBean != null)
                        rewardDialog.showDialog(artucleDetailBean.getUser_img(), artucleDetailBean.getNickname());
                }
                break;
            case R.id.tv_share:
                // Sends "0" when there is no serial_id and "1" otherwise; the reply opens the
                // share dialog under HTTP_SHARE_ARTICLEDETAIL.
                if (this.serial_id == null) {
                    HttpMethod.getShareArticleDetail(this, this.sid, "0", this);
                } else {
                    HttpMethod.getShareArticleDetail(this, this.sid, "1", this);
                }
                break;
            case R.id.tv_yuepiao:
                if (mUser.isLogin(this)) {
                    showWaitDialog();
                    // Asks the server for the user's ticket balance first; the HTTP_GET_YUE_NUM
                    // reply shows the voting dialog.
                    HttpMethod.getYueNum(this, this);
                }
                break;
            case R.id.tv_zan:
                if (UserInfoCache.init().isLogin(this)) {
                    // Sends a like or an unlike depending on isZan; the reply flips isZan and the
                    // icon state.
                    if (this.isZan) {
                        HttpMethod.getCancelZan(this, this, 2, this.sid, this.type == 1 ? "2" : "1");
                    } else {
                        HttpMethod.getZan(this, this, 2, this.sid, this.type == 1 ? "2" : "1");
                    }
                }
                break;
            case R.id.tv_comment:
                // The jump requires the article to have loaded, because the check below reads
                // artucleDetailBean.
                if (loadFinishTime == 0) {
                    toast(getString(R.string.qdd_load));
                    return;
                }
                // For any type other than 1, an is_show of 0 disables the jump.
                if(type != 1 && artucleDetailBean.getIs_show() ==0){
                    return;
                }
                Rect rect = new Rect();
                sv.getHitRect(rect);
                // If the comment list is within the scroll view's visible area, the view scrolls
                // back to the top; otherwise it scrolls 90 px above the list. Example: a list at y
                // 2400 scrolls to 2310.
                if (comment_list.getLocalVisibleRect(rect)) {
                    sv.smoothScrollTo(0, 0);
                } else {
                    sv.smoothScrollTo(0, (int) comment_list.getY() - 90);
                }
                break;
        }
    }

    /**
     * Slides the top and bottom bars in or out over 300 ms. The showing and hideing flags stop the
     * opposite animation from starting until the current one's 300 ms has elapsed.
     */
    private void setShowTopAndBottom(boolean isShow) {
        // headTop is checked because scroll callbacks can arrive when the bound view is null.
        if (headTop != null) {
        if (isShow) {
            if(hideing==false){
               showing = true;
                // Clearing pending tasks cancels any queued GONE from an earlier hide, so the bars
                // do not vanish right after being shown.
                handler.removeCallbacksAndMessages(null);
                headTop.setVisibility(View.VISIBLE);
                footBottom.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(headTop, "translationY", headTop.getTranslationY(), 0)
                        .setDuration(300).start();
                ObjectAnimator.ofFloat(footBottom, "translationY", footBottom.getTranslationY(), 0)
                        .setDuration(300).start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showing = false;
                    }
                }, 300);                
            }
       }else {
            if(showing==false){
               hideing = true;
                // Moves the top bar up by its own height and the bottom bar down by its own
                // height, then sets both to GONE after 300 ms.
                ObjectAnimator.ofFloat(headTop, "translationY", headTop.getTranslationY(), -headTop.getHeight())
                        .setDuration(300).start();
                ObjectAnimator.ofFloat(footBottom, "translationY", footBottom.getTranslationY(), footBottom.getHeight())
                        .setDuration(300).start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(headTop!=null){
                          headTop.setVisibility(View.GONE);
                          footBottom.setVisibility(View.GONE);
                        }                         
                    }
                }, 300);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideing=false;
                    }
                }, 300);
          }
       }
    }
    }

    boolean showing = false;
    boolean hideing = false;

    @Override
    public void onhttpSuccess(String data, int method) {
        // super runs first, then the reply is handled by the method code given when the request
        // was sent.
        super.onhttpSuccess(data, method);
        switch (method) {
            // share info
            case HttpMethod.HTTP_SHARE_ARTICLEDETAIL:
                shareArticleDetailBean = JSONObject.parseObject(data, ShareArticleDetailBean.class);
                // If the share info cannot be parsed, a toast is shown and no dialog opens.
                if (shareArticleDetailBean == null) {
                    toast(getString(R.string.hqfxxxsb));
                    break;
                }
                if (TextUtils.isEmpty(jj))
                    jj = shareArticleDetailBean.getSynopsis();
                if (shareDialog == null)
                    shareDialog = new ShareDialog(this);
                // Maps type 1 to "2" and type 2 to "1"; any other type sends an empty string.
                String type_ = "";
                if (type == 1) {
                    type_ = "2";
                } else if (type == 2) {
                    type_ = "1";
                }
                shareDialog.showDialog(shareArticleDetailBean.getTitle(), shareArticleDetailBean.getUrl(), shareArticleDetailBean.getImg(), shareArticleDetailBean.getSynopsis(), sid, type_);
                break;
            // removed from collection
            case HttpMethod.HTTP_UN_FOLLOW_S:
                isCollection = false;
                // Collection requests are sent only from the settings dialog, so settingDialog
                // already exists here.
                settingDialog.changeCollectionState(isCollection);
                break;
            // added to collection
            case HttpMethod.HTTP_FOLLOW_S:
                isCollection = true;
                settingDialog.changeCollectionState(isCollection);
                break;
            // article info
            case HttpMethod.HTTP_GET_ATRICLE_INFO:
                artucleDetailBean = JSONObject.parseObject(data, ArtucleDetailBean.class);
                // The fragment renders the article body, then paseData updates this activity's
                // bars and flags.
                articleTopFragment.paseData(artucleDetailBean);

                paseData();
                break;
            // like cancelled
            case HttpMethod.HTTP_GET_CANCEL_ZAN:
                isZan = false;
                tvZan.setSelected(isZan);
                break;
            // liked
            case HttpMethod.HTTP_GET_ZAN:
                isZan = true;
                tvZan.setSelected(isZan);
                break;
            // reply sent
            case HttpMethod.HTTP_ADD_REPLY:
                replyDialog.dismissDialog();
                articleCommentListFragment.onRefush();
                break;
            // comment sent
            case HttpMethod.HTTP_ADD_COMMENT:
                toast(R.string.speak_ok);
                EventBus.getDefault().post(new RefreshEvent("addcomment"));
                try {
                    // Increments the shown count, so "12" becomes "13" here and "(13)" in the top
                    // fragment. Non-numeric text leaves the counts and list unchanged, but the
                    // dialog still closes.
                    int count = Integer.parseInt(tvComment.getText().toString());
                    tvComment.setText((count + 1) + "");
                    articleTopFragment.setCommentCount("(" + (count + 1) + ")");
                    articleCommentListFragment.onRefush();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                commentDialog.dismissDialog();
                break;
            // monthly ticket count
            case HttpMethod.HTTP_GET_YUE_NUM:
                // The dialog shows the balance returned by the server. Example: with a balance of
                // 5, entering 8 shows a toast, while entering 3 sends the vote and closes the
                // dialog.
                dialog = DialogUtil.showYueDialog(this, artucleDetailBean.getUser_img(), artucleDetailBean.getNickname(), data, new OnListener() {
                    @Override
                    public void on(String s) {
                        int inputYue = Integer.parseInt(s);
                        int hasYue = Integer.parseInt(data);
                        if (hasYue < inputYue) {
                            ToastUtil.showToast(getString(R.string.ypslbz));
                        } else {
                            HttpMethod.thorwYue(ArticleDetailsActivity.this, type == 1 ? "2" : "1", sid, inputYue + "", ArticleDetailsActivity.this);
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                        }
                    }
                });
                break;
            // monthly ticket cast
            case HttpMethod.HTTP_THORW_YUE:
                toast(getString(R.string.tdypcg));
                // Posts an event so other screens can refresh after a ticket is cast.
                EventBus.getDefault().post(new SettingUserMessage("1333", "投了月票"));
                break;
            // payment order
            case HttpMethod.HTTP_PAY:
                // PayUtils is created on the first payment and uses the pay type stored by
                // OnPayType.
                if (payUtils == null) payUtils = new PayUtils(ArticleDetailsActivity.this);
                payUtils.pay(payType, data);
                break;
            // report submitted
            case HttpMethod.HTTP_REPORT:
                toast("提交成功");
                break;


        }
    }

    private void paseData() {
        // Statuses "1" through "5" show the reward and ticket buttons; any other status hides
        // them.
        if ("2".equals(artucleDetailBean.getStatus())) {
            tvDashang.setVisibility(View.VISIBLE);
            tvYuepiao.setVisibility(View.VISIBLE);
        } else if ("3".equals(artucleDetailBean.getStatus())) {
            tvDashang.setVisibility(View.VISIBLE);
            tvYuepiao.setVisibility(View.VISIBLE);
        } else if ("1".equals(artucleDetailBean.getStatus())) {
            tvDashang.setVisibility(View.VISIBLE);
            tvYuepiao.setVisibility(View.VISIBLE);
        } else if ("4".equals(artucleDetailBean.getStatus())) {
            tvDashang.setVisibility(View.VISIBLE);
            tvYuepiao.setVisibility(View.VISIBLE);
        } else if ("5".equals(artucleDetailBean.getStatus())) {
            tvDashang.setVisibility(View.VISIBLE);
            tvYuepiao.setVisibility(View.VISIBLE);
        } else {
            tvDashang.setVisibility(View.GONE);
            tvYuepiao.setVisibility(View.GONE);
        }
        if(type==1 && artucleDetailBean.getIs_show() ==0){
           
        }
        // A state of 1 marks the article as collected, and an is_zan of 1 marks it as liked.
        isCollection = artucleDetailBean.getState() == 1;
        tvTitle.setText(JChineseConvertorUtils.formatText(artucleDetailBean.getTitle()));
        isZan = artucleDetailBean.getIs_zan() == 1;
        tvZan.setSelected(isZan);
        tvComment.setText(artucleDetailBean.getComment_num());
        tvShare.setText(artucleDetailBean.getShare_num());
        // Enables the settings button now that the article data is available.
        right_LL.setEnabled(true);
        // One second after the article is shown, this stamps loadFinishTime and restores the saved
        // scroll offset from local history.
        sv.postDelayed(new Runnable() {
            @Override
            public void run() {
               try {
                 loadFinishTime = System.currentTimeMillis();
                 String uid =mUser.getUser() == null ? "" : mUser.getUser().getUser_id();
                 List<HistoryBean> his = App.dao.getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.Id.eq(sid), HistoryBeanDao.Properties.Uid.eq(uid)).list();
                 if (ListUtil.getSize(his) >= 1) {
                    try {
                     // Reads the offset after '#', so "2#840" gives 840; a value without '#' or a
                     // non-numeric value gives 0. With no history row, y keeps its previous value.
                     y = his.get(0).getType().contains("#") ? Integer.parseInt(his.get(0).getType().split("#")[1]) : 0;
                    } catch (NumberFormatException e) {
                        y = 0;
                    }
                 }
                 if (y < 99999) //防止数字过大程序错误
                     sv.scrollTo(0, (int) y);
               } catch (Exception e) {
                    e.printStackTrace();
               }
            }
        }, 1000);
    }

    /**
     * Stays at -1 until OnPayType stores the user's choice.
     */
    int payType = -1;
    boolean isHistory = false;

    public void initCommentList() {
        // In history mode the comment list is never shown or refreshed.
        if (!isHistory) {
        comment_list.setVisibility(View.VISIBLE);
        articleCommentListFragment.onRefush();
        }
    }
    public void commentListLoadMore(){
        // Called when scrolling reaches the bottom; in history mode it does nothing.
        if (!isHistory) {
          comment_list.setVisibility(View.VISIBLE);
          articleCommentListFragment.loadMore();
        }
    }

    public void hideCommentList() {
        comment_list.setVisibility(View.GONE);
    }

    /**
     * Scroll offset parsed from local history; it persists across paseData calls.
     */
    private long y;
}
