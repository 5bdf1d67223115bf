// Stand-in for android.viewbinding.ViewBinding, the one-method interface that the data-binding
// library's ViewDataBinding implements. Its artifact is not served from Maven Central.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
