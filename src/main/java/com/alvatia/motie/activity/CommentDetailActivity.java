/*
 * Shows one comment and its paged replies. The comment arrives as a serialized "obj" extra and is
 * drawn in a header view above the reply list. Replies are fetched page by page: page 1 replaces
 * the list, later pages append, and a page with fewer than ten entries ends paging. Tapping a
 * reply, a reply's text, or the reply button sets replyToId and pid and then opens one shared
 * ReplyDialog. Sending posts the reply and reloads from page 1. The header's like button toggles
 * the like through the server, and the count changes only on success.
 */
package com.alvatia.motie.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.CommentBean;
import com.alvatia.motie.model.ReplyBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.PersonStatusUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.utils.dialog.ReplyDialog;
import com.alvatia.motie.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, ReplyDialog.OnSendRelpyListener {


    BaseQuickAdapter adapter;
    @BindView(R.id.rc)
    RecyclerView rc;
    CircleImageView circleImageView;
    ImageView iv_vip;
    TextView tv_name;
    ImageView iv_guanfang;
    TextView tv_zan;
    TextView tv_time;
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_relpy)
    TextView tvRelpy;


    /**
     * Header inflated in initHeaderView and attached to the adapter. Its avatar and like views are
     * held in the fields above.
     */
    View HeaderView;
    /**
     * Reply page to request, starting at 1. It decides in onhttpSuccess whether a response
     * replaces or extends the list.
     */
    int page = 1;
    List<ReplyBean> dataBeans;
    CommentBean commentBean;

    /**
     * Target of the next reply. replyToId is the user being answered, and pid is the id of the
     * reply being answered, or "0" when replying to the comment itself.
     */
    String replyToId = "", pid = "";
    /**
     * Created on first use by whichever entry point is tapped first, then reused. This activity
     * receives its send callback.
     */
    ReplyDialog replyDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_comment_detail);
        tvTitle.setText("全部回复");
        commentBean = (CommentBean) this.getIntent().getSerializableExtra("obj");
        // Order matters here. The adapter must exist before initHeaderView adds the header to it,
        // and the header's avatar view must exist before initListener attaches to it.
        initRecyleView();
        initHeaderView();
        initListener();

    }

    private void initListener() {
        circleImageView.setOnClickListener(this);
        rc.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mUser.isLogin(CommentDetailActivity.this)) {
                    if (replyDialog == null) {
                        replyDialog = new ReplyDialog(CommentDetailActivity.this);
                        replyDialog.setOnSendListener(CommentDetailActivity.this);

                    }
                    // The reply target becomes the tapped reply's author and that reply's id. The
                    // dialog shows the reply's nickname.
                    replyToId = dataBeans.get(position).getUser_id();
                    pid = dataBeans.get(position).getId();
                    replyDialog.showDialog(dataBeans.get(position).getReply_to_nickname());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                if (UserInfoCache.init().isLogin(this))
                    startActivity(new Intent(this, NewMyMainPageActivity.class).putExtra("otherUserId", commentBean.getUser_id()));
                break;
            case R.id.tv_zan:
                if (UserInfoCache.init().isLogin(this)) {
                    // is_zan 1 means the comment is already liked, so the tap sends a cancel. The
                    // selected state and the count are changed only in the success handler.
                    if (commentBean.getIs_zan() == 1) {
                        showWaitDialog();
                        //取消点赞
                        HttpMethod.getCancelZan(this, this, 1, commentBean.getComment_id(), "");
                    } else {
                        showWaitDialog();
                        HttpMethod.getZan(this, this, 1, commentBean.getComment_id(), "");
                    }
                }

                break;
        }

    }

    private void initRecyleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rc.setLayoutManager(layoutManager);
        dataBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<ReplyBean, BaseViewHolder>(R.layout.item_reply_detail, dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final ReplyBean item) {
                // A placeholder made with ReplyBean(true) shows only the empty-state text and
                // hides the reply row.
                if (item.isEmpety()) {
                    helper.setVisible(R.id.rl_reply, false);
                    helper.setVisible(R.id.tv_empety, true);
                } else {
                    helper.setVisible(R.id.rl_reply, true);
                    helper.setVisible(R.id.tv_empety, false);
                    StreamlineImagViewUtils.loadUrl(CommentDetailActivity.this, item.getHeadimg(), R.drawable.morentouxiang, (CircleImageView) helper.getView(R.id.iv_icon), true);
                    helper.setText(R.id.tv_name, JChineseConvertorUtils.formatText(item.getReply_to_nickname()));
                    helper.setText(R.id.tv_time, JChineseConvertorUtils.formatText(item.getCreate_time()));
                    PersonStatusUtil.setStatus((ImageView) helper.getView(R.id.iv_guanfang), item.getStatus(), (ImageView) helper.getView(R.id.iv_vip), item.getIs_member(), null);
                    // pid "0" marks a direct reply to the comment, shown as plain text. Otherwise
                    // the text is prefixed with the nickname being answered.
                    if ("0".equals(item.getPid())) {
                        helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getContent()));
                    } else {
                        TextView tvContent = helper.getView(R.id.tv_content);
                        String content = "回复" + " " + item.getA_reply_to_a_nickname() + ": " + item.getContent();
                        SpannableStringBuilder builder = new SpannableStringBuilder(JChineseConvertorUtils.formatText(content));
                        // Spans only receive taps when the TextView uses a link movement method.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        // The prefix is two characters plus a space, so the nickname starts at
                        // index 3, and the end of length + 4 also covers the colon. Example: a
                        // 3-character nickname gives a span from 3 to 7. The offsets are counted
                        // on the unconverted string.
                        builder.setSpan(new TextClick(item), 3, item.getA_reply_to_a_nickname().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvContent.setText(builder);
                    }

                    // A tap on a reply's text targets that reply, the same way a row tap does.
                    helper.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (replyDialog == null) {
                                replyDialog = new ReplyDialog(CommentDetailActivity.this);
                                replyDialog.setOnSendListener(CommentDetailActivity.this);
                            }
                            replyToId = item.getUser_id();
                            pid = item.getId();
                            replyDialog.showDialog(item.getReply_to_nickname());
                        }
                    });
                    helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfoCache.init().isLogin(CommentDetailActivity.this))
                                startActivity(new Intent(CommentDetailActivity.this, NewMyMainPageActivity.class).putExtra("otherUserId", item.getUser_id()));
                        }
                    });
                }
            }
        };
        adapter.setOnLoadMoreListener(this);
        rc.setAdapter(adapter);
    }

    private void initHeaderView() {
        HeaderView = LayoutInflater.from(this).inflate(R.layout.layout_comment_header, null);
        circleImageView = HeaderView.findViewById(R.id.iv_icon);
        iv_vip = HeaderView.findViewById(R.id.iv_vip);
        tv_name = HeaderView.findViewById(R.id.tv_name);
        iv_guanfang = HeaderView.findViewById(R.id.iv_guanfang);
        tv_zan = HeaderView.findViewById(R.id.tv_zan);
        tv_time = HeaderView.findViewById(R.id.tv_time);
        tv_content = HeaderView.findViewById(R.id.tv_content);
        tv_zan.setOnClickListener(this);
        Glide.with(this).load(commentBean.getHead_img()).placeholder(R.drawable.morentouxiang).dontAnimate().into(circleImageView);
        tv_name.setText(JChineseConvertorUtils.formatText(commentBean.getNickname()));
        // A count of "0" is shown as empty text. The same rule is applied after each like change.
        tv_zan.setText(commentBean.getGive_num().equals("0") ? "" : commentBean.getGive_num());
        tv_time.setText(JChineseConvertorUtils.formatText(commentBean.getCreate_time()));
        tv_content.setText(JChineseConvertorUtils.formatText(commentBean.getContent()));
        PersonStatusUtil.setStatus(iv_guanfang, commentBean.getStatus(), iv_vip, commentBean.getIs_member(), null);
        if (commentBean.getIs_zan() == 1) {
            tv_zan.setSelected(true);
        } else {
            tv_zan.setSelected(false);

        }
        adapter.addHeaderView(HeaderView);
    }

    @Override
    protected void initData() {
        // Requests whatever page holds. Load-more and the reply success handler set page before
        // calling this.
        HttpMethod.getReply(this, this, commentBean.getComment_id(), page);

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_relpy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_relpy:
                if (UserInfoCache.init().isLogin(this)) {
                    if (replyDialog == null) {
                        replyDialog = new ReplyDialog(this);
                        replyDialog.setOnSendListener(this);
                    }
                    replyToId = commentBean.getUser_id();
                    // The bottom reply button targets the comment itself: pid becomes "0", and
                    // OnSendRelpy then clears replyToId.
                    pid = "0";
                    replyDialog.showDialog("");
                }

                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The request uses the incremented page. A failure steps page back so a retry reloads it.
        page++;
        initData();
    }

    @Override
    public void onhttpSuccess(String t, int method) {
        super.onhttpSuccess(t, method);
        switch (method) {
            case HttpMethod.HTTP_GET_REPLY:
                adapter.loadMoreComplete();
                // The body is a JSON array of replies.
                List<ReplyBean> replyBeans = JSONArray.parseArray(t, ReplyBean.class);
                if (replyBeans != null && replyBeans.size() > 0) {
                    if (page == 1) {
                        // dataBeans now points at the list just handed to the adapter, so row taps
                        // and later appends work on the rows being shown.
                        dataBeans = replyBeans;
                        adapter.setNewData(dataBeans);
                    } else {
                        dataBeans.addAll(replyBeans);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than ten means there is nothing more. Example: 7 replies on
                    // page 2 ends paging after they are appended.
                    if (replyBeans.size() < 10) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // No replies on page 1: one placeholder row is shown and paging is turned off.
                    // An empty later page only ends paging.
                    if (page == 1) {
                        dataBeans.clear();
                        dataBeans.add(new ReplyBean(true));
                        adapter.notifyDataSetChanged();
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.loadMoreEnd();
                    }

                }
                break;
            case HttpMethod.HTTP_GET_COMMENT_ZAN:
                commentBean.setIs_zan(1);
                tv_zan.setSelected(true);
                // The count is stored as a string, so it is parsed, raised by one, and stored
                // back. For example, "4" becomes "5".
                commentBean.setGive_num(Integer.parseInt(commentBean.getGive_num()) + 1 + "");
                tv_zan.setText(commentBean.getGive_num().equals("0") ? "" : commentBean.getGive_num());
                break;
            case HttpMethod.HTTP_GET_COMMENT_CANCEL_ZAN:
                commentBean.setIs_zan(0);
                tv_zan.setSelected(false);
                // Cancelling lowers the count by one. For example, "1" becomes "0", and the label
                // goes blank.
                commentBean.setGive_num((Integer.parseInt(commentBean.getGive_num()) - 1 + ""));
                tv_zan.setText(commentBean.getGive_num().equals("0") ? "" : commentBean.getGive_num());
                break;
            case HttpMethod.HTTP_ADD_REPLY:
                // After a successful post the dialog closes and page 1 is fetched again, which
                // replaces the whole list including the new reply.
                replyDialog.dismissDialog();
                page = 1;
                initData();
                break;

        }
    }

    @Override
    public void onhttpFailed(String t, int method) {
        super.onhttpFailed(t, method);
        switch (method) {
            case HttpMethod.HTTP_GET_REPLY:
                // page is never lowered below 1, so a failed first load retries page 1.
                if (page > 1) page--;
                adapter.loadMoreFail();
                break;
        }
    }

    @Override
    public void OnSendRelpy(String content) {
        showWaitDialog();
        // A reply to the comment itself names no user.
        if (pid.equals("0")) {
            replyToId = "";
        }
        HttpMethod.addReply(this, this, commentBean.getComment_id(), content, pid, replyToId);
    }

    /**
     * Span over the nickname being answered. updateDrawState paints it red, and the span keeps the
     * reply bean it was created for.
     */
    public class TextClick extends ClickableSpan {
        ReplyBean replyBean;

        public TextClick(ReplyBean replyBean) {
            this.replyBean = replyBean;
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#e12929"));
        }
    }


}
