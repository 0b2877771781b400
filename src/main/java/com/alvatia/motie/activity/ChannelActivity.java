/*
 * Lets the user arrange channels in two four-column grids: a "mine" grid that starts with a
 * locally built recommended entry, and an "other" grid holding the rest. Logged-in users get both
 * lists from the server, and each add or delete is a request whose success handler moves the item.
 * Guests load the lists from HistroyTypeService, which stores each channel's type (0 for mine,
 * anything else for other), and their changes are saved and moved at once. The title-bar button
 * toggles an edit mode that both adapters read when they bind rows. Tapping a mine channel outside
 * edit mode returns its position under SELETE_TAB, while any move sets REFUSH_TAB as the result.
 */
package com.alvatia.motie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.ChannelBean;
import com.alvatia.motie.model.ChannelListBean;
import com.alvatia.motie.utils.HistroyTypeService;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目
 */
public class ChannelActivity extends BaseActivity {


    @BindView(R.id.rv_mine)
    RecyclerView rvMine;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private HistroyTypeService histroyTypeService;

    /**
     * Login state is read once in initView. initData uses it to choose server or local data, while
     * the click handlers check login again on each tap.
     */
    boolean isLogin;
    /**
     * True while in edit mode. Both adapters' convert methods read it, so after any change each
     * adapter must be notified for its rows to redraw.
     */
    private boolean isSHow;
    private BaseQuickAdapter<ChannelBean, BaseViewHolder> mineAdapter;
    private BaseQuickAdapter<ChannelBean, BaseViewHolder> otherAdapter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private List<ChannelBean> mineList = new ArrayList<>();
    private List<ChannelBean> otherList = new ArrayList<>();
    /**
     * Adapter position of the last add or delete tap. It is kept until the request succeeds so
     * that addType or deleteType removes the right row.
     */
    private int position;
    /**
     * Result codes for the caller. SELETE_TAB comes with a "position" extra naming the tapped
     * channel. REFUSH_TAB is set whenever a channel moves between grids.
     */
    public static final int SELETE_TAB = 22;
    public static final int REFUSH_TAB = 33;
    /**
     * Beans behind the pending delete and add. deleteType and addType copy the id and name from
     * them into the bean they insert into the opposite grid.
     */
    private ChannelBean currentMineBean;
    private ChannelBean currentOtherBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_channel);
        tvTitle.setText(R.string.pindao);
        tvRight.setText(getString(R.string.edit));
        isLogin = getMUser().isLogin() == 1 ? true : false;
        setTwoType();
    }

    @Override
    protected void initData() {
        if (isLogin) {
            // The server reply arrives as HTTP_CHANNEL_DATA, and onhttpSuccess rebuilds both lists
            // from it.
            HttpMethod.getChannelData(this, this, getMUser().isLogin() == 0 ? "" : getMUser().getUser().getUser_id());
        } else {
            // Guest path. The local store is only obtained here, and the guest add and delete
            // handlers write through it. The recommended entry is built with type 0 and an empty
            // id and is added first, so it sits at position 0.
            histroyTypeService = HistroyTypeService.getInstance(this);
            ChannelBean bean = new ChannelBean();
            bean.setCh_name(getString(R.string.tuijian));
            bean.setType(0);
            bean.setId("");
            mineList.add(bean);
            List<ChannelBean> list = histroyTypeService.loadTypeGuides();
            // Stored channels are split by type: 0 goes to mine after the recommended entry, and
            // any other value goes to other.
            for (ChannelBean channelBean : list) {
                if (channelBean.getType() == 0) {
                    //是我的
                    mineList.add(channelBean);
                } else {
                    //更多
                    otherList.add(channelBean);
                }
            }
            // The adapters were built on these same list objects, so a notify is enough to show
            // the new entries.
            mineAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Flips edit mode. The button text switches between edit and ok, and both grids
                // redraw so the badges appear or disappear.
                setVisibleStatus(!isSHow);
                break;
        }
    }

    private void setVisibleStatus(boolean visibleStatus) {
        if (visibleStatus == true) {
            //编辑
            tvRight.setText(R.string.ok);
            isSHow = true;
            mineAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        } else {
            tvRight.setText(R.string.edit);
            isSHow = false;
            mineAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        }
    }

    private void setTwoType() {
        // Mine grid. In edit mode, rows after position 0 show a delete badge. Outside edit mode, a
        // tap on a row's name hands its position back to the caller.
        mineAdapter = new BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_recycler_type_my, mineList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChannelBean item) {
                if (isSHow == true) {
                    Log.e("position", helper.getPosition() + "");
                    // Position 0 is the recommended entry. It never gets a delete badge, so it
                    // cannot be removed.
                    if (helper.getPosition() > 0) {
                        //不是推荐栏目
                        helper.setVisible(R.id.img_type_delete, true);
                        helper.setOnClickListener(R.id.img_type_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                position = helper.getPosition();
                                currentMineBean = item;

                                // Logged in: the request is sent, and deleteType runs only when
                                // HTTP_DEL_CHDATA succeeds. Guest: the channel is saved as type 1
                                // and moved to other straight away.
                                if (getMUser().isLogin() == 1) {
                                    showWaitDialog();
                                    HttpMethod.delChannel(ChannelActivity.this, ChannelActivity.this, UserInfoCache.init().getUser().getUser_id(), item.getId());
                                } else {
                                    ChannelBean channelBean = mineList.get(position);
                                    channelBean.setType(1);
                                    histroyTypeService.setTypeGuide(channelBean);
                                    deleteType();
                                }
                            }
                        });
                    }
                } else {
                    helper.setVisible(R.id.img_type_delete, false);
                    helper.setOnClickListener(R.id.tex_type_my, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A listener bound before edit mode was switched on stays on the view,
                            // so this check stops it from returning a tab while editing.
                            if (isSHow == false) {
                                Intent intent = new Intent();
                                // Example: tapping the third channel returns position 2 with
                                // result code 22, then the screen closes.
                                intent.putExtra("position", helper.getPosition());
                                setResult(SELETE_TAB, intent);
                                finish();
                            }
                        }
                    });
                }
                helper.setText(R.id.tex_type_my, item.getCh_name());
            }
        };
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4);
        rvMine.setLayoutManager(gridLayoutManager1);
        rvMine.setAdapter(mineAdapter);
        // Other grid. In edit mode each row shows an add badge. Outside edit mode, a long press on
        // the name adds the channel too.
        otherAdapter = new BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_recycler_type_other, otherList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChannelBean item) {
                if (isSHow == true) {
                    helper.setVisible(R.id.img_type_add, true);
                    helper.setOnClickListener(R.id.img_type_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            position = helper.getPosition();
                            currentOtherBean = item;

                            // Same split as delete. Logged in: addType waits for HTTP_ADD_CHDATA.
                            // Guest: the bean is set to type 0, saved, and moved at once.
                            if (UserInfoCache.init().isLogin() == 1) {
                                showWaitDialog();
                                HttpMethod.addChannel(ChannelActivity.this, ChannelActivity.this, UserInfoCache.init().getUser().getUser_id(), item.getId());
                            } else {
                                currentOtherBean.setType(0);
                                histroyTypeService.setTypeGuide(currentOtherBean);
                                addType();
                            }

                        }
                    });
                } else {
                    helper.setVisible(R.id.img_type_add, false);
                    helper.setOnLongClickListener(R.id.tex_type_other, new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            position = helper.getPosition();
                            currentOtherBean = item;
                            if (UserInfoCache.init().isLogin() == 1) {
                                showWaitDialog();
                                HttpMethod.addChannel(ChannelActivity.this, ChannelActivity.this, UserInfoCache.init().getUser().getUser_id(), item.getId());
                            } else {
                                currentOtherBean.setType(0);
                                histroyTypeService.setTypeGuide(currentOtherBean);
                                addType();
                            }

                            // Returning false leaves the long press unconsumed.
                            return false;
                        }

                    });
                }
                helper.setText(R.id.tex_type_other, item.getCh_name());
            }
        };
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        rvOther.setLayoutManager(gridLayoutManager2);
        rvOther.setAdapter(otherAdapter);

    }

    @Override
    public void onhttpSuccess(String t, int method) {
        super.onhttpSuccess(t, method);
        switch (method) {
            case HttpMethod.HTTP_CHANNEL_DATA:
                // gro_data fills mine after a freshly built recommended entry, and nogro_data
                // replaces other. Both lists are cleared first, so a repeated reply does not
                // duplicate rows.
                ChannelListBean channelListBean = JSONObject.parseObject(t, ChannelListBean.class);
                mineList.clear();
                ChannelBean tuijian = new ChannelBean();
                tuijian.setCh_name(getString(R.string.tuijian));
                mineList.add(tuijian);
                mineList.addAll(channelListBean.getGro_data());
                mineAdapter.setNewData(mineList);

                otherList.clear();
                otherList.addAll(channelListBean.getNogro_data());
                otherAdapter.setNewData(otherList);
                break;
            case HttpMethod.HTTP_DEL_CHDATA:
                deleteType();
                break;
            case HttpMethod.HTTP_ADD_CHDATA:
                addType();
                break;
        }
    }

    /**
     * Marks the result as changed and removes the tapped row from other by its stored position. It
     * then appends a new type-0 copy, holding only id and name, to the end of mine.
     */
    private void addType() {
        setResult(REFUSH_TAB);
        otherAdapter.remove(position);
        ChannelBean bean = new ChannelBean();
        bean.setId(currentOtherBean.getId());
        bean.setCh_name(currentOtherBean.getCh_name());
        bean.setType(0);
        mineAdapter.addData(bean);

    }


    /**
     * Mirror of addType. It removes the stored position from mine and appends a type-1 copy of the
     * deleted channel to the end of other.
     */
    private void deleteType() {
        setResult(REFUSH_TAB);
        mineAdapter.remove(position);
        ChannelBean qTypeBean = new ChannelBean();
        qTypeBean.setId(currentMineBean.getId());
        qTypeBean.setType(1);
        qTypeBean.setCh_name(currentMineBean.getCh_name());
        otherAdapter.addData(qTypeBean);
    }
}
