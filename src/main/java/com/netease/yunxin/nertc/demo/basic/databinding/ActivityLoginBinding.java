package com.netease.yunxin.nertc.demo.basic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class of layout activity_login. LoginActivity looks its views up by id, so the
 * binding holds no view fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
