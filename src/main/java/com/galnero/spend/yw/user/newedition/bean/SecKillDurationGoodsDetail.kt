package com.galnero.spend.yw.user.newedition.bean

/**
 * Rates such as buyGiveFlowerRate and flowerDeductionLimitValue are whole percentages from 0 to
 * 100, so 10 means 10%, and 10% of 200 is 20. Status flags use 1 for on and -1 for off, with -2
 * meaning sold out where listed. Fields typed Any have no declared number type, so reading prices
 * or rates as numbers needs a cast or conversion. salePoint splits on "|" into separate
 * recommendation reasons.
 */
data class SecKillDurationGoodsDetail(
    val brandId: Any,//品牌（储存品牌id）
    val brief: String,//推荐点（一般用于推荐语,例如:【严选】一件式睡衣）
    val buyGiveFlowerRate: Int,//抽赠（0-100，10表示10%）
    val comment: String,//评论或者中差评
    val createTime: String,//创建时间
    val description: String,//商品描述
    val featureImgUrl: String,//产品特色图片列表（一般详情内容的图片都放在里面）
    val flowerDeductionLimitValue: Any,//花抵上限(0-100，10表示10%)
    val flowerSaleStatus: Int,//薪抽销售状态，1：在售 -1：下架 -2：售罄
    val goodsCategory1Id: String,//一级分类id
    val goodsCategory1IdName: Any,//一级分类名称
    val goodsCategory2Id: String,//二级分类id
    val goodsCategory2IdName: Any,//二级分类名称
    val goodsCategory3Id: String,//三级分类id
    val goodsCategory3IdName: Any,//三级分类名称
    val goodsImageUrls: String,//商品列表图片
    val goodsNumber: String,//商品编号
    val goodsSkuList: List<GoodsSku>,//商品SKU列表
    val goodsStatus: Int,//商品状态
    val hotValue: Int,//热销值
    val id: String,//商品id
    val isAddCart: Int,//是否可以加入购物车 ，1是 -1否
    val keywords: String,//商品关键词
    val name: String,//商品名称
    val newSaleStatus: Int,//新品销售状态：1：在售 -1：下架 -2：售罄
    val oldPrice: Any,//原价（优惠活动的原价，非规格）
    val paradisePrice: Any,//天堂价
    val paramValueJson: String,//参数值JSON：[{\"Name\":\"性别\",\"Value\":[\"男\",\"女\",\"中性\"]},{\"Name\":\"色系\",\"Value\":[\"浅色\",\"深色\"]},{\"Name\":\"季节\",\"Value\":[\"春\",\"夏\",\"秋\",\"冬\"]}]
    val percentage: Any,//供应比例
    val price: Any,//售价
    val recommendFlowerSaleStatus: Int,//薪抽销售状态，1：推荐 -1：不推荐
    val recommendNewSaleStatus: Int,//新品销售状态：1：推荐 -1：不推荐
    val recommendSaleStatus: Int,//销售状态，1：推荐 -1：不推荐
    val salePoint: String,//推荐点（数据结构用|分隔，例如“理由1|理由2|理由3”,一般是用来展示商品的推荐点）
    val seckillActivityGoodsList: List<SeckillActivityGoods>,//秒杀时间段视图对象
    val servicePromise: String,//服务承诺
    val shareGiveFlowerValue: Any,//赠送花朵数量
    val shareSaleStatus: Int,//转增活动营销状态，1：在售 -1：下架
    val shareUrl: String,//分享端跳转地址（转增商品类型的跳转地址）
    val shippingFeeTemplateId: String,//物流费用模板
    val skuId: Any,//保存skuId
    val sort: Int,//展示顺序（值越大，优先级越高）
    val specParamJson: String,//菜单参数与规格参数
    val specValueJson: String,//商品规格：JSON格式字符串：包含商品的所有规格，例如：[{"Name":"颜色", "Value":["红","白","蓝"]}, { "Name":"大小","Value":["大","中","小"]}],
    val specValueVOList: List<SpecValueVO>,//商品规格，列表格式
    val supplierId: Any,//供应商或者推荐人（商品存储供应商ID;活动存储推荐人）
    val thumbnailImgUrl: String,//缩略图url
    val totalSaleNumber: Int,//总销量
    val updateTime: String,//更新时间
    val verifyStatus: Int//是否提交审核- 1提交 -1未提交
)
