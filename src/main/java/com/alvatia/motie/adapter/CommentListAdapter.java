/*
 * Fills CommentBean rows through BaseQuickAdapter.convert, with each row in one of three states.
 * An empty item shows a placeholder. An empty item inside AudioInfoActivity shows nothing. A full
 * comment shows the avatar, author badges, like and reply counts, the time, the content and a
 * nested reply list. Likes, replies, reports and blocking are forwarded to a single
 * OnItemZanClickListener set through setOnItemZanClickListener. Opening a profile or the full
 * reply thread starts an activity directly from the adapter. isWhere 0 hides the report icon.
 */
package com.alvatia.motie.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.AudioInfoActivity;
import com.alvatia.motie.activity.CommentDetailActivity;
import com.alvatia.motie.activity.NewMyMainPageActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.model.CommentBean;
import com.alvatia.motie.utils.AppManager;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.PersonStatusUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.utils.dialog.VideoDialog;
import com.alvatia.motie.view.CircleImageView;
import com.alvatia.motie.view.MyListView;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Receives like, reply, report and block events. The like and reply paths check it for null;
     * the report and block paths do not.
     */
    OnItemZanClickListener onItemZanClickListener;
    Activity context;
    /**
     * A value of 0 hides the comment_report icon on every full comment row.
     */
    int isWhere;

    /**
     * The Activity is kept separately from the base adapter's mContext. It is used for the login
     * check and as the host of the report popup, while mContext loads images and starts
     * CommentDetailActivity.
     */
    public CommentListAdapter(int layoutResId, List<CommentBean> data, Activity context, int isWhere) {
        super(layoutResId, data);
        this.context = context;
        this.isWhere = isWhere;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentBean item) {
        //评论为空时的逻辑，以及评论有关逻辑
        if (item.isEmpety() && !(context instanceof AudioInfoActivity)) {
            //当收音机时，不显示
            helper.setVisible(R.id.rl_comment, false);
            helper.setVisible(R.id.tv_empety, true);
        } else if (item.isEmpety()) {
            // Reached only for empty items when the host is AudioInfoActivity, so neither the
            // comment block nor the empty placeholder is visible.
            helper.setVisible(R.id.rl_comment, false);
            helper.setVisible(R.id.tv_empety, false);
        } else {
            // Both views are set in every branch, so a recycled row never keeps another row's
            // state.
            helper.setVisible(R.id.rl_comment, true);
            helper.setVisible(R.id.tv_empety, false);
            // reply_count arrives as a string and must be a plain integer such as "12", because
            // Integer.parseInt throws on null, blank or non-numeric text.
            final int replyCount = Integer.parseInt(item.getReply_count());


            StreamlineImagViewUtils.loadUrl(mContext, item.getHead_img(), R.drawable.morentouxiang, (CircleImageView) helper.getView(R.id.iv_icon), true);
            helper.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login must pass for both the adapter's Activity and AppManager's current
                    // activity before the author's profile opens.
                    if (UserInfoCache.init().isLogin(context) && UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                        // Uses the row view's own context to build and start the profile intent.
                        Intent intent = new Intent(helper.convertView.getContext(), NewMyMainPageActivity.class);
                        intent.putExtra("otherUserId", item.getUser_id());
                        helper.convertView.getContext().startActivity(intent);
                    }
                }
            });

            final ImageView reportImg = (ImageView) helper.getView(R.id.comment_report);
            if (isWhere == 0) {
                helper.getView(R.id.comment_report).setVisibility(View.GONE);
            }
            helper.getView(R.id.comment_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the popup anchored on the report icon. Only the report and black-list
                    // callbacks act; they forward the nickname or the user id to the listener,
                    // which must already be set.
                    VideoDialog.popWindow(context, new VideoDialog.VideoDialogListener() {
                        @Override
                        public void reportListenre() {
                            onItemZanClickListener.OnToReport(item.getNickname());
                        }

                        @Override
                        public void toBlackListener() {
                            onItemZanClickListener.OnToBlack(item.getUser_id());
                        }

                        @Override
                        public void toSettingListener() {

                        }

                        @Override
                        public void deleteListener() {

                        }


                    }, reportImg, 0);
                }
            });

            // Runs before the nickname is written to the same tv_up view on the next line, so the
            // converted nickname is the text set last.
            PersonStatusUtil.setStatus((ImageView) helper.getView(R.id.iv_guanfang), item.getStatus(), (ImageView) helper.getView(R.id.iv_vip), item.getIs_member(), (TextView) helper.getView(R.id.tv_up));
            helper.setText(R.id.tv_up, JChineseConvertorUtils.formatText(item.getNickname()));
            helper.setText(R.id.tv_zan_count, "0".equals(item.getGive_num()) ? "0" : item.getGive_num());
            // Shows the parsed count as text; for example, a reply_count of "07" parses to 7 and
            // is shown as "7".
            helper.setText(R.id.tv_comment_count, replyCount == 0 ? "0" : replyCount + "");
            helper.setText(R.id.tv_time, JChineseConvertorUtils.formatText(item.getCreate_time()));
            helper.setText(R.id.tv_content, JChineseConvertorUtils.formatText(item.getContent()));
            // More than three replies adds a "view all" link with the count in red. The whole HTML
            // string is converted by formatText before Html.fromHtml parses it. For example, 5
            // shows the link and 3 hides it.
            if (replyCount > 3) {
                helper.setVisible(R.id.tv_replace_more, true);
                helper.setText(R.id.tv_replace_more, Html.fromHtml(
                        JChineseConvertorUtils.formatText("查看全部<font color=\"#E12929\">" + replyCount
                                + "</font>条回复")));
            } else {
                helper.setVisible(R.id.tv_replace_more, false);
            }
            final TextView view = helper.getView(R.id.tv_zan_count);
            // An is_zan of 1 marks the like count as selected, and every other value clears it, so
            // recycled rows reset.
            if (item.getIs_zan() == 1) {
                view.setSelected(true);

            } else
                view.setSelected(false);

            //点击评论的点赞回调
            final int positon = helper.getPosition();
            // Forwards the holder position captured at bind time, not a position looked up at
            // click time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemZanClickListener != null)
                        onItemZanClickListener.OnItemZanClick(positon);
                }
            });
            //松开回复评论回调
            helper.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemZanClickListener != null)
                        onItemZanClickListener.OnItemReplyClick(item.getComment_id(), item.getUser_id(), item.getNickname(), "0");
                }
            });
            // Tapping the reply count does the same as tapping the content.
            helper.setOnClickListener(R.id.tv_comment_count, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemZanClickListener != null)
                        onItemZanClickListener.OnItemReplyClick(item.getComment_id(), item.getUser_id(), item.getNickname(), "0");
                }
            });
            //点击更多回跳
            helper.setOnClickListener(R.id.tv_replace_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the whole CommentBean under the "obj" extra; the putExtra overload
                    // needs CommentBean to be Serializable or Parcelable.
                    Intent intent = new Intent(mContext, CommentDetailActivity.class);
                    intent.putExtra("obj", item);
                    mContext.startActivity(intent);
                }
            });

            //listview点击的回调
            if (item.getReply() != null) {
                MyListView myListView = helper.getView(R.id.listview);
                myListView.setVisibility(View.VISIBLE);
                ReplyAdapter replyAdapter = new ReplyAdapter(mContext, item.getReply());
                replyAdapter.setOnItemRelpyClickListener(new ReplyAdapter.OnItemRelpyClickListener() {
                    @Override
                    public void OnItemRelpyClick(int position) {
                        if (onItemZanClickListener != null) {
                            // The position indexes item.getReply(), the same list given to the
                            // ReplyAdapter, so the reply's user, name and id reach the listener.
                            CommentBean.ReplyBean replyBean = item.getReply().get(position);
                            onItemZanClickListener.OnItemReplyClick(item.getComment_id(), replyBean.getUser_id(), replyBean.getNickname(), replyBean.getId());
                        }
                    }
                });
                myListView.setAdapter(replyAdapter);
            } else {
                helper.getView(R.id.listview).setVisibility(View.GONE);
            }

        }
    }


    /**
     * Callbacks the host implements: like by position, reply with comment, user and reply ids,
     * report by nickname, and block by user id.
     */
    public interface OnItemZanClickListener {
        void OnItemZanClick(int position);

        void OnItemReplyClick(String commentId, String userId, String userName, String reply_id);

        void OnToReport(String userName);

        void OnToBlack(String userId);
    }

    public OnItemZanClickListener getOnItemZanClickListener() {
        return onItemZanClickListener;
    }

    /**
     * Can be replaced at any time. Click handlers read the field when clicked, so rows already
     * bound use the new listener.
     */
    public void setOnItemZanClickListener(OnItemZanClickListener onItemZanClickListener) {
        this.onItemZanClickListener = onItemZanClickListener;
    }
}
