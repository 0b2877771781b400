/*
 * Binds a list of InAudioBean entries into a RecyclerView followed by one footer row whose look
 * depends on a load-more state. getItemCount adds the footer only when the list is non-empty,
 * getItemViewType marks the last position as the footer, and onCreateViewHolder and
 * onBindViewHolder pick ViewHold or FootHold from that type. The owner calls changeState to switch
 * the footer between its three states, which rebinds every row.
 */
package com.alvatia.motie.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.model.InAudioBean;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.GlideCircleTransform;

import java.util.List;

public class MyMainPageVioceRecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<InAudioBean> results;
    /**
     * Footer states for changeState; onBindViewHolder matches them by their literal values 0, 1
     * and 2.
     */
    static final int PULL_LOAD_MORE = 0;
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * View-type codes returned by getItemViewType; they share numbers with the state constants but
     * are a separate scheme.
     */
    private int normalType = 0;
    private int footType = 1;
    public MyMainPageVioceRecycAdapter(Context context, List<InAudioBean> results){
        this.context = context;
        this.results = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if(viewType==normalType){
            // Inflating with a null parent means the inflater does not apply the item root's
            // layout_ attributes.
            view = View.inflate(context, R.layout.item_in_audio,null);
            holder = new ViewHold(view);
        }else if(viewType==footType){
            view = View.inflate(context, R.layout.parisezan_footview,null);
            holder = new FootHold(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHold){
            ViewHold viewHold = (ViewHold) holder;
            // Indexing works because only positions below results.size() get normalType; every
            // text and the avatar come from the nested my object.
            InAudioBean inAudioBean = results.get(position);
            StreamlineImagViewUtils.loadUrl(context,inAudioBean.my.head_img,R.drawable.nav_wode_moren,viewHold.imgHead,new GlideCircleTransform(context));
            viewHold.tvName.setText(inAudioBean.my.nickname);
            viewHold.tvContent.setText(inAudioBean.my.content);
            viewHold.tvTime.setText(inAudioBean.my.create_time);
            viewHold.tvShear.setText(inAudioBean.my.forword_num);
            viewHold.tvGood.setText(inAudioBean.my.praise_num);
            viewHold.tvMsg.setText(inAudioBean.my.comment_num);
        }else if(holder instanceof FootHold){
            FootHold footHold = (FootHold) holder;
            if(position==0){
                footHold.progressBar.setVisibility(View.GONE);
                footHold.tv_line1.setVisibility(View.GONE);
                footHold.tv_line2.setVisibility(View.GONE);
                footHold.tv_state.setText("");
            }
            // States 0 and 1 restore the text color saved in FootHold because a recycled footer
            // may still carry the state 2 color; values other than 0 to 2 match no case and leave
            // the views as they last were.
            switch (footer_state){
                case 0:
                    footHold.progressBar.setVisibility(View.GONE);
                    footHold.tv_line1.setVisibility(View.GONE);
                    footHold.tv_line2.setVisibility(View.GONE);
                    footHold.tv_state.setText("上拉加载更多");
                    footHold.tv_state.setTextColor(footHold.stateColors);
                    break;
                case 1:
                    footHold.progressBar.setVisibility(View.VISIBLE);
                    footHold.tv_line1.setVisibility(View.GONE);
                    footHold.tv_line2.setVisibility(View.GONE);
                    footHold.tv_state.setText("正在加载");
                    footHold.tv_state.setTextColor(footHold.stateColors);
                    break;
                case 2:
                    footHold.progressBar.setVisibility(View.GONE);
                    footHold.tv_line1.setVisibility(View.VISIBLE);
                    footHold.tv_line2.setVisibility(View.VISIBLE);
                    footHold.tv_state.setText("我是有底线的");
                    footHold.tv_state.setTextColor(Color.parseColor("#ff00ff"));

                    break;
            }
        }
    }
    /**
     * Current footer state; starts at 0, so the footer first shows the pull-up prompt.
     */
    int footer_state = 0;
    public void changeState(int state) {
        footer_state = state;
        // Rebinds the whole list, not just the footer row, to apply the new state.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Example: 5 results give 6 rows, positions 0 to 4 for data and 5 for the footer; a null
        // or empty list gives 0 rows, so no footer appears either.
        return (results == null || results.size()==0) ? 0 : (results.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; with an empty list getItemCount is 0 and no position is
        // bound at all.
        return position == getItemCount()-1 ? footType : normalType;
    }

    class  ViewHold extends RecyclerView.ViewHolder{
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvShear;
        private TextView tvMsg;
        private TextView tvName;
        private TextView tvGood;
        private ImageView imgHead;
        public ViewHold(View itemView) {
            super(itemView);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvShear = (TextView) itemView.findViewById(R.id.tv_shear);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
            tvGood = (TextView) itemView.findViewById(R.id.tv_good);

        }
    }
    class  FootHold extends RecyclerView.ViewHolder {
        private TextView tv_state,tv_line1,tv_line2;
        private ColorStateList stateColors;
        private ProgressBar progressBar;
        public FootHold(View itemView) {
            super(itemView);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            // Captures the layout's own text colors before any state changes them, so states 0 and
            // 1 can put them back after state 2.
            stateColors = tv_state.getTextColors();
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
        }
    }
}
