package com.alvatia.motie.fragment.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.motie.R;

/**
 * Looks up the view with id rc in the source view, assigns it to the fragment's rc field, and
 * clears that field again on unbind.
 */
public class ArticleCommentListFragment_ViewBinding implements Unbinder {
  private ArticleCommentListFragment target;

  @UiThread
  public ArticleCommentListFragment_ViewBinding(ArticleCommentListFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentListFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
