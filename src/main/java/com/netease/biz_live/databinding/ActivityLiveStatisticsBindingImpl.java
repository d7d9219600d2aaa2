/*
 * Connects the live statistics screen's layout to typed view fields through the data binding
 * library, with no bound variables or expressions. A static table gives each child view that has
 * an id a slot in the 19-element array that mapBindings fills. The private constructor passes
 * those slots, cast to their widget types, to the superclass. mDirtyFlags, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.netease.biz_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.biz_live.R;

public class ActivityLiveStatisticsBindingImpl extends ActivityLiveStatisticsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 18 index the bindings array, and slot 0 is left for the root view, which is why
    // mapBindings is asked for 19 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_live_title, 3);
    sViewsWithIds.put(R.id.tv_anchor_name, 4);
    sViewsWithIds.put(R.id.tv_live_info, 5);
    sViewsWithIds.put(R.id.iv_live_status, 6);
    sViewsWithIds.put(R.id.tv_live_end_title, 7);
    sViewsWithIds.put(R.id.ll_live_duration, 8);
    sViewsWithIds.put(R.id.tv_live_duration, 9);
    sViewsWithIds.put(R.id.ll_question, 10);
    sViewsWithIds.put(R.id.tv_live_question, 11);
    sViewsWithIds.put(R.id.ll_answer, 12);
    sViewsWithIds.put(R.id.tv_live_answer, 13);
    sViewsWithIds.put(R.id.ll_view_count, 14);
    sViewsWithIds.put(R.id.tv_view_count, 15);
    sViewsWithIds.put(R.id.ll_viewer, 16);
    sViewsWithIds.put(R.id.tv_viewer, 17);
    sViewsWithIds.put(R.id.btn_back, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLiveStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityLiveStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. The views follow the superclass's parameter
    // order, not slot order: for example, slot 18 (btn_back) comes first, as a Button.
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
    // Slot 0 holds the root ConstraintLayout, which has no entry in the id table, and its tag is
    // cleared once mapping is done.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag so it can be found from the view, and invalidateAll
    // then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so nothing is stored and the id and value are ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a binding pass only clears the flags, and
    // hasPendingBindings stays false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
