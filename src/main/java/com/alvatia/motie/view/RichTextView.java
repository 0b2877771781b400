/*
 * Turns an HTML-like string into a vertical stack of TextViews and ImageViews, one child per run
 * of text between img tags. The constructor stores the content and calls createShowView, which
 * strips each img tag, records where it stood and its src, then walks those records to append text
 * and image children in order. Images load through Glide and are resized to the screen width; text
 * children can later be restyled by the size, spacing and night setters. Image taps are reported,
 * by image position, to an optional listener.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.model.ImageTextBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextView extends LinearLayout {
    public static final int TEXT_SIZE = 15;
    public static final float TEXT_LINE_SPACING = 1.2f;
    /**
     * Group 1 captures the src value lazily, up to the next single or double quote.
     */
    public static final String IMAGE_SRC_REGEX = "<img[^<>]*?\\ssrc=['\"]?(.*?)['\"].*?>";

    /**
     * Sizes are in sp, since TextView.setTextSize(float) interprets its argument in sp.
     */
    private float mTextSize = TEXT_SIZE;
    private float mTextLineSpacing = TEXT_LINE_SPACING;
    private Context mContext;
    private String mContent;
    private List<ImageTextBean> mImageArray;
    /**
     * Package-private; read when any image is clicked, so it may be set after the views are built.
     */
    OnImageClickListener onImageClickListener;

    public RichTextView(Context context, String content, int textSize, float lineSpacing) {
        super(context);
        // A zero size or spacing selects the defaults of 15 and 1.2.
        mTextSize = textSize != 0 ? textSize : TEXT_SIZE;
        mTextLineSpacing = lineSpacing != 0 ? lineSpacing : TEXT_LINE_SPACING;
        this.mContext = context;
        this.mContent = content;
        this.mImageArray = new ArrayList<>();
        // 设置竖向显示
        this.setOrientation(VERTICAL);
        LinearLayout.LayoutParams lytp_content = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are raw pixels, not dp.
        lytp_content.topMargin = 11;
        lytp_content.bottomMargin = 11;
        lytp_content.gravity = Gravity.CENTER_VERTICAL;
        this.setLayoutParams(lytp_content);
        // 清空所有组件
        this.removeAllViews();
        // 创建显示效果
        createShowView();
    }

    /**
     * Rewrites mContent and appends to mImageArray and to the child views; the constructor calls
     * it once, right after removeAllViews.
     */
    public void createShowView() {

        // 将内容按顺序添加到mImageArray中
        Pattern pattern = Pattern.compile(IMAGE_SRC_REGEX);
        // The matcher keeps scanning the original string even though mContent is reassigned in the
        // loop, because Java strings are immutable.
        Matcher matcher = pattern.matcher(mContent);
        while (matcher.find()) {
            // Earlier tags are already removed, so indexOf gives each image's offset in the final
            // tag-free text: "ab<img src='x'>cd<img src='y'>ef" records 2 and 4 and leaves
            // "abcdef".
            int index = mContent.indexOf("<img");
            String img_url = matcher.group(1);
            ImageTextBean imgBean = new ImageTextBean(index, img_url);
            mImageArray.add(imgBean);
            // replaceFirst removes the first remaining tag, the one whose offset was just
            // recorded, so later offsets stay relative to the stripped text.
            mContent = mContent.replaceFirst("<img[^>]*>", "");
        }
        String content;

        // 按类型添加到显示页面
        if (mImageArray.size() == 0) {
            appendTextView(mContent);
        } else {
            // Each image emits the text since the previous image's offset, then itself; the first
            // also emits the text before it and the last the text after it. For "abcdef" with
            // offsets 2 and 4 this gives "ab", image x, "cd", image y, "ef".
            for (int i = 0; i < mImageArray.size(); i++) {
                // 只有一张图片
                if (i == 0 && mImageArray.size() - 1 == 0) {
                    content = mContent.substring(0, mImageArray.get(i).getIndex());
                    appendTextView(content);
                    appendImageView(mImageArray.get(i).getImageUrl(), i);
                    content = mContent.substring(mImageArray.get(i).getIndex(), mContent.length());
                    appendTextView(content);
                    // 如果是第一张图片
                } else if (i == 0) {
                    content = mContent.substring(0, mImageArray.get(i).getIndex());
                    appendTextView(content);
                    appendImageView(mImageArray.get(i).getImageUrl(), i);
                    // 如果是最后一个
                } else if (i == mImageArray.size() - 1) {
                    // Equal offsets mean adjacent tags with no text between them, so no TextView
                    // is added.
                    if (mImageArray.get(i - 1).getIndex() != mImageArray.get(i).getIndex()) {
                        content = mContent.substring(mImageArray.get(i - 1).getIndex(), mImageArray.get(i).getIndex());
                        appendTextView(content);
                    }
                    appendImageView(mImageArray.get(i).getImageUrl(), i);
                    content = mContent.substring(mImageArray.get(i).getIndex(), mContent.length());
                    appendTextView(content);
                } else {
                    if (mImageArray.get(i - 1).getIndex() != mImageArray.get(i).getIndex()) {
                        content = mContent.substring(mImageArray.get(i - 1).getIndex(), mImageArray.get(i).getIndex());
                        appendTextView(content);
                    }
                    appendImageView(mImageArray.get(i).getImageUrl(), i);
                }
            }
        }
    }

    private void appendImageView(String uri, final int index) {
        // A null or empty src adds no view, but the index passed in is still the list position, so
        // later images keep their own positions.
        if (uri == null || uri.isEmpty()) {
            return;
        }
        // All spaces are removed; a src that is not a full web URL is prefixed with a fixed host
        // address.
        uri = uri.replaceAll(" ", "");
        final String afterUri;
        if (!Patterns.WEB_URL.matcher(uri).matches()) {
            afterUri = "http://www.sample-books.example:80/" + uri;
        } else {
            afterUri = uri;
        }
        final LinearLayout imageLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imageLayout.setLayoutParams(layoutParams);
        final ImageView image = new ImageView(mContext);
        image.setLayoutParams(layoutParams);
        // The tag carries the image's position in mImageArray, which the click handler passes to
        // OnImageClick.
        image.setTag(index);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The placeholder shows until Glide delivers a bitmap, and stays if no load is made.
        image.setImageResource(R.drawable.banner_morentu);
        imageLayout.setGravity(Gravity.CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.OnImageClick((Integer) v.getTag());
                }
            }
        });
        int phone_width = mContext.getResources().getDisplayMetrics().widthPixels;
        showImage(phone_width, afterUri, image);
        imageLayout.addView(image);
        addView(imageLayout);
    }

    private void showImage(final int phone_width, String afterUri, final ImageView image) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        image.setLayoutParams(params);
        // When App.getInstance().isStreamline() returns true, no request is made.
        if (!App.getInstance().isStreamline()) {
            Glide.with(getContext()).load(afterUri).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource == null) {
                        image.setImageResource(R.drawable.banner_morentu);
                    } else {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Width is 95% of the screen and height keeps the bitmap's aspect ratio: a
                        // 1080 px screen and a 600x400 bitmap give 1026 x 684.
                        int scaleWidth = (int) (phone_width * 0.95f);
                        int scaleHeight = (int) (phone_width * 1.0 / width * height * 0.95f);
                        // The cast holds because showImage already gave the image
                        // LinearLayout.LayoutParams.
                        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
                        imageParams.width = scaleWidth;
                        imageParams.height = scaleHeight;
                        image.setLayoutParams(imageParams);
                        image.setImageBitmap(resource);
                    }
                }
            });
        }
    }

    private void appendTextView(String content) {
        // Fragments that are null, empty, a lone newline, or a short break such as "<br />\n" (7
        // characters) produce no TextView.
        if (content == null || content.isEmpty() ||
                (content.length() == 1 && content.charAt(0) == '\n') ||
                ((content.startsWith("<br>") || content.startsWith("<br />")) && content.length() <= 7)) {
            return;
        }
        // Only these tags and &nbsp; are rewritten. setText then receives the result as plain
        // text.
        content = content.replace("<p>", "").replace("</p>", "\n").
                replace("&nbsp;", "").replace("<br/>", "\n");
        TextView textView = new TextView(mContext);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER_VERTICAL);

        textView.setTextSize(mTextSize);
        textView.setLineSpacing(0, mTextLineSpacing);
        textView.setTextColor(getResources().getColor(R.color.color_424242));
        int leftRightMargin = (int) Math.round(mTextSize + 0.5);
        textView.setLayoutParams(layoutParams);
        textView.setText(content);
        addView(textView);
    }

    public float getmTextSize() {
        return mTextSize;
    }

    public float getmTextLineSpacing() {
        return mTextLineSpacing;
    }

    /**
     * Only TextView children change; images sit inside LinearLayout wrappers and are skipped. The
     * new size is kept in mTextSize for getmTextSize.
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(textSize);
            }
        }
    }

    /**
     * The colour is applied to the existing text children only and is not stored anywhere.
     */
    public void setIsTextNight(boolean isTextNight) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                if (isTextNight) {
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_424242_night));
                } else {
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_424242));
                }
            }
        }
    }

    /**
     * Passes 0 extra spacing and lineSpacing as the multiplier, matching how appendTextView set
     * it.
     */
    public void setLineSpacing(float lineSpacing) {
        mTextLineSpacing = lineSpacing;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setLineSpacing(0, lineSpacing);
            }
        }
    }

    public interface OnImageClickListener {
        void OnImageClick(int pos);
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
}
