/*
 * Wraps a layout made of a single TextView: the root and textView fields are the same view, and
 * there are no children to look up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextItemBinding {
  private final TextView root;

  public final TextView textView;

  private TextItemBinding(TextView root, TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  public TextView getRoot() {
    return root;
  }

  public static TextItemBinding bind(View rootView) {
    // A null root throws a NullPointerException with the parameter name as its message; a root
    // that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new TextItemBinding((TextView) rootView, textView);
  }

  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624190, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
