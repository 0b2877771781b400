/*
 * Looks up the list and refresh views in the inflated layout and assigns them to the fragment's
 * fields, then clears those fields again on unbind.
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

public class SerialChildTwoFragment_ViewBinding implements Unbinder {
  private SerialChildTwoFragment target;

  @UiThread
  public SerialChildTwoFragment_ViewBinding(SerialChildTwoFragment target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks these ids or the views have a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialChildTwoFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
