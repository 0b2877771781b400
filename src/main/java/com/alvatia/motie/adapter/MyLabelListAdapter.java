/*
 * Lists MyLabelListBean names in a RecyclerView, with a parallel Boolean list marking which rows
 * are checked. Names are converted with JChineseConvertorUtils unless App.isSimplified() is true.
 * Checked rows show an image and become clickable, passing the label's type_two id, name and
 * position to the MyInterestLabelInterfacr set through setMyInterestListener. Unchecked rows hide
 * the image and drop any click listener.
 */
package com.alvatia.motie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.model.MyLabelListBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;

import java.util.List;

public class MyLabelListAdapter extends RecyclerView.Adapter<MyLabelListAdapter.ViewHold> {

    private Context context;
    private List<MyLabelListBean> myLabelDate;
    /**
     * Is read by the same index as myLabelDate, so it must hold at least as many non-null entries
     * as there are labels.
     */
    private List<Boolean> myLabelBoolean;
    private MyInterestLabelInterfacr myInterestLabelInterfacr;

    public void setMyInterestListener(MyInterestLabelInterfacr myInterestLabelInterfacr){
        this.myInterestLabelInterfacr=myInterestLabelInterfacr;
    }

    public MyLabelListAdapter(Context context, List<MyLabelListBean> myLabelDate, List<Boolean> myLabelBoolean) {
        this.context = context;
        this.myLabelDate = myLabelDate;
        this.myLabelBoolean = myLabelBoolean;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.myinterest_list_item, null);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Bean and flag are taken at the same index; a shorter Boolean list throws
        // IndexOutOfBoundsException here.
        final MyLabelListBean myLabelListBean = myLabelDate.get(position);
        Boolean checked = myLabelBoolean.get(position);
        if (App.isSimplified()) {
            holder.tv.setText(myLabelListBean.getType_two_name());
        } else {
            holder.tv.setText(JChineseConvertorUtils.formatText(myLabelListBean.getType_two_name()));
        }
        // The Boolean is unboxed here, so a null entry throws NullPointerException.
        if (checked) {
            holder.img.setVisibility(View.VISIBLE);
            // A final copy of position is made because the parameter is not final and the
            // anonymous listener needs it.
            final int positions=position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the listener without a null check, so setMyInterestListener must be
                    // called before a checked row can be tapped.
                    myInterestLabelInterfacr.updateMyInterest(myLabelListBean.getType_two_id(),myLabelListBean.getType_two_name(),positions);
                }
            });
        } else {
            holder.img.setVisibility(View.GONE);
            // a recycled view may still carry the listener of a checked item
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty label list counts as 0 rows.
        return (myLabelDate != null && myLabelDate.size() != 0) ? myLabelDate.size() : 0;
    }

    /**
     * Looks up the label text, the check image and the container once per inflated row.
     */
    class ViewHold extends RecyclerView.ViewHolder {

        private TextView tv;
        private ImageView img;
        private RelativeLayout rela;

        public ViewHold(View itemView) {
            super(itemView);

            tv = (TextView) itemView.findViewById(R.id.myinterest_tv);
            img = (ImageView) itemView.findViewById(R.id.myinterest_img);
            rela = (RelativeLayout) itemView.findViewById(R.id.rela);
        }

    }

}
