/*
 * Empty class marked with @BindingBuildInfo; it declares no fields or methods of its own.
 */
package com.selnotor.simple.notepad;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
