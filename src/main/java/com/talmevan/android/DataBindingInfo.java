/*
 * Marker class carrying the data-binding build annotation; it holds no state.
 */
package com.talmevan.android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
