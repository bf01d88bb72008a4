package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding's ViewBinding, which no registry serves here;
 * ViewDataBinding 9.5.0 implements it.
 */
public interface ViewBinding {
    View getRoot();
}
