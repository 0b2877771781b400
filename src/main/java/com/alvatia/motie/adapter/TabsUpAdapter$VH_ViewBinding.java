/*
 * Fills the texTabsUp field of a TabsUpAdapter.VH with the view whose id is tex_tabs_up, and
 * clears it on unbind. The first unbind nulls target, so a second call throws
 * IllegalStateException.
 */
package com.alvatia.motie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.motie.R;

public class TabsUpAdapter$VH_ViewBinding implements Unbinder {
  private TabsUpAdapter.VH target;

  @UiThread
  public TabsUpAdapter$VH_ViewBinding(TabsUpAdapter.VH target, View source) {
    this.target = target;

    // The lookup fails with an exception that names the field if the view is absent or is not a
    // TextView.
    target.texTabsUp = Utils.findRequiredViewAsType(source, R.id.tex_tabs_up, "field 'texTabsUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsUpAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texTabsUp = null;
  }
}
