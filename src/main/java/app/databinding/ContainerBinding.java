package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import views.ViewFinder;

public final class ContainerBinding {
  private final FrameLayout root;

  public final ToolbarBinding toolbarBinding;

  public final FrameLayout container;

  private ContainerBinding(FrameLayout root, ToolbarBinding toolbarBinding,
      FrameLayout container) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.container = container;
  }

  public FrameLayout getRoot() {
    return root;
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return inflateWithGroup(inflater, null, false);
  }

  public static ContainerBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427980;
      View toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbar);

      FrameLayout container = (FrameLayout) rootView;
      return new ContainerBinding((FrameLayout) rootView, binding_toolbarBinding, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
