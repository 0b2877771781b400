/*
 * Binds the fragment's two view fields, rc and swip, from the inflated layout and sets them to
 * null again on unbind. findRequiredViewAsType fails if either id is missing or holds a view of
 * another type.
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

public class ChoiceFragment_ViewBinding implements Unbinder {
  private ChoiceFragment target;

  @UiThread
  public ChoiceFragment_ViewBinding(ChoiceFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.swip = null;
  }
}
