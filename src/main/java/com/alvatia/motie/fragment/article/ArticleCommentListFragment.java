/*
 * Lists an article's comments and lets the user page through them, like or unlike a comment and
 * reply to one. onCreate reads sid, serial_id and type from the arguments and casts the host to
 * ArticleDetailsActivity, and initWidget builds the adapter. Loading starts only when onRefush or
 * loadMore is called, since initData is empty. Every request passes this fragment as the callback,
 * and onhttpSuccess switches on the action id. Fields such as itemZanPosition, commId, relpyId and
 * pid carry the target of a click over to the later response.
 */
package com.alvatia.motie.fragment.article;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.github.library.BaseQuickAdapter;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.adapter.CommentListAdapter;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.CommentBean;
import com.alvatia.motie.utils.dialog.ReplyDialog;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentListFragment extends BaseFragment implements CommentListAdapter.OnItemZanClickListener, ReplyDialog.OnSendRelpyListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc)
    RecyclerView rc;
    String sid;
    String serial_id;
    int type;
    ArticleDetailsActivity activity;
    int page = 1;
    CommentListAdapter adapter;
    List<CommentBean> dataBeans;
    ReplyDialog replyDialog;
    int itemZanPosition;
    String commId;
    String relpyId;
    String pid;

    @Override
    public int getViewId() {
        return R.layout.fragment_article_commentlist;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            sid = bundle.getString("sid");
            serial_id = bundle.getString("serial_id");
            type = bundle.getInt("type");
        }
        // The host activity must be an ArticleDetailsActivity, or this cast throws
        // ClassCastException.
        activity = (ArticleDetailsActivity) getActivity();
    }

    @Override
    public void initWidget(View parentView) {
        initRecyleView();
    }

    private void initRecyleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc.setLayoutManager(linearLayoutManager);
        // Stops the list from dispatching nested scroll events to a scrolling parent.
        rc.setNestedScrollingEnabled(false);

        dataBeans = new ArrayList<>();
        adapter = new CommentListAdapter(R.layout.item_comment, dataBeans, activity, 0);
        adapter.setOnItemZanClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rc.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Resets to page 1, so the response handler replaces the list instead of appending to it.
     */
    public void onRefush() {
        page = 1;
        initListData();
    }


    public void initListData() {
        showWaitDialog();
        // type 1 sends 2 and any other type sends 1. That includes 0, which type keeps when no
        // arguments were given.
        HttpMethod.commentList(activity, this, type == 1 ? 2 : 1, sid, page);
    }

    /**
     * The page is increased before the request. If it fails, onhttpFailed undoes the step.
     */
    public void loadMore() {
        page++;
        initListData();
    }

    @Override
    public void onhttpFailed(String message, int method) {
        super.onhttpFailed(message, method);
        // The first page is never rolled back. For example, a failed page 3 sets page to 2, but a
        // failed page 1 leaves it at 1.
        if (method == HttpMethod.HTTP_GET_COMMENT_LIST && page > 1) page--;
    }

    public void setViewVisibility(boolean isShow) {
        rc.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * ------------------------------------------点赞--------------------------------------------
     */
    @Override
    public void OnItemZanClick(int position) {
        if (UserInfoCache.init().isLogin(this)) {
            // Kept so the like and unlike response cases know which row to update.
            itemZanPosition = position;
            // An is_zan of 1 sends the cancel request, and any other value sends the like request.
            if (dataBeans.get(itemZanPosition).getIs_zan() == 1) {
                HttpMethod.getCancelZan(activity, this, 1, dataBeans.get(itemZanPosition).getComment_id(), type == 1 ? "2" : "1");
            } else {
                HttpMethod.getZan(activity, this, 1, dataBeans.get(itemZanPosition).getComment_id(), type == 1 ? "2" : "1");
            }
        }
    }

    @Override
    public void OnItemReplyClick(String commenId, String relpy, String name, String pid) {
        if (UserInfoCache.init().isLogin(this)) {
            // The dialog is created on the first reply click and reused afterwards.
            if (replyDialog == null) {
                replyDialog = new ReplyDialog(activity);
                replyDialog.setOnSendListener(this);
            }
            // Saved here because OnSendRelpy receives only the typed text.
            commId = commenId;
            relpyId = relpy;
            this.pid = pid;
            replyDialog.showDialog(name);
        }
    }

    @Override
    public void OnToBlack(String otherUserId) {

    }


    @Override
    public void OnToReport(String reportName) {

    }


    @Override
    public void OnSendRelpy(String content) {
        showWaitDialog();
        // With pid "0" the reply id is sent empty. For example, pid "0" with relpyId "57" sends
        // "".
        if (pid.equals("0")) relpyId = "";
        HttpMethod.addReply(activity, this, commId, content, pid, relpyId);
    }

    @Override
    public void onLoadMoreRequested() {

    }


    @Override
    public void onhttpSuccess(String result, int actionId) {
        super.onhttpSuccess(result, actionId);
        switch (actionId) {
            case HttpMethod.HTTP_GET_COMMENT_LIST://评论的列表。
                // Called first on every list response, whether or not it returned data.
                adapter.loadMoreComplete();
                List<CommentBean> beans = JSONArray.parseArray(result, CommentBean.class);
                if (beans != null && beans.size() > 0) {
                    if (page == 1) {
                        // dataBeans now refers to the parsed list, so later pages are added to
                        // that list.
                        dataBeans = beans;
                        adapter.setNewData(dataBeans);
                    } else {
                        dataBeans.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 8 items ends loading. For example, 5 items on page 2
                    // call loadMoreEnd.
                    if (beans.size() < 8) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (page == 1) {
                        //如果后台没返回数据，就空壳显示出来。
                        dataBeans.clear();
                        // The single CommentBean(true) fills the list, and load more is turned off
                        // so no page 2 is requested.
                        dataBeans.add(new CommentBean(true));
                        adapter.notifyDataSetChanged();
                        adapter.setEnableLoadMore(false);
                    } else {
                        // An empty later page only ends loading and keeps the items already shown.
                        adapter.loadMoreEnd();
                    }
                }
                break;
            case HttpMethod.HTTP_GET_COMMENT_ZAN://点赞
                dataBeans.get(itemZanPosition).setIs_zan(1);
                // give_num is kept as text, so it is parsed, increased and turned back into text.
                // For example, "12" becomes "13". The payload 0 asks the adapter for a partial
                // update of that row.
                dataBeans.get(itemZanPosition).setGive_num((Integer.parseInt(dataBeans.get(itemZanPosition).getGive_num()) + 1) + "");
                adapter.notifyItemChanged(itemZanPosition, 0);
                break;
            case HttpMethod.HTTP_GET_COMMENT_CANCEL_ZAN://取消点赞
                dataBeans.get(itemZanPosition).setIs_zan(0);
                // The count is lowered the same way, so "13" becomes "12".
                dataBeans.get(itemZanPosition).setGive_num((Integer.parseInt(dataBeans.get(itemZanPosition).getGive_num()) - 1) + "");
                adapter.notifyItemChanged(itemZanPosition, 0);
                break;
            case HttpMethod.HTTP_ADD_REPLY://评论成功
                replyDialog.dismissDialog();
                // Reloads from page 1 so the new reply appears in the list.
                onRefush();
                break;
            case HttpMethod.HTTP_REPORT://举报。的成功
                toast("提交成功");
                break;
        }
    }
}
