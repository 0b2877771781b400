/*
 * Binds the title text, grid and refresh layout of a SeriesMoreActivity and forwards taps on the
 * leftLL view to its onViewClicked. The leftLL view gets no field on the activity; it is held here
 * only as backView so that unbind can remove its listener. unbind clears the target's three fields
 * and that listener, and throws if it is called a second time.
 */
package com.alvatia.motie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.motie.R;

public class SeriesMoreActivity_ViewBinding implements Unbinder {
  private SeriesMoreActivity target;

  private View backView;

  @UiThread
  public SeriesMoreActivity_ViewBinding(SeriesMoreActivity target) {
    // Searches the whole window through the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesMoreActivity_ViewBinding(final SeriesMoreActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.leftLL, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
