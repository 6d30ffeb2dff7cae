package io.zaltevia.view.paging.adapter

/**
 *  加载list 状态
 */
sealed class State {

    /**
     * 加载中
     */
    object Loading : State()

    /**
     * 加载成功
     */
    class Success(val noMoreData: Boolean) : State() // 是否没有更多数据

    /**
     * 加载错误
     */
    object Error : State()

}
