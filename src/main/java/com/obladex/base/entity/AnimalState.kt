package com.obladex.base.entity

/**
 * 状态
 */
enum class AnimalState {
    ACTION_MOVE_UP, //上移
    ACTION_MOVE_DOWN, //下移
    /**
     * A third state that moves neither up nor down.
     */
    ACTION_INIT
}
