/*
 * Empty class whose @BindingBuildInfo annotation gives data binding processing a target in this
 * module.
 */
package io.zaltevia.car;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
