/*
 * Lists second-level interest labels from OtherLabelListBean entries, together with a parallel
 * list of flags that marks which labels are active. Each bound row shows the label name, converted
 * by JChineseConvertorUtils when App.isSimplified() is false. Only flagged rows get the icon and a
 * click handler. A click hands the label's id, name and position to the
 * OtherInterestLabelInterface that was registered through setOtherInerestListener.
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
import com.alvatia.motie.model.OtherLabelListBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;

import java.util.List;

public class OtherLabelListAdapter extends RecyclerView.Adapter<OtherLabelListAdapter.ViewHold>{

    private Context context;
    private List<OtherLabelListBean> otherLabelDate;
    /**
     * Read at the same index as otherLabelDate, so it needs at least as many entries as that list,
     * and a null entry fails when it is unboxed in onBindViewHolder.
     */
    private List<Boolean> otherLabelBoolean;

    public OtherLabelListAdapter(Context context, List<OtherLabelListBean> otherLabelDate, List<Boolean> otherLabelBoolean) {
        this.context = context;
        this.otherLabelDate = otherLabelDate;
        this.otherLabelBoolean = otherLabelBoolean;
    }

    /**
     * Must be set before a flagged row is tapped, since the click handler calls it directly.
     */
    private OtherInterestLabelInterface otherInterestLabelInterface;
    public void setOtherInerestListener(OtherInterestLabelInterface otherInterestLabelInterface) {
        this.otherInterestLabelInterface = otherInterestLabelInterface;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.recomendinterest_list_item, null);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        final OtherLabelListBean otherLabelListBean = otherLabelDate.get(position);
        Boolean boo = otherLabelBoolean.get(position);
        if(App.isSimplified()){
            holder.tv.setText(otherLabelListBean.getType_two_name());
        }else{
            holder.tv.setText(JChineseConvertorUtils.formatText(otherLabelListBean.getType_two_name()));
        }
        // A true flag shows the icon and makes the row clickable. A false flag hides the icon with
        // GONE, so it takes no space.
        if(boo){
            holder.img.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name sent is the stored name, not the converted text shown in the row.
                    otherInterestLabelInterface.updateInterest(otherLabelListBean.getType_two_id(), otherLabelListBean.getType_two_name(), position);
                }
            });
        }else{
            holder.img.setVisibility(View.GONE);
            // a recycled view may still carry the listener of an earlier item
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Only the label list decides the count, and a null or empty list gives 0.
        return otherLabelDate == null || otherLabelDate.size() == 0 ? 0 : otherLabelDate.size();
    }

    /**
     * Holds the label text and its icon for one row.
     */
    class ViewHold extends RecyclerView.ViewHolder{

        private TextView tv;
        private ImageView img;

        public ViewHold(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.mrecomendinterest_tv);
            img = (ImageView) itemView.findViewById(R.id.mrecomendinterest_img);
        }
    }
}
