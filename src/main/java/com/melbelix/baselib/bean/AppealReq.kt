package com.melbelix.baselib.bean

data class AppealReq(
    var id:String,
    var invoiceNumber:String,//	发票号码  是	string	-
    var purchaseAmount:Int?,//	购物金额  否	int	-
    var purchaseDate:String?,//	购物日期  否	string
    var merchantName:String?,//	商户名称  否	string	-
    var merchantAddress:String?,// 商户地址  否	string	-
    var paymentReceiptImageUrl:List<String>?,//	付款小票完整页  否	array	-
    var merchantReceiptImageUrls:List<String>?,//	商户完整页小票  否	array	-
    var appealReceiptImageUrls:List<String>?/* appealReceiptImageUrls	申诉图片路径  否 */
)
