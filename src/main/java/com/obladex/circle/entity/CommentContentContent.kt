/*
 * Holds one comment's author, like state, timestamps and replies as nullable fields, with two
 * helpers turning nullable values into display booleans.
 */
package com.obladex.circle.entity

data class CommentContentContent(
    var userNickname : String? = null ,
    var headImgurl : String? = null,
    var userCompanyName : String? = null,
    var nc : String? = null,
    var zanNum : Int? = null,
    var isZan : Int? = null,
    var createTimeStr : String? = null,
    var createBy : Long?= null,
    var blogId : Long? = null,
    var blogType : Int? = null,
    var id : Long? = null,
    var isTop : Int? = null,
    var content : String? = null,
    var replyList : ReplyContent? = null
) {

    fun showCompanyFlag(): Boolean {
        return !userCompanyName.isNullOrEmpty()
    }

    /**
     * Only exactly 1 counts as liked; null, 0 or any other value gives false.
     */
    fun zanFlag(): Boolean {
        return isZan == 1
    }
}
