/*
 * Shows OldthingsRecycBean entries as rows with a title, a message and read, comment and give
 * counts, passing text through JChineseConvertorUtils when App.isSimplified() is false.
 * onCreateViewHolder inflates each row and ViewHold looks its views up once, then onBindViewHolder
 * fills them and attaches click handlers. Every click goes to the single SetJump callback with the
 * entry's id, its type and a jump type: 1 from the comment icon or comment count, and 2 from
 * anywhere else on the row.
 */
package com.alvatia.motie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.model.OldthingsRecycBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;

import java.util.List;

public class OldthingsRecycAdapter extends RecyclerView.Adapter<OldthingsRecycAdapter.ViewHold>{

    /**
     * Used only to inflate row layouts.
     */
    private Context context;
    /**
     * Held by reference, so changes to this list appear only after the owner notifies the adapter.
     */
    private List<OldthingsRecycBean> results;
    /**
     * Receives every row click; it must be set through setJumpListenre before any row is tapped,
     * because the click handlers call it with no null check.
     */
    private SetJump setJump;

    /**
     * The jumpType argument tells which part was tapped: 1 for the comment icon or count, 2 for
     * the rest of the row.
     */
    public interface SetJump {
        void setJumpListener(String infoId, int isMes, int jumpType);
    }

    public void setJumpListenre(SetJump setJump) {
        this.setJump = setJump;
    }

    public OldthingsRecycAdapter(Context context, List<OldthingsRecycBean> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.oldthings_recyc_item, null);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        final OldthingsRecycBean oldthingsRecycBean = results.get(position);
        // The name is shown as stored for simplified text and passed through formatText otherwise.
        if(App.isSimplified()){
            holder.oldthingsTitle.setText(oldthingsRecycBean.getName());
        }else{
            holder.oldthingsTitle.setText(JChineseConvertorUtils.formatText(oldthingsRecycBean.getName()));
        }
        // Null, empty or whitespace-only content clears the message, so a recycled row never keeps
        // an earlier entry's text.
        if(oldthingsRecycBean.getContent() == null || oldthingsRecycBean.getContent().toString().trim().equals("")){
            holder.oldthingsMessage.setText("");
        }else{
            if(App.isSimplified()){
                holder.oldthingsMessage.setText(oldthingsRecycBean.getContent());
            }else{
                holder.oldthingsMessage.setText(JChineseConvertorUtils.formatText(oldthingsRecycBean.getContent()));
            }
        }
        holder.readNum.setText(oldthingsRecycBean.getRead_num());
        holder.commentNum.setText(oldthingsRecycBean.getComment_num());
        holder.giveNum.setText(oldthingsRecycBean.getGive_num());

        /**
         * 评论图片点击
         */
        holder.commentNumImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's type is passed as the isMes argument, and jump type 1 marks a tap on
                // the comment icon.
                setJump.setJumpListener(oldthingsRecycBean.getId(), oldthingsRecycBean.getType(), 1);
            }
        });

        /**
         * 评论数字点击
         */
        holder.commentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment count takes the same action as the comment icon.
                setJump.setJumpListener(oldthingsRecycBean.getId(), oldthingsRecycBean.getType(), 1);
            }
        });

        /**
         * 跳转
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap elsewhere on the row sends jump type 2, because the two comment views
                // handle their own clicks.
                setJump.setJumpListener(oldthingsRecycBean.getId(), oldthingsRecycBean.getType(), 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so the adapter is usable before data arrives, and a list of 5 gives
        // 5.
        return results == null || results.size() == 0 ? 0 : results.size();
    }


    /**
     * Caches the six row views so that rebinding a row does not search the layout again.
     */
    class ViewHold extends RecyclerView.ViewHolder{

        private TextView oldthingsTitle, oldthingsMessage, readNum, commentNum, giveNum;
        private ImageView commentNumImg;

        public ViewHold(View itemView) {
            super(itemView);
            oldthingsTitle = (TextView) itemView.findViewById(R.id.oldthings_title);
            oldthingsMessage = (TextView) itemView.findViewById(R.id.oldthings_message);
            readNum = (TextView) itemView.findViewById(R.id.read_num_tv);
            commentNum = (TextView) itemView.findViewById(R.id.comment_num_tv);
            giveNum = (TextView) itemView.findViewById(R.id.give_num_tv);
            commentNumImg = (ImageView) itemView.findViewById(R.id.comment_num_img);
        }
    }
}
