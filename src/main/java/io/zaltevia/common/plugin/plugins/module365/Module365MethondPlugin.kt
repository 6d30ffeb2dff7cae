/*
 * ARouter provider contract whose implementers return a Class from getRecentFragmentClass.
 */
package io.zaltevia.common.plugin.plugins.module365

import com.alibaba.android.arouter.facade.template.IProvider

interface Module365MethondPlugin : IProvider {
    fun getRecentFragmentClass(): Class<*>
}
