/*
 * Supplies rows to a list-style widget from two parallel arrays, one label and one icon resource
 * for each row. getView reuses row views through a holder kept in each view's tag.
 */
package com.alvatia.motie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.motie.R;

public class PopWindowAdapter extends BaseAdapter {

    private String[] datas;
    private int[] imgDatas;
    private Context context;

    /**
     * imgDatas must be at least as long as datas, since getView reads both arrays at the same
     * position.
     */
    public PopWindowAdapter(Context context, String[] datas, int[] imgDatas) {
        this.context = context;
        this.datas = datas;
        this.imgDatas = imgDatas;
    }

    @Override
    public int getCount() {
        // The row count comes from the label array alone.
        return datas.length;
    }

    @Override
    public Object getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String str = datas[position];
        int imgId = imgDatas[position];
        Adpt adpt;
        // A new row is inflated and its two views are cached in an Adpt stored as the view's tag,
        // and a recycled row takes that holder back instead of searching again.
        if(convertView == null){
            adpt = new Adpt();
            convertView = View.inflate(context, R.layout.popwindow_item, null);
            adpt.imageView = (ImageView) convertView.findViewById(R.id.popwindow_item_img);
            adpt.textView = (TextView) convertView.findViewById(R.id.popwindow_item_tv);
            convertView.setTag(adpt);
        }else{
            adpt = (Adpt) convertView.getTag();
        }
        adpt.imageView.setImageResource(imgId);
        adpt.textView.setText(str);
        return convertView;
    }

    /**
     * Holder stored in each row's tag.
     */
    class Adpt{
        ImageView imageView;
        TextView textView;
    }
}
