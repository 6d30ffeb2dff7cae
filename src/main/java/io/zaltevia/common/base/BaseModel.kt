/*
 * Base for models, holding an injected SharePreferencesUtil that subclasses read through sp.
 */
package io.zaltevia.common.base

import io.zaltevia.lib_core.utils.SharePreferencesUtil

import javax.inject.Inject

/**
 * Model层的基类
 */
abstract class BaseModel {

    @Inject
    lateinit var sp: SharePreferencesUtil

}
