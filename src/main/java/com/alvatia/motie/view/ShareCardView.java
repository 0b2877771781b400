/*
 * Shows a carousel of image cards, one ViewPager page per URL given to setCardData, opening on the
 * middle card with a row of dots marking the current page. A daemon Timer posts MSG_NEXT every 5
 * seconds to a Handler bound to the constructing thread, and next() then advances one page,
 * wrapping to the first. Dragging stops the timer and releasing or cancelling the touch restarts
 * it. onPageSelected moves the highlighted dot using oldIndex and curIndex. Tapping a card passes
 * its position to the listener set through setShareCardViewListener.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.StreamlineImagViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShareCardView extends FrameLayout implements android.support.v4.view.ViewPager.OnPageChangeListener {

    private CardAdapter mAdapter;
    private ViewPager mViewPager;
    private Context mContext;
    private LinearLayout mOvalLayout;
    /**
     * Index of the middle card, e.g. 5 cards give 5/2 = 2 (the third) and 4 cards give 2.
     */
    private int centerPos;
    /**
     * Called from each card's click handler without a null check, so it must be set before any
     * card can be tapped.
     */
    private ShareCardViewListener shareCardViewListener;

    public void setShareCardViewListener(ShareCardViewListener shareCardViewListener) {
        this.shareCardViewListener = shareCardViewListener;
    }

    public ShareCardView(Context context) {
        this(context, null);
    }

    public ShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_cardview, null);
        addView(view);
        mViewPager = (ViewPager) view.findViewById(R.id.slide_viewPager);
        mOvalLayout = (LinearLayout) view.findViewById(R.id.ll_dio);
        mViewPager.setPageTransformer(false, new ScaleTransformer());
        // Gap of 50 pixels between neighbouring pages.
        mViewPager.setPageMargin(50);
        // Routes page selections to onPageSelected so the highlighted dot follows the pager.
        mViewPager.setOnPageChangeListener(this);

        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // next() runs there rather than on the timer thread.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_NEXT:
                        next();
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            };
        };
        // Pause auto-scrolling while the user drags, resume on release
        mViewPager.setOnTouchListener(new OnTouchListener() {

            int flag = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        flag = 0;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Restarting here means the next automatic advance comes a full 5 seconds
                        // after the finger lifts.
                        startTimer();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        flag = 1;
                        stopTimer();
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works while
                // this listener only controls the timer.
                return false;
            }
        });
    }

    /**
     * With fewer than two pages the dot row is collapsed to height 0 and its height is saved in
     * mOvalHeight. Otherwise the saved height is restored and one dot per page is built, each a
     * square 70% of the row height with 20% margins on both sides; a 30 px row gives 21 px dots
     * with 6 px margins.
     */
    private void initOvalLayout() {
        if (mOvalLayout != null && pageCount < 2) {
            ViewGroup.LayoutParams ovalParams = mOvalLayout.getLayoutParams();
            if (ovalParams.height != 0) {
                mOvalHeight = ovalParams.height;
            }
            ovalParams.height = 0;
        } else if (mOvalLayout != null) {
            // A height of 0 means an earlier call with fewer than two pages collapsed the row.
            if (mOvalLayout.getLayoutParams().height == 0) {
                mOvalLayout.getLayoutParams().height = mOvalHeight;
            }
            int Ovalheight = (int) (mOvalLayout.getLayoutParams().height * 0.7);
            int Ovalmargin = (int) (mOvalLayout.getLayoutParams().height * 0.2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Ovalheight,
                    Ovalheight);
            layoutParams.setMargins(Ovalmargin, 0, Ovalmargin, 0);
            // Clearing old dots keeps repeated setCardData calls from stacking extra dots.
            mOvalLayout.removeAllViews();
            for (int i = 0; i < pageCount; i++) {
                View ovalView = new View(mContext);
                ovalView.setLayoutParams(layoutParams);
                ovalView.setBackgroundResource(R.drawable.aaa_spot);
                mOvalLayout.addView(ovalView);
            }
            System.out.println(mOvalLayout.getChildCount());
            // oldIndex must match the red dot, because onPageSelected resets the dot at oldIndex
            // before highlighting the new one.
            mOvalLayout.getChildAt(0).setBackgroundResource(R.drawable.red_spot);
            oldIndex = 0;
        }
    }

    /**
     * Selected page index reduced modulo pageCount; it equals the index whenever the pager has
     * exactly pageCount pages.
     */
    private int curIndex = 0;
    private int oldIndex = 0;
    private int pageCount;
    /**
     * Row height saved while the dots are collapsed, so it can be restored later.
     */
    private int mOvalHeight;

    public void setCardData(List<String> cardItem) {
        // pageCount must be set before initOvalLayout and the adapter run, since both read it. An
        // empty list gives pageCount 0, which collapses the dots and hides the whole view through
        // refresh.
        pageCount = cardItem.size();
        centerPos = pageCount / 2;
        initOvalLayout();
        // The adapter constructor runs before mAdapter is assigned, so its own select call still
        // sees the previous adapter, or a count of 0 on the first call.
        mAdapter = new CardAdapter(cardItem);
        mViewPager.setAdapter(mAdapter);
        // This runs after mAdapter is assigned, so refresh now sees the real count and makes the
        // view visible.
        mAdapter.select(centerPos);
        mViewPager.setCurrentItem(centerPos);
        // With the limit set to pageCount every page stays alive, so images are not reloaded as
        // the pager cycles.
        mViewPager.setOffscreenPageLimit(pageCount);
        startTimer();
    }

    /**
     * getCount reads the outer pageCount rather than data.size(), so both must come from the same
     * list, as setCardData ensures.
     */
    public class CardAdapter extends PagerAdapter {
        private List<String> data = new ArrayList<String>();
        private LayoutInflater inflater;

        public CardAdapter(List<String> cardItem) {
            inflater = LayoutInflater.from(mContext);
            // The caller's list is kept by reference, so later edits to it are seen when pages are
            // instantiated.
            data = cardItem;
            setItems();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        public void setItems() {
            mViewPager.setCurrentItem(0);
            select(0);
        }

        /**
         * pos is ignored; the call only updates visibility from the current count.
         */
        public void select(int pos) {
            refresh();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, the object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = inflater.inflate(R.layout.layout_image, container, false);

            RoundAngleImageView mImageView = (RoundAngleImageView) view.findViewById(R.id.iv_cover);
            StreamlineImagViewUtils.loadUrl(mContext, data.get(position), R.drawable.banner_morentu, mImageView, true);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the adapter index captured when the page was built.
                    shareCardViewListener.onShareCardViewListener(position);
                }
            });

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static final int MSG_NEXT = 1;
    private Handler mHandler;
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * stopTimer runs first, so at most one timer is alive. The first tick comes after 5000 ms and
     * the rest every 5000 ms. The TimerTask runs off the UI thread, so it only posts a message.
     */
    public void startTimer() {
        stopTimer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_NEXT);
            }
        };
        mTimer = new Timer(true);
        mTimer.schedule(mTimerTask, 5000, 5000);
    }

    public void stopTimer() {
        // Dropping queued MSG_NEXT stops a tick sent just before a drag from moving the page
        // afterwards.
        mHandler.removeMessages(MSG_NEXT);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Adds one to the current page; past the last card it comes back to the first.
     */
    public void next() {
        if (null != mViewPager) {
            int pos = mViewPager.getCurrentItem();
            // With 3 pages the order is 0, 1, 2, 0; with no adapter the count is 0 and pos becomes
            // 0.
            pos = pos + 1 < getCount() ? pos + 1 : 0;
            mViewPager.setCurrentItem(pos);
        }
    }

    public void refresh() {
        if (getCount() <= 0) {
            // An empty or unset carousel is removed from layout entirely.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public int getCount() {
        if (null != mAdapter) {
            return mAdapter.getCount();
        }
        return 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
        // mAdapter is non-null here because pages exist only after setCardData attaches it.
        mAdapter.select(index);
        curIndex = index % pageCount;

        // A single page has no dots, so the pageCount > 1 check skips the highlight update.
        if (mOvalLayout != null && mOvalLayout.getChildCount() > 0 && pageCount > 1) {
            mOvalLayout.getChildAt(oldIndex).setBackgroundResource(R.drawable.aaa_spot);
            mOvalLayout.getChildAt(curIndex).setBackgroundResource(R.drawable.red_spot);
            oldIndex = curIndex;
        }
    }

    public interface ShareCardViewListener {
        void onShareCardViewListener(int position);
    }
}
