/*
 * An immutable, serializable record of one goods item's fields as plain strings and integers, with
 * no logic of its own.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString, copy and componentN functions cover every
 * constructor property, so two items with identical values compare equal. Every property is
 * non-nullable, so Kotlin callers must supply a value for each one. Serialization works because
 * every field is a String or Int. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding, removing or retyping a property changes it. The status flags, sort and
 * counts are bare Ints with no range checks, and the ...Json and image-URL fields stay unparsed
 * strings.
 */
data class VipGoodsDataItem (val brief : String,
                        val buyGiveFlowerRate : Int,
                        val comment : String,
                        val createTime : String,
                        val description : String,
                        val featureImgUrl : String,
                        val flowerSaleStatus : Int,
                        val goodsCategory1Id : String,
                        val goodsCategory1IdName : String,
                        val goodsCategory2Id : String,
                        val goodsCategory2IdName : String,
                        val goodsCategory3Id : String,
                        val goodsCategory3IdName : String,
                        val goodsImageUrls : String,
                        val goodsNumber : String,
                        val goodsStatus : Int,
                        val hotValue : Int,
                        val id : String,
                        val isAddCart : Int,
                        val keywords : String,
                        val name : String,
                        val newSaleStatus : Int,
                        val paramValueJson : String,
                        val recommendFlowerSaleStatus : Int,
                        val recommendNewSaleStatus : Int,
                        val recommendSaleStatus : Int,
                        val salePoint : String,
                        val servicePromise : String,
                        val shareSaleStatus : Int,
                        val shippingFeeTemplateId : String,
                        val sort : Int,
                        val specParamJson : String,
                        val specValueJson : String,
                        val thumbnailImgUrl : String,
                        val totalSaleNumber : Int,
                        val updateTime : String,
                        val verifyStatus : Int) : Serializable{


}
