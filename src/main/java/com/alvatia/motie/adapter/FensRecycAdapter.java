/*
 * Binds a list of FensBean records into rows using the same item layout and flow as
 * AttentionRecycAdapter, but the nickname and description are set without script conversion. The
 * row shows the avatar, the nickname, a trimmed description and a member badge when is_member is
 * not "0". When visi is 0, the add/delete image opens a bottom dialog whose cancel-follow button
 * passes the position and user id to OnFensRecycListener. Any other visi hides that image. Tapping
 * a row opens NewMyMainPageActivity after a login check, and the shared dialog field is cleared
 * when its buttons close it.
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
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.model.FensBean;
import com.alvatia.motie.utils.AppManager;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.StreamlineImagViewUtils;
import com.alvatia.motie.view.GlideCircleTransform;

import java.util.List;

public class FensRecycAdapter extends RecyclerView.Adapter<FensRecycAdapter.ViewHold> {
    private Context context;
    private List<FensBean> results;
    /**
     * Must be set before cancel-follow is tapped, because the dialog button calls it without a
     * null check.
     */
    private OnFensRecycListener onFensRecycListener;

    public void setOnFensRecycListener(OnFensRecycListener onFensRecycListener) {
        this.onFensRecycListener = onFensRecycListener;
    }

    /**
     * A value of 0 enables the dialog on each row; any other value hides the add/delete image.
     */
    private int visi;

    public FensRecycAdapter(Context context, List<FensBean> results, int visi) {
        this.context = context;
        this.results = results;
        this.visi = visi;
    }

    /**
     * Holds the dialog opened most recently from any row, and is reset to null by its buttons.
     */
    private Dialog dialog;

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.mymainpage_attention_item, null);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {

        // The position and bean are final so the dialog and row click listeners keep this bind's
        // values.
        final FensBean fensBean = results.get(position);
        // getIs_member() must be non-null. Both branches set visibility so recycled rows do not
        // keep an old badge state.
        if (fensBean.getIs_member().equals("0")) {
            holder.isvip.setVisibility(View.GONE);
        } else {
            holder.isvip.setVisibility(View.VISIBLE);
        }
        String user_auto = fensBean.getUser_auto();

        // A blank or whitespace-only description clears the text. Otherwise the trimmed text is
        // shown, so "  abc " becomes "abc".
        if (user_auto != null && !user_auto.toString().trim().equals("")) {
            holder.tvDes.setText(user_auto.toString().trim());
        } else {
            holder.tvDes.setText("");
        }
        StreamlineImagViewUtils.loadUrl(context, fensBean.getHead_img(), R.drawable.morentouxiang, holder.img, new GlideCircleTransform(context));
        holder.name.setText(fensBean.getNickname());

        if (visi == 0) {
            holder.addOrDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog = DialogUtil.showBottomDialog(context, R.layout.dialog_bottom_3button, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    // The first button is hidden, the second shows the nickname as a label in
                    // color_424242, and the third performs cancel-follow.
                    TextView tvPhoto = (TextView) dialog.findViewById(R.id.tvDialogButton1);
                    tvPhoto.setVisibility(View.GONE);
                    TextView tvAlbum = (TextView) dialog.findViewById(R.id.tvDialogButton2);
                    tvAlbum.setTextColor(context.getResources().getColor(R.color.color_424242));
                    tvAlbum.setText(fensBean.getNickname());
                    //取消关注
                    TextView tvCancelfollow = (TextView) dialog.findViewById(R.id.tvDialogButton3);
                    tvCancelfollow.setText(R.string.cancel_follow);
                    tvCancelfollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the bind-time position and the user id, then dismisses and
                            // clears the shared dialog.
                            onFensRecycListener.setPosition(position, fensBean.getUser_id());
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

        // Tapping the row opens the user's page only when the login check on the current activity
        // passes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    Intent intent = new Intent(context, NewMyMainPageActivity.class);
                    intent.putExtra("otherUserId", fensBean.getUser_id());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 items.
        return (results != null && results.size() != 0) ? results.size() : 0;
    }

    /**
     * Holds the five row views, looked up once per inflated item.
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
     * Receives the row position and user id chosen in the dialog.
     */
    public interface OnFensRecycListener {
        void setPosition(int position, String user_id);
    }

}
