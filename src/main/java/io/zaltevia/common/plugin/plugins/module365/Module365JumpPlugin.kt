/*
 * ARouter provider contract whose implementer carries out jump365Main navigation.
 */
package io.zaltevia.common.plugin.plugins.module365

import com.alibaba.android.arouter.facade.template.IProvider

interface Module365JumpPlugin : IProvider {
    fun jump365Main()
}
