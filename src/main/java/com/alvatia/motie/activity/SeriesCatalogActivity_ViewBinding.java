/*
 * Binds the views of a SeriesCatalogActivity to its fields, wires its two header containers to
 * click handling, and undoes all of it in unbind. The constructor looks up each required view by
 * id in the source view, casts it to the field's type and stores it on the target. The left and
 * right containers also get listeners that forward to target.onViewClicked. Those container views
 * are also kept in this object, so unbind can detach the listeners after clearing the target's
 * fields.
 */
package com.alvatia.motie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.motie.R;

public class SeriesCatalogActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private SeriesCatalogActivity target;

  private View leftLLView;

  private View rightLLView;

  @UiThread
  public SeriesCatalogActivity_ViewBinding(SeriesCatalogActivity target) {
    // With no separate source view, lookups search the activity's whole window through its decor
    // view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesCatalogActivity_ViewBinding(final SeriesCatalogActivity target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // One lookup serves both the field and the click handler, and the raw view is kept in
    // leftLLView so the listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.leftLL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.leftLL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The right container is handled the same way and goes to the same onViewClicked, which must
    // tell the two apart by view.
    view = Utils.findRequiredView(source, R.id.rightLL, "field 'rightLL' and method 'onViewClicked'");
    target.rightLL = Utils.castView(view, R.id.rightLL, "field 'rightLL'", LinearLayout.class);
    rightLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCatalogActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.viewBar = null;
    target.ivLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rightLL = null;
    target.rlTitle = null;
    target.view1 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback that captures the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    rightLLView.setOnClickListener(null);
    rightLLView = null;
  }
}
