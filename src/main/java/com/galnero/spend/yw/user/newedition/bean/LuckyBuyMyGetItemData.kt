package com.galnero.spend.yw.user.newedition.bean

/**
 * One lottery record per entry; type gives the draw outcome and status the payment or refund
 * state, so read both together.
 */
data class LuckyBuyMyGetItemData(
        val type: Int,//抽奖状态 1-待开奖 2-未中奖 3-中奖且未领取 4-中奖已领取
        val prizeNumber: String,//数量
        val prizeName: String,//奖品名称
        val prizeImgUrl: String,//图片
        val prizeType: Int,//奖品类型 0-实体物品 1-优惠卷 2-话费卷 3-钱包 4-红包 5-游戏币 6-运费券 7-积分10-谢谢惠顾 11-spu优惠券
        val prizeValue: Int,//优惠券=优惠券id
        val activityEndTime: String,//活动结束时间
        val activityStatus: Int,//活动状态 0-待开始 1-在进行 2-剩余30% 3-已结束
        val luckyBuyId: String,//每次抽奖及记录id
        val status: Int,//状态 -1-云购中 0-未支付 1-已支付 2-成功(开奖) 3-失败(开奖) 4-退款 5-申请退款
        val luckyNumbers: String,//云购幸运号
        val luckyNumber: String,//幸运号
        val buyAmount: Int,//花费数量
        val purchasedNumber: Int,//获得藏宝币
        val shippingName: String,//快递名称
        val shippingCode: String//物流单号
)
