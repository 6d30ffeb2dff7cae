package io.zaltevia.common.user

/**
 * Body of CommonApi.getUserInfo, copied onto the stored User by FdUserManager.
 */
data class UserInfoBean(
    val username: String? = null,
    val userStatus: Int = 0,
    val expireTime: Long = 0,
    val mobile: String? = null,
    val areaCode: String? = null
)
