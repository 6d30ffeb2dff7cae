/*
 * Each constant carries its status code; OTHER uses -1, outside the codes 0 to 6.
 */
package io.zaltevia.common.user

/**
 * User roles keyed by the server's userStatus code (see FdUserManager.getUserRole).
 */
enum class FdUserRole(val status: Int) {
    NO_VIP(0),
    EXPERIENCE(1),
    EXPERIENCE_EXPIRED(2),
    VIP(3),
    VIP_EXPIRED(4),
    LIMIT(5),
    NON_LOGIN(6),
    OTHER(-1)
}
