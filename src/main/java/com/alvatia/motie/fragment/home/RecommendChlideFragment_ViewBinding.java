/*
 * Connects RecommendChlideFragment's two view fields to the rc and sw views of its inflated layout
 * and clears them again on unbind. The constructor fills both fields at once and fails through
 * ButterKnife's Utils if either view is missing or of the wrong type.
 */
package com.alvatia.motie.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.motie.R;

public class RecommendChlideFragment_ViewBinding implements Unbinder {
  private RecommendChlideFragment target;

  @UiThread
  public RecommendChlideFragment_ViewBinding(RecommendChlideFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChlideFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
