/*
 * Exposes the two views of meeting_request_time_container: a ConstraintLayout container and a Flow
 * helper. inflate builds the layout with the default binding component, and bind wraps an existing
 * tree. ViewDataBinding returns the concrete subclass, which fills both fields through the
 * protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class MeetingRequestTimeContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow flowHelper;

  /**
   * Takes the container and the flow helper in field order. The concrete subclass passes the root
   * as container.
   */
  protected MeetingRequestTimeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.helper.widget.Flow flowHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowHelper = flowHelper;
  }

  @NonNull
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters when non-null, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<MeetingRequestTimeContainerBinding>inflateInternal(inflater, R.layout.meeting_request_time_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRequestTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the container is returned detached.
    return inflate(inflater, null, false);
  }

  public static MeetingRequestTimeContainerBinding bind(@NonNull View view) {
    // Casts the binding for a view inflated from this layout. Unlike inflate, it is not marked
    // @NonNull.
    return (MeetingRequestTimeContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_request_time_container);
  }
}
