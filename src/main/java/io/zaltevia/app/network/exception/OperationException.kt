/*
 * Signals that a request succeeded but processing failed, carrying a numeric code that defaults to
 * DEFAULT_STATUS.
 */
package io.zaltevia.app.network.exception

/**
 * 接口异常（用来标示接口请求已成功，但实际处理失败）
 */
class OperationException : RuntimeException {

    var code: Int = DEFAULT_STATUS
        private set

    override val message: String
        get() = super.message.orEmpty()

    constructor(error: String?) : super(error)

    constructor(code: Int, error: String?) : super(error) {
        this.code = code
    }

    /**
     * A non-numeric code string leaves code at DEFAULT_STATUS, e.g. "abc" gives -102400.
     */
    constructor(code: String, error: String?) : super(error) {
        try {
            this.code = Integer.parseInt(code)
        } catch (e: Exception) {
            //ignore
        }

    }

    companion object {

        const val DEFAULT_STATUS = -102400
    }

}
