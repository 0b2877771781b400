/*
 * Binds a list of AttentionBean records into RecyclerView rows that show an avatar, a nickname, a
 * trimmed description and a member badge. When App.isSimplified() is false, the text passes
 * through JChineseConvertorUtils first. If the constructor's visi is 0, tapping a row's add/delete
 * image opens a bottom dialog, and its third button reports the row position and user id to the
 * OnAttentionRecycListener. Any other visi hides that image. Tapping the row itself opens
 * NewMyMainPageActivity for that user once the login check passes. All rows share one dialog
 * field, which the dialog's buttons clear to null when they close it.
 */
package com.alvatia.motie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.activity.NewMyMainPageActivity;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.model.AttentionBean;
import com.alvatia.motie.utils.AppManager;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.GlideCircleTransform;

import java.util.List;

public class AttentionRecycAdapter extends RecyclerView.Adapter<AttentionRecycAdapter.ViewHold> {
    private Context context;
    private List<AttentionBean> results;
    /**
     * Receives the unfollow choice from the dialog. It is called without a null check, so it must
     * be set before a user can reach that button.
     */
    private OnAttentionRecycListener onAttentionRecycListener;

    public void setOnAttentionRecycListener(OnAttentionRecycListener onAttentionRecycListener) {
        this.onAttentionRecycListener = onAttentionRecycListener;
    }

    /**
     * Is 0 to enable the unfollow dialog on each row; any other value hides the add/delete image
     * in every bound row.
     */
    private int visi;

    public AttentionRecycAdapter(Context context, List<AttentionBean> results, int visi) {
        this.context = context;
        this.results = results;
        this.visi = visi;
    }

    /**
     * Holds the bottom dialog opened most recently from any row. Each tap on an add/delete image
     * reassigns it, and the dialog's buttons set it back to null after dismissing.
     */
    private Dialog dialog;

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the RecyclerView supplies the item's layout params
        // later rather than taking them from a parent at inflation time.
        View view = View.inflate(context, R.layout.mymainpage_attention_item, null);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {

        // The position and bean are final because the click listeners below capture them, so each
        // listener keeps the values from the bind that created it.
        final AttentionBean attentionBean = results.get(position);
        String user_auto = attentionBean.getUser_auto();

        // getIs_member() must not be null. "0" hides the badge and any other string shows it, and
        // both branches set visibility so a recycled holder never keeps the previous row's badge.
        if (attentionBean.getIs_member().equals("0")) {
            holder.isvip.setVisibility(View.GONE);
        } else {
            holder.isvip.setVisibility(View.VISIBLE);
        }

        // Blank or whitespace-only descriptions clear the text rather than leaving a recycled
        // row's old text. For example, "  hi " is shown as "hi", and "   " is shown as nothing.
        if (user_auto != null && !user_auto.toString().trim().equals("")) {
            if (App.isSimplified()) {
                holder.tvDes.setText(user_auto.toString().trim());
            } else {
                holder.tvDes.setText(JChineseConvertorUtils.formatText(user_auto.toString().trim()));
            }
        } else {
            holder.tvDes.setText("");
        }


        StreamlineImagViewUtils.loadUrl(context, attentionBean.getHead_img(), R.drawable.morentouxiang, holder.img, new GlideCircleTransform(context));
        if (App.isSimplified()) {
            holder.name.setText(attentionBean.getNickname());
        } else {
            holder.name.setText(JChineseConvertorUtils.formatText(attentionBean.getNickname()));
        }
        if (visi == 0) {
            holder.addOrDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener passed to the dialog has an empty body. Each button is wired
                    // separately below after being found by id inside the dialog.
                    dialog = DialogUtil.showBottomDialog(context, R.layout.dialog_bottom_3button, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // In the dialog, the first button is hidden, the second shows the user's
                    // nickname in color_424242 as a label, and the third becomes the cancel-follow
                    // action.
                    TextView tvPhoto = (TextView) dialog.findViewById(R.id.tvDialogButton1);
                    tvPhoto.setVisibility(View.GONE);
                    TextView tvAlbum = (TextView) dialog.findViewById(R.id.tvDialogButton2);
                    tvAlbum.setTextColor(context.getResources().getColor(R.color.color_424242));
                    tvAlbum.setText(attentionBean.getNickname());
                    //取消关注
                    TextView tvCancelfollow = (TextView) dialog.findViewById(R.id.tvDialogButton3);
                    tvCancelfollow.setText(R.string.cancel_follow);
                    tvCancelfollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Hands the bind-time position and the user id to the listener before
                            // closing the dialog. Updating the list after the unfollow is left to
                            // the listener.
                            onAttentionRecycListener.setPosition(position, attentionBean.getUser_id());
                            dialog.dismiss();
                            dialog = null;
                        }
                    });
                    TextView tvCancel = (TextView) dialog.findViewById(R.id.tvDialogCancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    });
                }
            });
        } else {
            holder.addOrDeleteImg.setVisibility(View.GONE);
        }
        // Profile navigation is set for every row, regardless of visi.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks login against AppManager's current activity. If the check fails, nothing
                // is started from here.
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    Intent intent = new Intent(context, NewMyMainPageActivity.class);
                    intent.putExtra("otherUserId", attentionBean.getUser_id());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as 0 items, so onBindViewHolder is never asked to read from
        // a null list.
        return (results != null && results.size() != 0) ? results.size() : 0;
    }

    /**
     * Looks up the five row views once per inflated item, so binding only sets their content.
     */
    class ViewHold extends RecyclerView.ViewHolder {

        private TextView name, tvDes;
        private ImageView img, addOrDeleteImg, isvip;

        public ViewHold(View itemView) {
            super(itemView);
            addOrDeleteImg = (ImageView) itemView.findViewById(R.id.attentionitem_add_img);
            name = (TextView) itemView.findViewById(R.id.attentionitem_title);
            img = (ImageView) itemView.findViewById(R.id.attentionitem_img);
            tvDes = (TextView) itemView.findViewById(R.id.attentionitem_messge_tv);
            isvip = (ImageView) itemView.findViewById(R.id.item_isvip);
        }

    }

    /**
     * Called with the row position and the user id when the user confirms cancel-follow in the
     * dialog.
     */
    public interface OnAttentionRecycListener {
        void setPosition(int position, String user_id);
    }

}
