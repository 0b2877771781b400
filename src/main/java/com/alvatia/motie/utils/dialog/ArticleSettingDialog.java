/*
 * Shows a bottom sheet of reading settings: seek bars for text size and line spacing, a horizontal
 * row of background colours, a day/night toggle, and buttons for report, collection and offline
 * cache. The owner sets an OnSeekBarAndClickListener and isDown, then calls showDialog with the
 * current values; showDialog refills the colour row, positions both seek bars and refreshes the
 * labels. Seek bar changes, colour picks and button taps all go out through that one listener. A
 * colour pick is also saved with SPUtil, and the night toggle changes the skin itself. The
 * constructor's type decides whether the cache and collection buttons appear.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnItemClickListener;
import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.utils.SPUtil;
import com.alvatia.motie.utils.StringUtils;
import com.alvatia.motie.utils.mlistener.OnSeekBarAndClickListener;
import com.alvatia.motie.view.CircleImageView;
import com.warkiz.widget.IndicatorSeekBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import skin.support.SkinCompatManager;

/**
 * 文章设置
 */

public class ArticleSettingDialog implements View.OnClickListener {
    /**
     * Backing list for the colour adapter; showDialog replaces its contents with the hex strings
     * passed in, and item taps index into it by position.
     */
    List<String> colorRes = new ArrayList<>();
    /**
     * Hex string of the current background; the adapter draws the selection image, instead of the
     * colour, for the item equal to it.
     */
    String  selectorColor="#ffffff";
    IndicatorSeekBar seekbarTvsize, seekbarSpacing;
    RecyclerView rv;
    ImageView iv_pattern;
    TextView tvJubao, tvCollection,tvCache;
    Context context;
    BaseQuickAdapter adapter;
    /**
     * Read on every showDialog to set the cache button, so the owner sets it before showing.
     */
    public boolean isDown;

    /**
     * Type 1 hides the cache and collection buttons, type 2 shows them, and any other value leaves
     * the layout's default visibility.
     */
    public ArticleSettingDialog(Context mContext, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_setting, null);
        seekbarTvsize = (IndicatorSeekBar) view.findViewById(R.id.seekbar_tvsize);
        seekbarSpacing = (IndicatorSeekBar) view.findViewById(R.id.seekbar_spacing);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        iv_pattern = (ImageView) view.findViewById(R.id.iv_pattern);
        tvJubao = (TextView) view.findViewById(R.id.tv_jubao);
        tvCache = (TextView) view.findViewById(R.id.tv_cache);
        tvCollection = (TextView) view.findViewById(R.id.tv_collection);
        initRecyleview();
        initListener();
        AutoUtils.autoSize(view);
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        if (type == 1){
            tvCache.setVisibility(View.GONE);
            tvCollection.setVisibility(View.GONE);
        }else if (type == 2){
            tvCache.setVisibility(View.VISIBLE);
            tvCollection.setVisibility(View.VISIBLE);
        }
            Window dialogWindow = dialog.getWindow();

        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Dialog.create exists only from API 21, hence the version check; it forces the dialog to
        // be created ahead of the first show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.setCancelable(true);

    }

    private void initListener() {
        iv_pattern.setOnClickListener(this);
        tvJubao.setOnClickListener(this);
        tvCache.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        // Nothing happens unless a listener is set: the colour is not saved and the dialog stays
        // open. Otherwise the colour is written under "article_setting", as "bgNightColor" in
        // night mode and "bgColor" by day, passed on, and the dialog closes.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (onSeekBarListener != null) {
                    selectorColor = colorRes.get(position);
                    SPUtil.write("article_setting", UserInfoCache.init().isNight() ? "bgNightColor" : "bgColor", selectorColor);
                    onSeekBarListener.OnBgItemClick(selectorColor);
                    dismissDialog();
                }
            }
        });
        // Text size changes report true with the raw progress, and the spacing bar below reports
        // false, so the listener tells the two apart by that flag.
        seekbarTvsize.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                if (onSeekBarListener != null) {
                    onSeekBarListener.OnSeekBar(true, progress);
                }
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        seekbarSpacing.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                if (onSeekBarListener != null) {
                    onSeekBarListener.OnSeekBar(false, progress);
                }
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    private void initRecyleview() {
        // A single horizontal row of colour swatches, in the order of colorRes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_article_bg, colorRes) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
               // The selected colour shows the selection image. Other items map five known hex
               // values to colour resources, with "#202020" using the night white resource. A
               // value outside these five leaves src at 0.
               if (selectorColor.equals(item)){
                   helper.setImageResource(R.id.iv_bg,R.drawable.xuanzhong);
               }else{
                   CircleImageView circleImageView = helper.getView(R.id.iv_bg);
                   int src = 0;
                   if (item.equals("#ffffff")) {
                       src = R.color.white_ffffff;
                   } else if (item.equals("#efe8e2")) {
                       src = R.color.color_efe8e2;
                   } else if (item.equals("#cfebeb")) {
                       src = R.color.color_cfebeb;
                   } else if (item.equals("#d0eec7")) {
                       src = R.color.color_d0eec7;
                   } else if (item.equals("#202020")) {
                       src = R.color.white_ffffff_night;
                   }
                   circleImageView.setImageResource(src);
               }

            }
        };
       rv.setAdapter(adapter);

    }

    Dialog dialog;


    public void showDialog(int tsProgress, float spProgress, boolean isCollprogress, String[] bgStr, String bgColor) {
           // Clearing and refilling the same list keeps colorRes and the adapter data as one list,
           // so taps by position match what is drawn.
           this.colorRes.clear();
            colorRes.addAll(Arrays.asList(bgStr));
             this.selectorColor = bgColor;
            adapter.setNewData(colorRes);

        // Maps text size to seek bar steps of 3 units each: 15 gives (15-15+3)/3 = 1, 18 gives 2,
        // 12 gives 0, and 16 truncates to 1. Sizes below 12 give negative indices, which Math.abs
        // below turns positive; for example, 6 gives -2 and then 2.
        int tsIndex = (tsProgress - 15 + 3) / 3;
        // Maps spacing to steps of 0.1 starting at 0.9: 0.9 gives about 0.01*10, which the int
        // cast makes 0, and 1.2 gives about 0.31*10, which becomes 3. The added 0.01f stops float
        // rounding from leaving the product just below a whole number before truncation.
        int spIndex = (int) ((spProgress+0.3-1.2f+0.01f)*10);
        seekbarTvsize.setProgress(Math.abs(tsIndex));
        seekbarSpacing.setProgress(Math.abs(spIndex));
        changeCollectionState(isCollprogress);
        // Night mode shows one icon and day mode the other.
        if (UserInfoCache.init().isNight())
            iv_pattern.setImageResource(R.drawable.baitianmoshi);
        else iv_pattern.setImageResource(R.drawable.wanjianmoshi);
        changeDownState(isDown);
        dialog.show();
    }

    /**
     * The label set here is what onClick compares against for the cache button, so
     * changeDownState(true) also makes further cache taps do nothing.
     */
    public void changeDownState(boolean isColl){
        tvCache.setSelected(isColl);
        if (isColl) tvCache.setText(App.getInstance().getText(R.string.yihuancun));
        else tvCache.setText(App.getInstance().getText(R.string.lixianhuancun));
    }

    /**
     * onClick only forwards collection taps, so this label changes only when this method is
     * called.
     */
    public  void changeCollectionState(boolean isColl){
        tvCollection.setSelected(isColl);
        if (isColl) tvCollection.setText(App.getInstance().getText(R.string.quxiaoshoucang));
        else tvCollection.setText(App.getInstance().getText(R.string.shoucang));
    }


    public void dismissDialog() {
        dialog.dismiss();
    }


    /**
     * The single channel for all events. While it is unset, seek bar moves and button taps are
     * ignored, and colour taps neither save nor close the dialog.
     */
    OnSeekBarAndClickListener onSeekBarListener;

    public OnSeekBarAndClickListener getOnSeekBarListener() {
        return onSeekBarListener;
    }

    public void setOnSeekBarListener(OnSeekBarAndClickListener onSeekBarListener) {
        this.onSeekBarListener = onSeekBarListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips the night flag in UserInfoCache and switches skins: back to the default theme
            // for day, or to the built-in "night" skin. The listener is then told, and the dialog
            // closes.
            case R.id.iv_pattern://白天 或夜晚 模式
                if (UserInfoCache.init().isNight()) {
                    UserInfoCache.init().setNight(false);
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    UserInfoCache.init().setNight(true);
                    SkinCompatManager.getInstance().loadSkin("night", null, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                }
                if (onSeekBarListener != null) onSeekBarListener.OnNightClick();
                dismissDialog();
                break;
            // Report and collection taps are only forwarded and leave the dialog open.
            case R.id.tv_jubao:
                if (onSeekBarListener != null) onSeekBarListener.OnViewClick(v);
                break;

            case R.id.tv_collection:
                if (onSeekBarListener != null) {
                    onSeekBarListener.OnViewClick(v);
                }
                break;
            case R.id.tv_cache:
                // Once the cache label reads the yihuancun string, taps return early without
                // reaching the listener.
                if (StringUtils.isEquals(App.getInstance().getText(R.string.yihuancun).toString(),tvCache.getText().toString())) return;
                if (onSeekBarListener != null) {
                    onSeekBarListener.OnViewClick(v);
                }
                break;
        }
    }

}
