// Stand-in for Google UMP's com.google.android.ump.FormError.
package com.google.android.ump;

public class FormError {
}
