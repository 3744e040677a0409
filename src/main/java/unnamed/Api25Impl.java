/*
 * Sets the content MIME types that an editor reports to the input method.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class Api25Impl {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }
}
