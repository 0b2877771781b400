/*
 * Shows the top part of an article detail screen: the header with title, author, stats and follow
 * button, two grids of reward and ticket avatars, tags, related recommendations, and the article
 * body drawn by a RichTextView. onCreate reads the arguments. initWidget sets up the header and
 * creates the grid adapters, which must exist before paseData fills them. initData feeds cached
 * JSON into paseData, which is public and rebuilds every view from one ArtucleDetailBean. Network
 * replies come back through onhttpSuccess, keyed by result code, and the follow state isFollew is
 * shared by paseData, the click handler and those replies.
 */
package com.alvatia.motie.fragment.article;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.LookBigActivity;
import com.alvatia.motie.activity.NewMyMainPageActivity;
import com.alvatia.motie.activity.NewVipActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.activity.SeriesCatalogActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.AboutBookBean;
import com.alvatia.motie.model.ArtucleDetailBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.PersonStatusUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.CircleImageView;
import com.alvatia.motie.view.FlowLayout;
import com.alvatia.motie.view.RichTextView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps on images inside the body come back through OnImageClick, which opens the full-screen image
 * viewer.
 */
public class ArticleTopFragment extends BaseFragment implements RichTextView.OnImageClickListener {

    @BindView(R.id.tv_detali_title)
    TextView tvDetaliTitle;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_guanfang)
    ImageView ivGuanfang;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_comment_zi)
    TextView tvCommentZi;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_mulu)
    TextView tvMulu;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tuijian_rc)
    LinearLayout tuijianRc;
    @BindView(R.id.HeaderView)
    LinearLayout HeaderView;
    @BindView(R.id.rc_dashang)
    RecyclerView rcDashang;
    @BindView(R.id.rc_yuepiao)
    RecyclerView rcYuepiao;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_new)
    View viewNew;
    @BindView(R.id.view_new1)
    View viewNew1;
    @BindView(R.id.rl_mulu)
    FrameLayout rlMulu;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;


    /**
     * Set in onCreate by casting the host, so this fragment must be attached to an
     * ArticleDetailsActivity or the cast throws ClassCastException.
     */
    ArticleDetailsActivity activity;
    /**
     * sid is the article id that paseData sends with the related-book request.
     */
    String sid,serial_id;
    ArtucleDetailBean artucleDetailBean;
    /**
     * Taken from the arguments: 1 hides recommendations and the VIP panel and loads comments at
     * once, and only 2 shows the follow button; any other value takes the non-1 branches with the
     * follow button hidden.
     */
    int type;
    /**
     * Decides whether a tap on the follow button sends a cancel or a follow request; paseData sets
     * it from getAtten and the follow replies flip it.
     */
    boolean isFollew = false;

    /**
     * Each adapter is bound to one of the lists below, which paseData clears and refills in place.
     */
    BaseQuickAdapter dashangAdapter, yuepiaoAdapter;
    /**
     * Holds avatar URLs followed by one final count string, and the adapters tell the two kinds
     * apart by parsing.
     */
    List<String> dashangDatas = new ArrayList<>();
    List<String> yuepiaoDatas = new ArrayList<>();
    List<AboutBookBean> aboutDataList;
    int textSize;
    /**
     * selectorColor goes straight into Color.parseColor, so it must be a valid color string such
     * as "#RRGGBB" or parsing throws.
     */
    float textSpacing;
    String selectorColor, historyJson;
    /**
     * Replaced on every paseData call; setSeekBar and setNight dereference it, so they must not
     * run before the first paseData.
     */
    RichTextView richTextView;

    @Override
    public int getViewId() {
        return R.layout.fragment_article_top;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all fields keep their defaults, and the null selectorColor then
        // reaches Color.parseColor in initWidget.
        if (getArguments()!=null){
            Bundle bundle = getArguments();
            sid = bundle.getString("sid");
            serial_id = bundle.getString("serial_id");
            type = bundle.getInt("type");
            textSize = bundle.getInt("textSize");
            textSpacing = bundle.getFloat("textSpacing");
            selectorColor = bundle.getString("selectorColor");
            historyJson = bundle.getString("historyJson");
        }
        activity = (ArticleDetailsActivity) getActivity();
    }

    @Override
    public void initWidget(View view) {
        // The follow button appears only for type 2.
        tvFollow.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        HeaderView.setBackgroundColor(Color.parseColor(selectorColor));
        // Runs here, before initData, because paseData calls setNewData on both adapters.
        initHeaderRecyleView();
    }

    @Override
    public void initData() {
        // With null or empty history nothing is drawn until some caller passes a bean to paseData.
        if (!TextUtils.isEmpty(historyJson)){
            // This local shadows the field; paseData stores it into the field.
            ArtucleDetailBean artucleDetailBean = JSONObject.parseObject(historyJson, ArtucleDetailBean.class);
            paseData(artucleDetailBean);
        }
    }

    public void paseData(ArtucleDetailBean artucleDetailBean) {
        this.artucleDetailBean = artucleDetailBean;
        // Type 1 hides the recommendation area without a request; other types ask for related
        // books by sid, and the answer arrives as HTTP_GET_ABOUT_BOOK.
        if (type == 1) {
            viewNew.setVisibility(View.GONE);
            tvAbout.setVisibility(View.GONE);
            tuijianRc.setVisibility(View.GONE);
        } else {
            HttpMethod.getAboutBook(activity,this,sid);
        }
        // Only provisional, because the getAtten check below always overwrites isFollew.
        isFollew = artucleDetailBean.getType()==1?true:false;
        // Removes the previous RichTextView so that repeated calls do not stack bodies.
        llContent.removeAllViews();
        tvDetaliTitle.setText(JChineseConvertorUtils.formatText(artucleDetailBean.getTitle()));
        StreamlineImagViewUtils.loadUrl(getActivity(), artucleDetailBean.getUser_img(), R.drawable.morentouxiang, ivIcon,true);
        tvName.setText(JChineseConvertorUtils.formatText(artucleDetailBean.getNickname()));
        // Joins three values with spaced middle dots, e.g. size 1200 and reads 35 give "1200   ·
        // 35   ·   " followed by the audit time.
        tvText.setText(JChineseConvertorUtils.formatText(artucleDetailBean.getSize_num())
                + "   ·   " + JChineseConvertorUtils.formatText(artucleDetailBean.getRead_num())
                + "   ·   " + JChineseConvertorUtils.formatText(artucleDetailBean.getAudittime()));
        // A count of 12 shows as "(12)"; setCommentCount later replaces the whole text as given.
        tvCommentCount.setText("(" + artucleDetailBean.getComment_num() + ")");
        PersonStatusUtil.setStatus(ivGuanfang, artucleDetailBean.getStatus(), null, "", null);

        // Detail type 3 hides the catalog/prev/next bar; every other type shows it and sets each
        // arrow separately.
        if (artucleDetailBean.getType()==3){
            rlMulu.setVisibility(View.GONE);
        }else {
            rlMulu.setVisibility(View.VISIBLE);
            // Previous is hidden when the left id is empty or "0", e.g. "0" hides it and "57"
            // shows it; the next arrow follows the same rule with the right id.
            tvUp.setVisibility(TextUtils.isEmpty(artucleDetailBean.getLeftId())?View.GONE:"0".equals(artucleDetailBean.getLeftId())? View.GONE:View.VISIBLE);
            tvDown.setVisibility(TextUtils.isEmpty(artucleDetailBean.getRightId())?View.GONE:"0".equals(artucleDetailBean.getRightId())? View.GONE:View.VISIBLE);
        }

        // Rebuilds both grids: the URLs come first and the count is appended last, e.g. two pay
        // images and pay_num "8" give three cells, the last showing 8.
        dashangDatas.clear();
        yuepiaoDatas.clear();
        for (String s : artucleDetailBean.getPay_img()) {
            dashangDatas.add(s);
        }
        dashangDatas.add(artucleDetailBean.getPay_num());
        dashangAdapter.setNewData(dashangDatas);
        for (String s : artucleDetailBean.getTicket_img()) {
            yuepiaoDatas.add(s);
        }
        yuepiaoDatas.add(artucleDetailBean.getTicket_num());
        yuepiaoAdapter.setNewData(yuepiaoDatas);

        // Atten 1 marks the author as followed, but a logged-out user still sees the add-follow
        // label while isFollew stays true.
        if (artucleDetailBean.getAtten() == 1) { // 已关注
            isFollew = true;
            if (mUser.isLogin() == 0) {//未登录状态显示加关注
                tvFollow.setBackgroundResource(R.color.color_e12929);
                tvFollow.setText(R.string.jiaguanzhu);
            } else {//登陆状态显示取消关注
                tvFollow.setBackgroundResource(R.color.color_868686);
                tvFollow.setText(R.string.cancel_follow);
            }
        } else { // 未关注
            isFollew = false;
            tvFollow.setBackgroundResource(R.color.color_e12929);
            tvFollow.setText(R.string.jiaguanzhu);
        }

        // Shows the member badge only when is_member is exactly "1".
        ivVip.setVisibility("1".equals(artucleDetailBean.getIs_member()) ? View.VISIBLE : View.GONE);

        // For is_vip "1" a diamond icon goes at the end of the title and the VIP panel is shown,
        // though the type branch below may hide it again.
        if ("1".equals(artucleDetailBean.getIs_vip())) {
            Drawable drawable = getResources().getDrawable(R.drawable.zuanshi);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawablesRelative exists from API 17 on, so older devices get no diamond.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                tvDetaliTitle.setCompoundDrawablesRelative(null, null, drawable, null);
            }
            llVip.setVisibility(View.VISIBLE);
        }

        // Type 1 always hides the VIP panel and loads comments. Otherwise is_show 0 hides the info
        // and recommendation areas, shows the buy-VIP panel and loads no comments, and any other
        // is_show reverses that and loads comments.
        if (type == 1) {
            llVip.setVisibility(View.GONE);
            activity.initCommentList();
        } else {
            if (artucleDetailBean.getIs_show() == 0) { //显示购买VIP，隐藏其余信息
                llVip.setVisibility(View.VISIBLE);
                viewNew.setVisibility(View.GONE);
                viewNew1.setVisibility(View.GONE);
                llInfo.setVisibility(View.GONE);
                tvAbout.setVisibility(View.GONE);
                tuijianRc.setVisibility(View.GONE);
            } else { //正文完全显示
                viewNew.setVisibility(View.VISIBLE);
                tvAbout.setVisibility(View.VISIBLE);
                viewNew1.setVisibility(View.VISIBLE);
                tuijianRc.setVisibility(View.VISIBLE);
                llInfo.setVisibility(View.VISIBLE);
                llVip.setVisibility(View.GONE);
                activity.initCommentList();
            }
        }
        // Tags are rebuilt from scratch; a null tag list leaves the flow layout empty.
        flowlayout.removeAllViews();
        if (artucleDetailBean.getTag() != null) {
            for (ArtucleDetailBean.TagBean intTagBean : artucleDetailBean.getTag()) {
                addView(intTagBean);
            }
        }

        // The body is built synchronously between showing and dismissing the wait dialog.
        showWaitDialog();
        // Built from the converted content with the current size and spacing; night mode is read
        // from the cached user setting.
        richTextView = new RichTextView(activity, JChineseConvertorUtils.formatText(artucleDetailBean.getContent()), textSize, textSpacing);
        richTextView.setIsTextNight(UserInfoCache.init().isNight());
        richTextView.setOnImageClickListener(this);
        llContent.addView(richTextView);
        dismissWaitDialog();
    }

    //添加标签
    private void addView(ArtucleDetailBean.TagBean bean) {
        // Inflated with no parent; AutoUtils.autoSize then scales the view before it is added to
        // the flow layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_label, null);
        AutoUtils.autoSize(view);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setBackgroundResource(R.drawable.shape_dcdcdc_line);
        tv.setTextColor(getResources().getColor(R.color.color_999999));
        tv.setText(JChineseConvertorUtils.formatText(bean.getType_two_name()));
        flowlayout.addView(view);
    }

    private void initHeaderRecyleView() {
        // Each grid has six columns, so a seventh cell wraps to a new row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 6);
        rcDashang.setLayoutManager(gridLayoutManager);
        rcYuepiao.setLayoutManager(gridLayoutManager1);

        // An item that parses as an int is the count, shown as a grey placeholder with the number,
        // e.g. "8"; any other string is loaded as an avatar URL with empty count text.
        dashangAdapter = new BaseQuickAdapter<String, BaseViewHolder>(dashangDatas, new int[]{R.layout.item_img}) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                try {
                    int i = Integer.parseInt(s);
                    holder.setImageResource(R.id.img_icon, R.color.bababa);
                    holder.setText(R.id.tv_count, i + "");
                } catch (Exception e) {
                    StreamlineImagViewUtils.loadUrl(activity, s, R.drawable.morentouxiang, holder.<CircleImageView>getView(R.id.img_icon));
                    holder.setText(R.id.tv_count, "");
                }
            }
        };
        // Same parse-or-URL rule as the reward grid, applied to ticket avatars and the ticket
        // count.
        yuepiaoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(yuepiaoDatas, new int[]{R.layout.item_img}) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                try {
                    int i = Integer.parseInt(s);
                    holder.setImageResource(R.id.img_icon, R.color.bababa);
                    holder.setText(R.id.tv_count, i + "");
                } catch (Exception e) {
                    StreamlineImagViewUtils.loadUrl(activity, s, R.drawable.morentouxiang, holder.<CircleImageView>getView(R.id.img_icon));
                    holder.setText(R.id.tv_count, "");
                }
            }
        };
        rcDashang.setAdapter(dashangAdapter);
        rcYuepiao.setAdapter(yuepiaoAdapter);
    }

    //调整正文大小、间距
    public void setSeekBar(boolean isTvSize, float progress) {
        if (isTvSize) {
            richTextView.setTextSize((int) progress);
        } else {
            richTextView.setLineSpacing(progress);
        }
    }

    /**
     * Switches the body's night text mode and repaints the header in the matching color.
     */
    public void setNight(boolean isNight, String selectorColor) {
        richTextView.setIsTextNight(isNight);
        HeaderView.setBackgroundColor(Color.parseColor(selectorColor));
    }

    @Override
    public void onhttpSuccess(String data, int resultCode) {
        // The superclass handler runs first, then the result code picks which view to update.
        super.onhttpSuccess(data, resultCode);
        switch (resultCode) {
            // Follow succeeded: the flag and the button switch to the cancel-follow state.
            case HttpMethod.HTTP_GET_ATTEN_PERSON://关注成功
                toast(R.string.follow_finish);
                isFollew = true;
                tvFollow.setBackgroundResource(R.color.color_868686);
                tvFollow.setText(R.string.cancel_follow);
                break;
            // Unfollow succeeded: the flag and the button go back to the add-follow state.
            case HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON://取消关注
                toast(R.string.un_follow_finish);
                isFollew = false;
                tvFollow.setBackgroundResource(R.color.color_e12929);
                tvFollow.setText(R.string.jiaguanzhu);
                break;
            case HttpMethod.HTTP_GET_ABOUT_BOOK://关联推荐
                // A null or empty list leaves any earlier recommendation cards in place.
                List<AboutBookBean> aboutBookBeans = JSONObject.parseArray(data, AboutBookBean.class);
                aboutDataList = aboutBookBeans;
                if (aboutDataList!=null && aboutDataList.size()>0){
                    // Old cards are removed before new ones are added, so repeated replies do not
                    // duplicate them.
                    tuijianRc.removeAllViews();
                    for (final AboutBookBean aboutBB : aboutDataList) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_aboutread, null);
                        AutoUtils.autoSize(view);
                        ImageView img = (ImageView) view.findViewById(R.id.aboutread_img);
                        TextView tvBookName = (TextView) view.findViewById(R.id.aboutread_bookname);
                        TextView tvNickname = (TextView) view.findViewById(R.id.aboutread_nickname);
                        StreamlineImagViewUtils.loadUrl(activity,aboutBB.getImg_url(),R.drawable.morentu1,img);
                        tvBookName.setText(JChineseConvertorUtils.formatText(aboutBB.getTitle()));
                        tvNickname.setText(JChineseConvertorUtils.formatText(aboutBB.getNickname()));
                        // Each card opens a new ArticleDetailsActivity for its article with type
                        // 3, which hides the follow button there.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("sid",aboutBB.getArticle_id());
                                bundle.putInt("type",3);
                                jump(ArticleDetailsActivity.class,bundle);
                            }
                        });
                        tuijianRc.addView(view);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_follow, R.id.tv_mulu, R.id.tv_up, R.id.tv_down, R.id.iv_icon, R.id.tv_vip, R.id.ll_content,
            R.id.tv_name, R.id.ll_top_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Opens the author's page only when isLogin(this) returns true; the same gate
                // guards the VIP page below.
                if (UserInfoCache.init().isLogin(this))
                    startActivity(new Intent(activity, NewMyMainPageActivity.class).putExtra("otherUserId", artucleDetailBean.getUser_id()));
                break;
            case R.id.tv_vip:
                if (UserInfoCache.init().isLogin(this))
                    jump(NewVipActivity.class);
                break;
            case R.id.tv_follow:
                // Shows the wait dialog, then sends cancel or follow according to isFollew; the
                // reply is handled in onhttpSuccess.
                if (mUser.isLogin(this)) {
                    if (isFollew) {
                        showWaitDialog();
                        HttpMethod.getCancleAttenPerson(activity, this, artucleDetailBean.getUser_id());
                    } else {
                        showWaitDialog();
                        HttpMethod.getAttenPerson(activity, this, artucleDetailBean.getUser_id());
                    }
                }
                break;
            case R.id.ll_content:
                // A tap on the body asks the host to toggle its top view.
                activity.switchTopView();
                break;
            case R.id.tv_mulu:
                tvMulu.setEnabled(true);
                // The host is finished first. Detail type 1 then opens the serialization catalogue
                // with serial_id, type 2 opens the series catalog with series_id, and any other
                // type only closes the screen.
                activity.finish();
                if (artucleDetailBean.getType() == 1) {
                    Intent intent = new Intent(activity, SerializationCatalogueActivity.class);
                    intent.putExtra("id", artucleDetailBean.getSerial_id());
                    startActivity(intent);
                } else if (artucleDetailBean.getType() == 2) {
                    String sid = artucleDetailBean.getSeries_id();
                    Bundle bundl = new Bundle();
                    bundl.putString("sid", sid);
                    jump(SeriesCatalogActivity.class, bundl);
                }
                break;
            case R.id.tv_up:
                tvUp.setEnabled(true);
                // Finishes the host and reopens ArticleDetailsActivity on the left neighbour;
                // serial_id is sent only for detail type 1, otherwise an empty string.
                activity.finish();
                Bundle bundle = new Bundle();
                bundle.putString("sid", artucleDetailBean.getLeftId());
                bundle.putString("serial_id",artucleDetailBean.getType()==1?artucleDetailBean.getSerial_id():"");
                // The detail's own type becomes the next screen's type argument, which decides its
                // layout rules in paseData.
                bundle.putInt("type",artucleDetailBean.getType());
                jump(ArticleDetailsActivity.class, bundle);
                break;
            case R.id.tv_down:
                tvDown.setEnabled(true);
                // Same as the previous arrow, but it opens the right neighbour.
                activity.finish();
                Bundle bundle1 = new Bundle();
                bundle1.putString("sid", artucleDetailBean.getRightId());
                bundle1.putString("serial_id",artucleDetailBean.getType()==1?artucleDetailBean.getSerial_id():"");
                bundle1.putInt("type",artucleDetailBean.getType());
                jump(ArticleDetailsActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void OnImageClick(int location) {
        // The picture list is cast to ArrayList for the intent, and the tapped image index is
        // passed as "i".
        List<String> picture = artucleDetailBean.getPicture();
        Intent intent=new Intent(activity, LookBigActivity.class);
        intent.putStringArrayListExtra("image_list", (ArrayList<String>) picture);
        intent.putExtra("i",location);
        startActivity(intent);
    }

    public void setCommentCount(String count){
        // Replaces the whole text, so a caller wanting the "(n)" form must supply the parentheses.
        tvCommentCount.setText(count);
    }

    public void setBackgroundColor(String selectorColor) {
        // Repaints only the header; the body's night mode is left as it is.
        HeaderView.setBackgroundColor(Color.parseColor(selectorColor));
    }
}
